/*
 * Turns an HTTP error response body into a PolicyTypeNotEnabledException. The class receives the
 * payload, creates a builder and, only when the payload is non-null, lets the top-level function
 * parse it as JSON. It then calls correctErrors and build. Parsing and building are split so that
 * the function only mutates the builder it is given.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyTypeNotEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class PolicyTypeNotEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyTypeNotEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyTypeNotEnabledException {
        val builder = PolicyTypeNotEnabledException.Builder()
        // When the payload is null, no JSON is read and the exception is built without a message.
        payload?.let { deserializePolicyTypeNotEnabledExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads Message from the JSON error body; other keys are skipped.
 */
internal fun deserializePolicyTypeNotEnabledExceptionError(builder: PolicyTypeNotEnabledException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label makes the break in the null branch leave the while loop, which ends once
        // findNextFieldIndex reports no further keys in the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
