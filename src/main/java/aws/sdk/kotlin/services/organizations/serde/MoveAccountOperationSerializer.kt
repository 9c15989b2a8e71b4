/*
 * Builds the HTTP request for MoveAccount: a POST to the root path whose body is a JSON object
 * holding the request's account ID and the destination and source parent IDs. The serializer class
 * sets the method and path, delegates the body bytes to serializeMoveAccountOperationBody, and
 * then adds a JSON 1.1 content type only when the resulting body is not empty.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.MoveAccountRequest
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

internal class MoveAccountOperationSerializer : HttpSerializer.NonStreaming<MoveAccountRequest> {
    override fun serialize(context: ExecutionContext, input: MoveAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at the root; no request field is placed in the URL.
        builder.url.path.encoded = "/"
        val payload = serializeMoveAccountOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // If fromBytes yields an Empty body, no Content-Type is sent; setMissing also leaves alone
        // any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeMoveAccountOperationBody(context: ExecutionContext, input: MoveAccountRequest): ByteArray {
    val serializer = JsonSerializer()

    run {
        // Descriptors are rebuilt on every call and scoped to this run block; each JsonSerialName
        // is the exact key written to the output.
        val ACCOUNT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
        val DESTINATION_PARENT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationParentId"))
        val SOURCE_PARENT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceParentId"))
        val objDescriptor = SdkObjectDescriptor.build {
            field(ACCOUNT_ID_DESCRIPTOR)
            field(DESTINATION_PARENT_ID_DESCRIPTOR)
            field(SOURCE_PARENT_ID_DESCRIPTOR)
        }

        serializer.serializeStruct(objDescriptor) {
            // Null fields are omitted rather than written as JSON null; for example, a request
            // with only accountId set produces an object containing just the AccountId key.
            input.accountId?.let { field(ACCOUNT_ID_DESCRIPTOR, it) }
            input.destinationParentId?.let { field(DESTINATION_PARENT_ID_DESCRIPTOR, it) }
            input.sourceParentId?.let { field(SOURCE_PARENT_ID_DESCRIPTOR, it) }
        }
    }

    // Returns the bytes of the completed object once serializeStruct has closed it.
    return serializer.toByteArray()
}
