/*
 * Turns a DescribeOrganizationalUnit HTTP response into a response object or a thrown exception. A
 * failure status goes to throwDescribeOrganizationalUnitError, which never returns. A success has
 * its JSON body read into a builder. On the error path the code is parsed first, then mapped to a
 * modeled exception, and metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribeOrganizationalUnitResponse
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

class DescribeOrganizationalUnitOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationalUnitResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationalUnitResponse {
        val response = call.response
        // Every non-success status ends here, because the error function returns Nothing and
        // always throws.
        if (!response.status.isSuccess()) {
            throwDescribeOrganizationalUnitError(context, call, payload)
        }
        val builder = DescribeOrganizationalUnitResponse.Builder()
        // A null payload skips body parsing, so the builder is finished with its fields unset.
        if (payload != null) { deserializeDescribeOrganizationalUnitOperationBody(builder, payload) }
        // Runs after parsing, so it sees the final field values.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeOrganizationalUnitError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val parsedResponse = call.response.withPayload(payload)
    // The modeled exception deserializers receive this copy, whose response holds the payload that
    // was already read.
    val parsedCall = call.copy(response = parsedResponse)

    val deserializer = RestJsonErrorDeserializer

    val details = try {
        // Reads the error code and message from the original headers and the raw payload. Any
        // parse failure becomes a generic OrganizationsException.
        deserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = OrganizationsException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, parsedCall.response, null)
        throw err
    }

    // Matches the whole code string. For example, "TooManyRequestsException" goes to its own
    // deserializer, while an unlisted code such as "Throttling" becomes a generic
    // OrganizationsException that carries only the parsed message.
    val error = when (details.code) {
        "OrganizationalUnitNotFoundException" -> OrganizationalUnitNotFoundExceptionDeserializer().deserialize(context, parsedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, parsedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, parsedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, parsedCall, payload)
        "AWSOrganizationsNotInUseException" -> AwsOrganizationsNotInUseExceptionDeserializer().deserialize(context, parsedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, parsedCall, payload)
        else -> OrganizationsException(details.message)
    }

    // Every thrown error, modeled or generic, gets metadata from the wrapped response and the
    // parsed details.
    setAseErrorMetadata(error, parsedResponse, details)

    throw error
}

internal fun deserializeDescribeOrganizationalUnitOperationBody(builder: DescribeOrganizationalUnitResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ORGANIZATIONALUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OrganizationalUnit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONALUNIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only OrganizationalUnit is read, and its nested object is handed to
                // deserializeOrganizationalUnitDocument on the same deserializer.
                ORGANIZATIONALUNIT_DESCRIPTOR.index -> builder.organizationalUnit = deserializeOrganizationalUnitDocument(deserializer)
                // Null means no fields remain, so the loop ends. Unknown keys go to skipValue, so
                // parsing goes on past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
