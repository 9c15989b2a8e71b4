/*
 * Maps the HTTP result of DeleteOrganizationalUnit to a response or an exception. A successful
 * status returns an empty DeleteOrganizationalUnitResponse without touching the payload. A failed
 * status goes to throwDeleteOrganizationalUnitError, which reads the error code, builds the
 * matching exception through its deserializer, then adds metadata and throws. Since that helper
 * returns Nothing, the builder is reached only on success.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DeleteOrganizationalUnitResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteOrganizationalUnitOperationDeserializer : HttpDeserializer.NonStreaming<DeleteOrganizationalUnitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteOrganizationalUnitResponse  {
        // The status check comes first, so an error body is never treated as a normal response.
        if (!call.response.status.isSuccess()) {
            throwDeleteOrganizationalUnitError(context, call, payload)
        }

        // No response members are read from the payload here.
        val builder = DeleteOrganizationalUnitResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteOrganizationalUnitError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the payload into a copied call gives the exception deserializers a response whose
    // body holds those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are parsed from the headers and the payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails, the thrown OrganizationsException keeps the original failure as its
        // cause and receives response metadata with null details.
        throw OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown or missing error codes fall back to the base service exception
    val ex = when (errorDetails.code) {
            "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "OrganizationalUnitNotFoundException" -> OrganizationalUnitNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "OrganizationalUnitNotEmptyException" -> OrganizationalUnitNotEmptyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> OrganizationsException(errorDetails.message)
        }

    // Metadata is attached after the match for all branches alike. For example, an
    // OrganizationalUnitNotEmptyException built by its own deserializer and the fallback
    // OrganizationsException both receive it before being thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
