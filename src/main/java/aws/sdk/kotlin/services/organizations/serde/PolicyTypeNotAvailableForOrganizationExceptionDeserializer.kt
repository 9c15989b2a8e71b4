/*
 * Turns an HTTP error response body into a PolicyTypeNotAvailableForOrganizationException. The
 * deserializer class receives the payload from the HTTP layer, creates a builder and, only when
 * the payload is non-null, passes both to the top-level function. That function wraps the bytes in
 * a JsonDeserializer and reads the Message key into the builder. The class then calls
 * correctErrors and build, so a response without a body still yields an exception object.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyTypeNotAvailableForOrganizationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class PolicyTypeNotAvailableForOrganizationExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyTypeNotAvailableForOrganizationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyTypeNotAvailableForOrganizationException {
        val builder = PolicyTypeNotAvailableForOrganizationException.Builder()
        payload?.let { deserializePolicyTypeNotAvailableForOrganizationExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the builder in place and returns nothing; the caller stays responsible for correctErrors
 * and build.
 */
internal fun deserializePolicyTypeNotAvailableForOrganizationExceptionError(builder: PolicyTypeNotAvailableForOrganizationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // If Message appears more than once, each read overwrites the previous one, so the
                // last value is kept.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
