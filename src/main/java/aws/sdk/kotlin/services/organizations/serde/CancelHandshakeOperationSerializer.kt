/*
 * Turns a CancelHandshakeRequest into an HTTP request. The serializer class sets a POST to the
 * root path and passes the input to serializeCancelHandshakeOperationBody, which writes the
 * request's fields as a JSON object and returns the bytes. The body function keeps no state and
 * builds its descriptors fresh on each call.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CancelHandshakeRequest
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

internal class CancelHandshakeOperationSerializer : HttpSerializer.NonStreaming<CancelHandshakeRequest> {
    override fun serialize(context: ExecutionContext, input: CancelHandshakeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // If handshakeId is null, that member is left out, so the struct is written with no
        // members.
        val payload = serializeCancelHandshakeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty, and setMissing keeps any value
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeCancelHandshakeOperationBody(context: ExecutionContext, input: CancelHandshakeRequest): ByteArray {
    val serializer = JsonSerializer()
    val HANDSHAKEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HandshakeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HANDSHAKEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.handshakeId?.let { field(HANDSHAKEID_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
