package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CancelHandshakeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelHandshakeOperationSerializer : HttpSerializer.NonStreaming<CancelHandshakeRequest> {
    override fun serialize(context: ExecutionContext, input: CancelHandshakeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request of this operation is a POST to the root path.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeCancelHandshakeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only when there is a body, and setMissing keeps any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
