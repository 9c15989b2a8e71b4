/*
 * Converts the HTTP reply of an invite-organization-to-transfer-responsibility call into a
 * response object or a thrown exception. deserialize sends any non-success status to
 * throwInviteOrganizationToTransferResponsibilityError, which always throws. Success bodies are
 * decoded by an extension function on the response builder, which sets the handshake directly on
 * that builder. The error function maps ten known codes to typed exceptions and falls back to
 * OrganizationsException for the rest, attaching metadata before throwing.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.InviteOrganizationToTransferResponsibilityResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InviteOrganizationToTransferResponsibilityOperationDeserializer : HttpDeserializer.NonStreaming<InviteOrganizationToTransferResponsibilityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InviteOrganizationToTransferResponsibilityResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwInviteOrganizationToTransferResponsibilityError(context, call, payload)
        }
        val builder = InviteOrganizationToTransferResponsibilityResponse.Builder()
        // The body decoder is an extension on the builder, so it is called on builder. A null
        // payload leaves handshake unset, and correctErrors runs before build either way.
        if (payload != null) { builder.deserializeInviteOrganizationToTransferResponsibilityOperationBody(payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwInviteOrganizationToTransferResponsibilityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // Builds a response whose body is the payload already read, and a call copy holding it. Every
    // per-code deserializer and the metadata step use these copies.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error turns into an OrganizationsException with the parse
    // failure as its cause. Its metadata has no details, and it is thrown before any code
    // matching.
    val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch(ex: Exception) {
            val e = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
            e.setAseErrorMetadata(wrappedCall.response, null)
            throw e
        }
        // There are ten exact code matches. "DuplicateHandshakeException" is built by its own
        // deserializer from the same payload. A code outside the list, for example "Unknown",
        // becomes a generic OrganizationsException carrying errorDetails.message.
        val ex = when (errorDetails.code) {
            "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "UnsupportedAPIEndpointException" -> UnsupportedApiEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "DuplicateHandshakeException" -> DuplicateHandshakeExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "HandshakeConstraintViolationException" -> HandshakeConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> OrganizationsException(errorDetails.message)
        }
        // Applied to whichever exception was chosen, including the fallback, so its metadata
        // reflects the wrapped response and the parsed error details.
        ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ex
    }

/**
 * Because this is an extension on the builder, the handshake assignment below writes straight into
 * the receiver rather than into a passed-in parameter.
 */
internal fun InviteOrganizationToTransferResponsibilityResponse.Builder.deserializeInviteOrganizationToTransferResponsibilityOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Local descriptors are created per call. Handshake is the only field the object descriptor
    // declares.
    val HANDSHAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Handshake"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HANDSHAKE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are handled as they appear. Handshake is decoded, any other key is skipped, and
            // null ends the loop at the close of the object. An empty object {} therefore sets
            // nothing.
            when (findNextFieldIndex()) {
                HANDSHAKE_DESCRIPTOR.index -> handshake = deserializeHandshakeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
