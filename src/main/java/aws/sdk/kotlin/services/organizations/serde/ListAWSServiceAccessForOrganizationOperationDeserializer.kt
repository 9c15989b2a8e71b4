/*
 * Reads a ListAWSServiceAccessForOrganization HTTP result into a response holding the enabled
 * service principals and a paging token, or throws. deserialize sends non-success replies to
 * throwListAwsServiceAccessForOrganizationError and otherwise passes the payload to the body
 * function. The body function walks the JSON object field by field and fills the builder. The
 * error function mirrors the one used for LeaveOrganization, with its own list of codes.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.EnabledServicePrincipal
import aws.sdk.kotlin.services.organizations.model.ListAwsServiceAccessForOrganizationResponse
import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListAWSServiceAccessForOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<ListAwsServiceAccessForOrganizationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListAwsServiceAccessForOrganizationResponse {
        val response = call.response
        // throwListAwsServiceAccessForOrganizationError returns Nothing, so the builder is reached
        // only for success statuses.
        if (!response.status.isSuccess()) throwListAwsServiceAccessForOrganizationError(context, call, payload)
        val builder = ListAwsServiceAccessForOrganizationResponse.Builder()
        // With a null payload the body is not parsed and no fields are set on the builder before
        // build.
        if (payload != null)
            deserializeListAWSServiceAccessForOrganizationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Deserializes a ListAWSServiceAccessForOrganization error in the AWS JSON 1.1 protocol.
 */
internal fun throwListAwsServiceAccessForOrganizationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The already-read payload is attached to a copied response and call so that exception
    // deserializers and metadata can read the body again.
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

    // For example, "UnsupportedAPIEndpointException" goes to its own deserializer, while any
    // unlisted code yields a plain OrganizationsException with the parsed message.
    val ex = when (errorDetails.code) {
        "UnsupportedAPIEndpointException" -> UnsupportedApiEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on each call, and each field's index is what findNextFieldIndex reports
 * when that JSON name is met.
 */
internal fun deserializeListAWSServiceAccessForOrganizationOperationBody(builder: ListAwsServiceAccessForOrganizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val enabledServicePrincipalsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EnabledServicePrincipals"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(enabledServicePrincipalsDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; the loop ends when findNextFieldIndex returns null, and
        // names that aren't described are skipped with skipValue.
        while(true) {
            when (findNextFieldIndex()) {
                enabledServicePrincipalsDescriptor.index -> {
                    // A fresh list is made each time the field appears, so if
                    // EnabledServicePrincipals occurs twice, the later list replaces the earlier
                    // one.
                    val col0 = mutableListOf<EnabledServicePrincipal>()
                    deserializer.deserializeList(enabledServicePrincipalsDescriptor) {
                        while (hasNextElement()) {
                            // A null element is an error: [{...}, null] throws instead of giving a
                            // list with a gap, while [{...}, {...}] gives two principals.
                            val el0 = if (nextHasValue()) {
                                deserializeEnabledServicePrincipalDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'EnabledServicePrincipals'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.enabledServicePrincipals = col0
                }
                // For {"NextToken":"t"} the builder's nextToken becomes "t" and the principals are
                // left unset.
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break // done
                else -> skipValue()
            }
        }
    }
}
