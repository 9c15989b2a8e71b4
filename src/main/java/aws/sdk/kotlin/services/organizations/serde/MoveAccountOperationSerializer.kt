package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.MoveAccountRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MoveAccountOperationSerializer : HttpSerializer.NonStreaming<MoveAccountRequest> {
    override fun serialize(context: ExecutionContext, input: MoveAccountRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request goes to the root path.
        builder.url.path.encoded = "/"
        val payload = serializeMoveAccountOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is sent only with a non-empty body. setMissing keeps a value that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
