/*
 * Turns the HTTP response of a GovCloud account-creation call into either a
 * CreateGovCloudAccountResponse or a thrown exception. The deserializer class checks the status
 * first: failures go to the error helper, which never returns, and successes go to the body
 * helper. The body helper hands the nested CreateAccountStatus object to its document
 * deserializer. It passes the same JSON reader, so reading continues from the nested object's
 * position.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CreateGovCloudAccountResponse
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

public class CreateGovCloudAccountOperationDeserializer : HttpDeserializer.NonStreaming<CreateGovCloudAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGovCloudAccountResponse {
        // The status is checked before any body parsing, so an error body is never read as a
        // successful response.
        if (!call.response.status.isSuccess()) {
            throwCreateGovCloudAccountError(context, call, payload)
        }
        val builder = CreateGovCloudAccountResponse.Builder()
        // A null payload skips parsing and leaves createAccountStatus unset.
        payload?.let { deserializeCreateGovCloudAccountOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

/**
 * Declared as returning Nothing, so every path ends in a throw and code after the call in the
 * caller runs only on success.
 */
internal fun throwCreateGovCloudAccountError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing { 
    // The response is rebuilt to carry the payload bytes. The per-error deserializers and the
    // metadata setter receive this wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be extracted, a generic OrganizationsException wrapping
    // the parse failure is thrown, with metadata taken from the response alone.
    val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val err = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
            err.setAseErrorMetadata(wrappedCall.response, null)
            throw err
        }
        // The error code selects a specific exception deserializer; for example, code
        // TooManyRequestsException builds that type from the wrapped call. Any code not listed
        // falls back to an OrganizationsException carrying only the parsed message.
        val exception = when (errorDetails.code) {
            "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "FinalizingOrganizationException" -> FinalizingOrganizationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "UnsupportedAPIEndpointException" -> UnsupportedApiEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> OrganizationsException(errorDetails.message)
        }
        // Metadata from the parsed error details is attached in every branch before the exception
        // is thrown.
        exception.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw exception
}

internal fun deserializeCreateGovCloudAccountOperationBody(builder: CreateGovCloudAccountResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEACCOUNTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreateAccountStatus"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEACCOUNTSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEACCOUNTSTATUS_DESCRIPTOR.index -> builder.createAccountStatus = deserializeCreateAccountStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
