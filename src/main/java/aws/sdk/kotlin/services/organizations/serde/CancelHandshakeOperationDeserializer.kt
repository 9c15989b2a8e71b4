/*
 * Turns the HTTP reply of a cancel-handshake call into either a CancelHandshakeResponse or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwCancelHandshakeError, whose Nothing return type means it never returns normally. A success
 * status creates the builder and passes it, with the payload, to
 * deserializeCancelHandshakeOperationBody. The error path reads the error code, picks the matching
 * per-code exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CancelHandshakeResponse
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

class CancelHandshakeOperationDeserializer : HttpDeserializer.NonStreaming<CancelHandshakeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelHandshakeResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwCancelHandshakeError(context, call, payload)
        }
        val builder = CancelHandshakeResponse.Builder()
        // A null payload skips body parsing, so the handshake is never set. correctErrors still
        // runs before build in both cases.
        if (payload != null) { deserializeCancelHandshakeOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelHandshakeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the payload bytes already read as the response body. The copied call carries that
    // response, so each per-code deserializer below gets the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // OrganizationsException. That exception gets metadata with null details and is thrown, so the
    // match below is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // The match on the parsed code is exact and case-sensitive. "HandshakeNotFoundException"
    // yields the exception built by its own deserializer, while an unlisted code such as "Other"
    // becomes a plain OrganizationsException that holds only the parsed message.
    val e = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "HandshakeNotFoundException" -> HandshakeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "HandshakeAlreadyInStateException" -> HandshakeAlreadyInStateExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidHandshakeTransitionException" -> InvalidHandshakeTransitionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so both matched and fallback exceptions
    // carry the wrapped response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}


internal fun deserializeCancelHandshakeOperationBody(builder: CancelHandshakeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built again on every call, and the object descriptor knows only the
    // Handshake field.
    val HANDSHAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Handshake"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HANDSHAKE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read in body order. For {"Handshake":{...},"Other":1} the handshake is
            // decoded and Other is skipped. null marks the end of the object, so {} leaves the
            // builder untouched.
            when (findNextFieldIndex()) {
                HANDSHAKE_DESCRIPTOR.index -> builder.handshake = deserializeHandshakeDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
