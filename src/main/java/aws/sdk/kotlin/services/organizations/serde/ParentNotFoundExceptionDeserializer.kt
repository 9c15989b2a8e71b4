/*
 * Builds a ParentNotFoundException from a JSON error body. The deserializer makes a builder, lets
 * deserializeParentNotFoundExceptionError fill its message when a payload exists, then applies
 * correctErrors and builds.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ParentNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds the exception from the error body. A null payload yields an exception with no message.
 */
internal class ParentNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ParentNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParentNotFoundException {
        val builder = ParentNotFoundException.Builder()
        // The payload is parsed only when it is non-null. Otherwise the builder goes straight to
        // correctErrors and build.
        payload?.let { deserializeParentNotFoundExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Reads only the Message key into builder.message and skips every other key. For
 * {"Message":"x","Code":"y"} the message becomes x, and {} leaves it unset.
 */
internal fun deserializeParentNotFoundExceptionError(builder: ParentNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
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
