/*
 * Turns the HTTP result of a LeaveOrganization call into either an empty LeaveOrganizationResponse
 * or a thrown exception. deserialize checks the status first and passes any non-success reply to
 * throwLeaveOrganizationError, which never returns. That function parses an error code from
 * headers and payload, picks a matching exception deserializer, and attaches error metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.LeaveOrganizationResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class LeaveOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<LeaveOrganizationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): LeaveOrganizationResponse {
        val response = call.response
        // On success the body is never read and the response comes from a fresh builder, so
        // payload matters only on the error path.
        if (!response.status.isSuccess()) throwLeaveOrganizationError(context, call, payload)
        val builder = LeaveOrganizationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Deserializes a LeaveOrganization error in the AWS JSON 1.1 protocol.
 */
internal fun throwLeaveOrganizationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body was already read into payload, so the response is paired with those bytes and a
    // copied call carries them to the exception deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val e = OrganizationsException(message, ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code string picks the exception type: "AccountNotFoundException" goes to
    // AccountNotFoundExceptionDeserializer, and any code not listed becomes a plain
    // OrganizationsException holding only the parsed message.
    val ex = when (errorDetails.code) {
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

    // Metadata and parsed details are set on the chosen exception, whether its code was listed or
    // not, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
