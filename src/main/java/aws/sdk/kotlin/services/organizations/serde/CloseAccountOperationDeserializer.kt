/*
 * Handles the HTTP response of the CloseAccount call. A success status yields an empty
 * CloseAccountResponse, since no body field is read, while any other status goes to
 * throwCloseAccountError. That function parses an error code and message from the headers and
 * payload, picks the exception deserializer that matches the code, attaches service error metadata
 * and throws.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CloseAccountResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CloseAccountOperationDeserializer : HttpDeserializer.NonStreaming<CloseAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloseAccountResponse {
        val response = call.response
        // throwCloseAccountError returns Nothing, so the builder below is reached only for success
        // statuses, and the payload is never read on that path.
        if (!response.status.isSuccess()) throwCloseAccountError(context, call, payload)
        val builder = CloseAccountResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally. Known codes map to their modeled exceptions; any other code, or none,
 * becomes a generic OrganizationsException with the parsed message.
 */
internal fun throwCloseAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is put back on a copy of the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error body cannot be parsed, the result is an OrganizationsException that keeps
        // the cause and gets metadata from the response with no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Codes are matched as exact strings. For example, "TooManyRequestsException" goes to
    // TooManyRequestsExceptionDeserializer, which is given the wrapped call so it can read the
    // payload again. An unknown code such as "Foo" falls back to a generic exception that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountNotFoundException" -> AccountNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedAPIEndpointException" -> UnsupportedApiEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, modeled or generic, before it is
    // thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
