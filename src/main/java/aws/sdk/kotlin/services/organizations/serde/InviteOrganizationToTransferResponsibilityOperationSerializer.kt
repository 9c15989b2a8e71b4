package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.InviteOrganizationToTransferResponsibilityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Every request is a POST to "/". Nothing about the operation is carried in the path.
 */
internal class InviteOrganizationToTransferResponsibilityOperationSerializer : HttpSerializer.NonStreaming<InviteOrganizationToTransferResponsibilityRequest>  {
    override fun serialize(context: ExecutionContext, input: InviteOrganizationToTransferResponsibilityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeInviteOrganizationToTransferResponsibilityOperationBody(context, input))
        // Content-Type is added only for a non-empty body. setMissing keeps any Content-Type that
        // was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
