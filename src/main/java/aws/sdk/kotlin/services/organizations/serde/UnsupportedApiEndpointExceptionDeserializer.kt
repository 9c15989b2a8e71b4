/*
 * Turns a JSON error body into an UnsupportedApiEndpointException. The deserializer class creates
 * a builder and passes it to the top-level function only when the payload is non-null. It then
 * builds the exception from whatever was set, so with no payload the message stays unset.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.UnsupportedApiEndpointException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UnsupportedApiEndpointExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedApiEndpointException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedApiEndpointException {
        val builder = UnsupportedApiEndpointException.Builder()
        if (payload != null ) {
           deserializeUnsupportedApiEndpointExceptionError(builder, payload) 
        }
        // correctErrors is applied whether or not the body was parsed.
        return builder.correctErrors().build()
    }
}

/**
 * Reads Message from the JSON error body; other keys are skipped.
 */
internal fun deserializeUnsupportedApiEndpointExceptionError(builder: UnsupportedApiEndpointException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor is rebuilt on each call. It ties the Message key to the index that the loop
    // below matches against.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
        // keys. A repeated Message key keeps its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
