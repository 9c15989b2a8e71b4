/*
 * Builds an OrganizationNotEmptyException from an error response body. The class creates the
 * builder and passes it to the parsing function only when a payload is present; that function
 * fills in the message. With a null payload the exception is built without a message from the
 * body, and the context and call are not read.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.OrganizationNotEmptyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class OrganizationNotEmptyExceptionDeserializer : HttpDeserializer.NonStreaming<OrganizationNotEmptyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OrganizationNotEmptyException {
        val builder = OrganizationNotEmptyException.Builder()
        // A null payload skips parsing entirely rather than failing.
        if (payload != null) {
            deserializeOrganizationNotEmptyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads Message from the JSON error body; other keys are skipped.
 */
internal fun deserializeOrganizationNotEmptyExceptionError(builder: OrganizationNotEmptyException.Builder, payload: ByteArray) {
    // The payload bytes are read as a JSON object.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the object; if Message appears more than once, the last value is
            // kept.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
