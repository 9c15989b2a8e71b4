/*
 * Builds the DeleteOrganizationalUnit request: a POST to the root path whose JSON body comes from
 * serializeDeleteOrganizationalUnitOperationBody. The Content-Type header is added only when the
 * body is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DeleteOrganizationalUnitRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteOrganizationalUnitOperationSerializer : HttpSerializer.NonStreaming<DeleteOrganizationalUnitRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteOrganizationalUnitRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The serialized bytes become the request body before the header check below looks at that
        // body.
        val payload = serializeDeleteOrganizationalUnitOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that was already set in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}

/**
 * The descriptors are created again on each call and name the single JSON member
 * OrganizationalUnitId.
 */
private fun serializeDeleteOrganizationalUnitOperationBody(context: ExecutionContext, input: DeleteOrganizationalUnitRequest): ByteArray {
    val serializer = JsonSerializer()
    val ORGANIZATIONALUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationalUnitId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONALUNITID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null organizationalUnitId leaves the member out, so the body is then an empty JSON
        // object.
        input.organizationalUnitId?.let { field(ORGANIZATIONALUNITID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
