/*
 * Turns a DescribePolicy HTTP response into a DescribePolicyResponse or a thrown exception.
 * DescribePolicyOperationDeserializer sends any non-success status to throwDescribePolicyError.
 * Otherwise it fills a builder from the JSON body through deserializeDescribePolicyOperationBody.
 * The error function parses the code and message first and then picks the exception by code. Both
 * the parse-failure path and the normal path attach error metadata before throwing.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribePolicyResponse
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

class DescribePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DescribePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePolicyResponse {
        val response = call.response
        // Checked before any body parsing, so an error response never builds a response object.
        if (!response.status.isSuccess()) {
            throwDescribePolicyError(context, call, payload)
        }
        val builder = DescribePolicyResponse.Builder()
        // With no payload, the response is built with policy unset.
        if (payload != null) { deserializeDescribePolicyOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally. Known codes map to their modeled exceptions; any other code, or none,
 * becomes a generic OrganizationsException with the parsed message.
 */
internal fun throwDescribePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is put back on a copy of the call.
    val wrappedResponse = call.response.withPayload(payload)
    // The modeled exception deserializers get this copy, while the error parse itself reads the
    // original headers and the raw payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be parsed as an error still throws, with response metadata but no
        // parsed details.
        val e = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Each branch compares the whole code string, so case matters: "accessdeniedexception" would
    // fall through to else.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PolicyNotFoundException" -> PolicyNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedAPIEndpointException" -> UnsupportedApiEndpointExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> OrganizationsException(errorDetails.message)
    }
    // The thrown error carries both the wrapped response and the parsed code and message as
    // metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only Policy is read; other keys are skipped, and a missing key leaves builder.policy unset.
 */
internal fun deserializeDescribePolicyOperationBody(builder: DescribePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested Policy object is read by deserializePolicyDocument on the same
                // deserializer, which moves past it before the next findNextFieldIndex.
                POLICY_DESCRIPTOR.index -> builder.policy = deserializePolicyDocument(deserializer)
                // Null from findNextFieldIndex means the object has no fields left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
