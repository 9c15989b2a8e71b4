/*
 * Produces a PolicyNotFoundException from an error response body. deserialize creates the builder,
 * and deserializePolicyNotFoundExceptionError parses the payload as JSON, taking only the
 * "Message" key. correctErrors then runs on the filled builder before build returns the exception.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class PolicyNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyNotFoundException {
        val builder = PolicyNotFoundException.Builder()
        if (payload != null) { deserializePolicyNotFoundExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializePolicyNotFoundExceptionError(builder: PolicyNotFoundException.Builder, payload: ByteArray) {
    // A fresh JsonDeserializer is made over the payload on each call, so no parsing state is
    // shared between calls.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Each match overwrites builder.message, so if "Message" appears twice the later
                // value is kept.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
