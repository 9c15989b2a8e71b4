/*
 * Builds the HTTP request for DescribeOrganization. The input is never read, so every call yields
 * the same POST to the root path, with no body and no Content-Type header set.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribeOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationOperationSerializer : HttpSerializer.NonStreaming<DescribeOrganizationRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is given in encoded form, so the single slash is used as it stands.
        builder.url.path.encoded = "/"
        return builder
    }
}
