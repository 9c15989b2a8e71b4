package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.TerminateResponsibilityTransferRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TerminateResponsibilityTransferOperationSerializer : HttpSerializer.NonStreaming<TerminateResponsibilityTransferRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateResponsibilityTransferRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeTerminateResponsibilityTransferOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body. setMissing keeps any value already on the
        // headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
