/*
 * Turns the HTTP reply of a terminate-responsibility-transfer call into a
 * TerminateResponsibilityTransferResponse or a thrown exception. deserialize routes a non-success
 * status to throwTerminateResponsibilityTransferError, which never returns normally. A success
 * status is decoded by deserializeTerminateResponsibilityTransferOperationBody, which fills only
 * the ResponsibilityTransfer member on the builder. The error function parses the code from
 * headers and body, selects one of eleven typed exception deserializers or a generic fallback,
 * sets metadata and throws.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.OrganizationsException
import aws.sdk.kotlin.services.organizations.model.TerminateResponsibilityTransferResponse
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

class TerminateResponsibilityTransferOperationDeserializer : HttpDeserializer.NonStreaming<TerminateResponsibilityTransferResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateResponsibilityTransferResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwTerminateResponsibilityTransferError(context, call, payload)
        }
        val builder = TerminateResponsibilityTransferResponse.Builder()
        // With a null payload the responsibility transfer stays unset, yet correctErrors is still
        // applied before build.
        if (payload != null) { deserializeTerminateResponsibilityTransferOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwTerminateResponsibilityTransferError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes already read become the body of a new response, and wrappedCall holds it.
    // Both the per-code deserializers and the metadata call below use these copies.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If parsing the error fails, the failure is kept as the cause of an OrganizationsException
    // with the fixed message below. Its metadata is set with null details, and it is thrown before
    // the code match.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'awsJson1_1' error"
        val e = OrganizationsException(message, ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes are matched exactly against eleven strings. For example,
    // "ResponsibilityTransferNotFoundException" yields the exception from its deserializer, while
    // "SomeNewError" yields an OrganizationsException holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedAPIEndpointException" -> UnsupportedApiEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResponsibilityTransferAlreadyInStatusException" -> ResponsibilityTransferAlreadyInStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidResponsibilityTransferTransitionException" -> InvalidResponsibilityTransferTransitionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConstraintViolationException" -> ConstraintViolationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResponsibilityTransferNotFoundException" -> ResponsibilityTransferNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }
    // Runs for the matched and fallback cases alike, attaching the wrapped response and parsed
    // details to the exception about to be thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Decodes a success body into the builder passed in. The single known field is handed to
 * deserializeResponsibilityTransferDocument, which reads from the same deserializer.
 */
internal fun deserializeTerminateResponsibilityTransferOperationBody(builder: TerminateResponsibilityTransferResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Rebuilt on each call. ResponsibilityTransfer is the only field the object descriptor
    // declares, so every other key falls to skipValue.
    val RESPONSIBILITYTRANSFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResponsibilityTransfer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESPONSIBILITYTRANSFER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop walks keys in body order and stops on null at the end of the object. For
            // {"ResponsibilityTransfer":{...},"Note":"n"} the transfer is set and Note is skipped,
            // while {} sets nothing.
            when (findNextFieldIndex()) {
                RESPONSIBILITYTRANSFER_DESCRIPTOR.index -> builder.responsibilityTransfer = deserializeResponsibilityTransferDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
