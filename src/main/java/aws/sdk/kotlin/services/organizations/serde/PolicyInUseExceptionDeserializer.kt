/*
 * Builds a PolicyInUseException from an HTTP error response. The payload bytes flow from
 * deserialize into deserializePolicyInUseExceptionError, which copies the JSON "Message" value
 * into the shared builder. Control then returns to deserialize, which calls correctErrors and
 * build in that order.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class PolicyInUseExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyInUseException {
        val builder = PolicyInUseException.Builder()
        // A null body skips parsing entirely, leaving the builder empty, yet an exception is still
        // returned.
        if (payload != null) { deserializePolicyInUseExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializePolicyInUseExceptionError(builder: PolicyInUseException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only fields registered in OBJ_DESCRIPTOR yield indexes that the when branches below can
    // match; the key is matched by the name in JsonSerialName.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
