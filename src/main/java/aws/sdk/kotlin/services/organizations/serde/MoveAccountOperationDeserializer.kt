/*
 * Turns the HTTP response of the MoveAccount operation into either a MoveAccountResponse or a
 * thrown exception. On a success status the body is not read and a response with no fields is
 * built. On any other status control passes to throwMoveAccountError, which parses the error code
 * and message from the headers and payload, picks the exception deserializer registered for that
 * code, attaches error metadata and throws. The error path builds a copy of the call whose
 * response carries the payload bytes, and hands that copy to the per-code deserializers and to the
 * metadata step.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.MoveAccountResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MoveAccountOperationDeserializer : HttpDeserializer.NonStreaming<MoveAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MoveAccountResponse {
        // throwMoveAccountError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwMoveAccountError(context, call, payload)

        // MoveAccount's success response has no fields to read, so the payload is ignored here.
        val builder = MoveAccountResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared as returning Nothing: every path ends in a throw, either the parse-failure exception or
 * the one chosen by error code.
 */
internal fun throwMoveAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the cause is wrapped in an OrganizationsException and
    // thrown with response metadata but null error details, so the code-based dispatch below is
    // skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes match as exact strings; for example "DuplicateAccountException" selects
    // DuplicateAccountExceptionDeserializer, while any code not listed falls to a plain
    // OrganizationsException holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DestinationParentNotFoundException" -> DestinationParentNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DuplicateAccountException" -> DuplicateAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "SourceParentNotFoundException" -> SourceParentNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccountNotFoundException" -> AccountNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }
    // Runs for every branch, including the generic one, so each thrown exception carries metadata
    // from the wrapped response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
