/*
 * Builds the DescribeOrganizationalUnit HTTP request: a POST to the root path whose body is the
 * request written as a JSON object. serializeDescribeOrganizationalUnitOperationBody produces
 * those bytes. The serializer then wraps them as the body and sets the JSON 1.1 content type when
 * the body is not empty.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribeOrganizationalUnitRequest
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

class DescribeOrganizationalUnitOperationSerializer : HttpSerializer.NonStreaming<DescribeOrganizationalUnitRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrganizationalUnitRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeOrganizationalUnitOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeOrganizationalUnitOperationBody(context: ExecutionContext, input: DescribeOrganizationalUnitRequest): ByteArray {
    val serializer = JsonSerializer()

    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null organizationalUnitId is left out, which gives an empty object rather than a null
        // value. For example, the id "ou-1" yields {"OrganizationalUnitId":"ou-1"}.
        input.organizationalUnitId?.let { field(ORGANIZATIONALUNITID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
