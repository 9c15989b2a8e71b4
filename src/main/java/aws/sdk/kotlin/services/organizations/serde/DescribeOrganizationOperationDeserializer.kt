/*
 * Maps the HTTP reply of a describe-organization call to a DescribeOrganizationResponse or a
 * thrown exception. On a non-success status, deserialize hands the call to
 * throwDescribeOrganizationError, which never returns. On success, deserialize fills a builder
 * through deserializeDescribeOrganizationOperationBody, which decodes only the Organization
 * member. Error handling parses the code, builds the exception for that code, sets metadata and
 * throws.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribeOrganizationResponse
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

class DescribeOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDescribeOrganizationError(context, call, payload)
        }
        val builder = DescribeOrganizationResponse.Builder()
        // When there is no payload the organization stays unset, but correctErrors is still
        // applied before build.
        if (payload != null) { deserializeDescribeOrganizationOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeOrganizationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read. parsedCall is what every
    // per-code deserializer and the metadata step receive.
    val parsedResponse = call.response.withPayload(payload)
    val parsedCall = call.copy(response = parsedResponse)

    val deserializer = RestJsonErrorDeserializer

    // A parse failure here is wrapped as the cause of an OrganizationsException. It gets metadata
    // with null details and is thrown at once.
    val details = try {
        deserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, parsedCall.response, null)
        throw err
    }

    // Only these five codes get a typed exception. For example,
    // "AWSOrganizationsNotInUseException" goes to its own deserializer, and any other code falls
    // back to OrganizationsException with the parsed message.
    val error = when (details.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, parsedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, parsedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, parsedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, parsedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, parsedCall, payload)
        else -> OrganizationsException(details.message)
    }

    // Set last, so the chosen exception carries the rebuilt response and the parsed details before
    // it is thrown.
    setAseErrorMetadata(error, parsedResponse, details)

    throw error
}

internal fun deserializeDescribeOrganizationOperationBody(builder: DescribeOrganizationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The object descriptor lists only Organization, so any other key reaches the skipValue
    // branch.
    val ORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Organization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object. A body
            // such as {"Organization":{...},"Extra":true} sets organization and skips Extra.
            when (findNextFieldIndex()) {
                ORGANIZATION_DESCRIPTOR.index -> builder.organization = deserializeOrganizationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
