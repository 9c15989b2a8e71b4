/*
 * Turns the JSON body of an error response into a PolicyChangesInProgressException: deserialize
 * makes an empty builder, lets deserializePolicyChangesInProgressExceptionError fill it from the
 * payload bytes, then calls correctErrors and builds the result. The helper reads only the
 * "Message" key and skips every other key.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyChangesInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class PolicyChangesInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyChangesInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyChangesInProgressException {
        val builder = PolicyChangesInProgressException.Builder()
        // With a null payload no JSON reader is created, so the exception is built from an
        // untouched builder and its message stays unset.
        if (payload != null) { deserializePolicyChangesInProgressExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializePolicyChangesInProgressExceptionError(builder: PolicyChangesInProgressException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
    }
    // Walks the object's keys until findNextFieldIndex returns null; a body with "Message" plus an
    // extra "Code" key sets message and skips the "Code" value.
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
