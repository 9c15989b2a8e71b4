/*
 * Builds the DeleteOrganization request as a POST to the root path. The input is never read and no
 * body is set, so every DeleteOrganizationRequest yields the same request.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DeleteOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteOrganizationOperationSerializer : HttpSerializer.NonStreaming<DeleteOrganizationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteOrganizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        return builder
    }

}
