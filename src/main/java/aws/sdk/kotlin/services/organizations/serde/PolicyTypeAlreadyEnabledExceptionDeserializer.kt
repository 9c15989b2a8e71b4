/*
 * Turns an HTTP error response body into a PolicyTypeAlreadyEnabledException. The class is the
 * HTTP-layer entry point. It creates a builder, hands any non-null payload to the top-level
 * function, and then runs correctErrors and builds the exception. The top-level function parses
 * the bytes as JSON and fills only the message.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyTypeAlreadyEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class PolicyTypeAlreadyEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyTypeAlreadyEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyTypeAlreadyEnabledException {
        val builder = PolicyTypeAlreadyEnabledException.Builder()
        // A null payload skips parsing, so the exception is built from a builder that has no
        // message set.
        payload?.let { deserializePolicyTypeAlreadyEnabledExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializePolicyTypeAlreadyEnabledExceptionError(builder: PolicyTypeAlreadyEnabledException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Any key
        // other than Message is consumed by skipValue so that reading can continue past it.
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
