/*
 * Builds the HTTP request for LeaveOrganization as a POST to the root path with no body.
 */
package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.LeaveOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class LeaveOrganizationOperationSerializer : HttpSerializer.NonStreaming<LeaveOrganizationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: LeaveOrganizationRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The input isn't read and no body or Content-Type header is set, so the request carries
        // only its method and path.
        builder.url.path.encoded = "/"
        return builder
    }
}
