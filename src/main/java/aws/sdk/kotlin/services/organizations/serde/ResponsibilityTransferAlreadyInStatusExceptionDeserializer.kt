/*
 * Builds a ResponsibilityTransferAlreadyInStatusException from an error response body. deserialize
 * creates the builder and, when a payload is present, hands it to
 * deserializeResponsibilityTransferAlreadyInStatusExceptionError to fill in the message. It then
 * finishes the builder. The resulting exception is returned, not thrown, so the caller can attach
 * metadata and throw it.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferAlreadyInStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ResponsibilityTransferAlreadyInStatusExceptionDeserializer : HttpDeserializer.NonStreaming<ResponsibilityTransferAlreadyInStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResponsibilityTransferAlreadyInStatusException {
        call.response
        val builder = ResponsibilityTransferAlreadyInStatusException.Builder()

        // With a null payload the message stays unset, yet correctErrors and build still run and
        // an exception is still returned.
        payload?.let { deserializeResponsibilityTransferAlreadyInStatusExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads Message from the JSON error body; other keys are skipped.
 */
internal fun deserializeResponsibilityTransferAlreadyInStatusExceptionError(builder: ResponsibilityTransferAlreadyInStatusException.Builder, payload: ByteArray) {
    // A new deserializer is made over the full payload for each call, and nothing is shared
    // between calls.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key. A repeated Message key overwrites the earlier value, and the
        // loop ends once findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
