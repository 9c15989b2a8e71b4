/*
 * Builds the HTTP POST request for RemoveAccountFromOrganization. serialize sets the method and
 * path. It then takes the body bytes from serializeRemoveAccountFromOrganizationOperationBody,
 * which writes a JSON object whose only possible key is AccountId.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.RemoveAccountFromOrganizationRequest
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

class RemoveAccountFromOrganizationOperationSerializer : HttpSerializer.NonStreaming<RemoveAccountFromOrganizationRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveAccountFromOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root, so the URL does not name the operation.
            path.encoded = "/"
        }
        val payload = serializeRemoveAccountFromOrganizationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that was already set. The header is only added when
        // the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

internal fun serializeRemoveAccountFromOrganizationOperationBody(context: ExecutionContext, input: RemoveAccountFromOrganizationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JSON key is the literal "AccountId".
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accountId writes no key, so the body is just an empty object. An accountId of
        // "123" gives {"AccountId":"123"}.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
