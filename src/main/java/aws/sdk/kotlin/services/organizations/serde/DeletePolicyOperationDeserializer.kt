/*
 * Converts the HTTP response of DeletePolicy into an empty DeletePolicyResponse or a thrown
 * exception. Success builds the response directly and does not read the payload. Failure is handed
 * to throwDeletePolicyError. There, headers and payload are parsed for an error code, the code
 * picks one exception deserializer out of eleven named codes, and the resulting exception gets
 * metadata and is thrown.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DeletePolicyResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeletePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePolicyResponse  {
        // Any status outside the success range diverts to the throwing helper. Because that helper
        // returns Nothing, the code below runs only for successful calls.
        if (!call.response.status.isSuccess()) {
            throwDeletePolicyError(context, call, payload)
        }

        // The success path reads nothing from the payload.
        val builder = DeletePolicyResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeletePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are wrapped into the response, and the call is copied with that response.
    // The per-code deserializers then receive a call whose body is the error payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Both the headers and the payload bytes are given to the error parser, which supplies the
        // code and message used below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as a base OrganizationsException with the failure as its
        // cause and with metadata but no parsed details.
        throw OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown or missing error codes fall back to the base service exception
    val ex = when (errorDetails.code) {
            "PolicyInUseException" -> PolicyInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "PolicyNotFoundException" -> PolicyNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "DuplicatePolicyAttachmentException" -> DuplicatePolicyAttachmentExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "PolicyChangesInProgressException" -> PolicyChangesInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "OrganizationalUnitNotFoundException" -> OrganizationalUnitNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> OrganizationsException(errorDetails.message)
        }

    // Metadata is added only after the match has picked an exception. For example, a
    // PolicyInUseException from its deserializer and the fallback OrganizationsException for an
    // unlisted code are both thrown here with the same response and parsed details attached.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
