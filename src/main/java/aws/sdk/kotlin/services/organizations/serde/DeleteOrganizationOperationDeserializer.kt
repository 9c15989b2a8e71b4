/*
 * Turns the HTTP response of DeleteOrganization into either an empty DeleteOrganizationResponse or
 * a thrown exception. A success status builds the response without reading the payload. Any other
 * status is sent to throwDeleteOrganizationError. That function parses the error code, lets a
 * code-specific deserializer create the exception, attaches error metadata and throws. Because it
 * returns Nothing, control never reaches the builder after a failed status.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DeleteOrganizationResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteOrganizationResponse  {
        // Every non-success status takes the error path, so the lines below run only for
        // successful responses.
        if (!call.response.status.isSuccess()) {
            throwDeleteOrganizationError(context, call, payload)
        }

        // On success the payload is not read at all, and the result is a bare builder.
        val builder = DeleteOrganizationResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteOrganizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response, so the exception deserializers and
    // the metadata both see a response whose body is those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are taken from the response headers together with the payload
        // bytes.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed, a base OrganizationsException is thrown instead. It keeps
        // the parse failure as its cause and gets response metadata, but no error details, because
        // none were parsed.
        throw OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown or missing error codes fall back to the base service exception
    val ex = when (errorDetails.code) {
            "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "OrganizationNotEmptyException" -> OrganizationNotEmptyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> OrganizationsException(errorDetails.message)
        }

    // Each branch above only builds the exception. Metadata from the wrapped response and the
    // parsed details is set here on whichever one was chosen, and only then is it thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
