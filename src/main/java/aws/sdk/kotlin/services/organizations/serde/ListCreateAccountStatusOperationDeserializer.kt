/*
 * Decodes the HTTP response of a ListCreateAccountStatus call along the same path as the
 * ListChildren deserializer. A non-success status is handed to throwListCreateAccountStatusError,
 * which parses the error code and throws. A success status has its JSON body read by
 * deserializeListCreateAccountStatusOperationBody into a response builder. That builder is shared
 * between the class and the body function, and it is only built after the body has been read and
 * correctErrors has run.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CreateAccountStatus
import aws.sdk.kotlin.services.organizations.model.ListCreateAccountStatusResponse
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

/**
 * Holds no state, so one instance can serve any number of responses.
 */
internal class ListCreateAccountStatusOperationDeserializer : HttpDeserializer.NonStreaming<ListCreateAccountStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCreateAccountStatusResponse {
        if (!call.response.status.isSuccess()) {
            throwListCreateAccountStatusError(context, call, payload)
        }

        val builder = ListCreateAccountStatusResponse.Builder()

        // An absent body is tolerated: no field is set and no exception is raised here.
        if (payload != null) {
            deserializeListCreateAccountStatusOperationBody(builder, payload)
        }
        
        // Runs after the body so it sees every field the payload set, and before build.
        builder.correctErrors()
        
        return builder.build()
    }
}

/**
 * Never returns normally. Known codes map to their modeled exceptions; any other code, or none,
 * becomes a generic OrganizationsException with the parsed message.
 */
internal fun throwListCreateAccountStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is put back on a copy of the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Only the headers and the raw payload are needed to find the error code and message.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        // The parse failure stays as the cause, and null is passed because no error details could
        // be read.
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Error codes are matched as exact strings. This list differs from the ListChildren one: it
    // adds UnsupportedAPIEndpointException and lacks ParentNotFoundException.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedAPIEndpointException" -> UnsupportedApiEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }
    // Applied to whichever exception the branch produced, so even the generic fallback carries the
    // response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads CreateAccountStatuses and NextToken; other keys are skipped, missing ones stay unset.
 */
internal fun deserializeListCreateAccountStatusOperationBody(builder: ListCreateAccountStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEACCOUNTSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CreateAccountStatuses"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // Registers both fields so findNextFieldIndex can match them by their JSON names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEACCOUNTSTATUSES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For example, {"CreateAccountStatuses":[{...},{...}],"NextToken":"n"} yields a
        // two-element list and the token, and the loop ends when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEACCOUNTSTATUSES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CreateAccountStatus>()
                    deserializer.deserializeList(CREATEACCOUNTSTATUSES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole response rather than being dropped.
                            if (nextHasValue()) {
                                val el0 = deserializeCreateAccountStatusDocument(deserializer)
                                col0.add(el0)
                            } else throw DeserializationException("Invalid server response, missing required field from 'CreateAccountStatuses'.")
                        }
                    }
                    // Replaced rather than appended if the key repeats; an empty array still sets
                    // an empty list.
                    builder.createAccountStatuses = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
