/*
 * Builds the HTTP request for TerminateResponsibilityTransfer. The serializer class sets the
 * method and path, then calls the body function. That function writes the request's optional end
 * timestamp and id into a JSON object and returns its bytes. The class wraps those bytes as the
 * request body and adds the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.TerminateResponsibilityTransferRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

class TerminateResponsibilityTransferOperationSerializer : HttpSerializer.NonStreaming<TerminateResponsibilityTransferRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateResponsibilityTransferRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root. No input field goes into the URL or query string, so all
        // request data travels in the body.
        builder.url.path.encoded = "/"
        val payload = serializeTerminateResponsibilityTransferOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type that is already on the builder, so one set
            // earlier is not replaced.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeTerminateResponsibilityTransferOperationBody(context: ExecutionContext, input: TerminateResponsibilityTransferRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on each call. The JSON names given here are the exact keys
    // written into the body.
    val ENDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTimestamp"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIMESTAMP_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object entirely. The timestamp is written as a number of
        // seconds since the Unix epoch, not as a date string.
        input.endTimestamp?.let { field(ENDTIMESTAMP_DESCRIPTOR, it,TimestampFormat.EPOCH_SECONDS)}
        input.id?.let { field(ID_DESCRIPTOR, it)}
    }

    return serializer.toByteArray()
}
