/*
 * Turns the HTTP response of the RemoveAccountFromOrganization call into either an empty response
 * object or a thrown OrganizationsException. deserialize only checks the status code. A
 * non-success status hands control to throwRemoveAccountFromOrganizationError, which is typed
 * Nothing and so never returns. That function first reads the error code and message from the
 * headers and payload. It then picks a deserializer for the code and attaches response metadata to
 * the resulting exception before throwing it.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.sdk.kotlin.services.organizations.model.RemoveAccountFromOrganizationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveAccountFromOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<RemoveAccountFromOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveAccountFromOrganizationResponse {
        // The error path always throws. On success the response has no members, so the payload is
        // not parsed.
        if (!call.response.status.isSuccess()) {
            throwRemoveAccountFromOrganizationError(context, call, payload)
        }
        val builder = RemoveAccountFromOrganizationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The wrapped call carries the already-read payload bytes, so each per-error deserializer and the
 * metadata step work from the same bytes that are passed in here.
 */
internal fun throwRemoveAccountFromOrganizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Both headers and payload are handed over, so the error code can be found from either
        // source.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // When the error body cannot be parsed, a generic exception is thrown with the parse
        // failure as its cause. Its metadata gets null details because no code or message was
        // read.
        val exception = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }
    // The code is matched as an exact string, and each listed code builds its own exception type
    // from the wrapped call. An unlisted code such as "SomeOtherException" falls to a plain
    // OrganizationsException that carries only the parsed message.
    val exception: OrganizationsException = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MasterCannotLeaveOrganizationException" -> MasterCannotLeaveOrganizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountNotFoundException" -> AccountNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }
    // Metadata is attached after the `when` so that every branch gets the response and the parsed
    // error details, including the fallback.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
