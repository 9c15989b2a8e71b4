package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ListAwsServiceAccessForOrganizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAWSServiceAccessForOrganizationOperationSerializer : HttpSerializer.NonStreaming<ListAwsServiceAccessForOrganizationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListAwsServiceAccessForOrganizationRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        // The body is always built from the input, even when the request has no fields set.
        val payload = serializeListAWSServiceAccessForOrganizationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // No Content-Type is sent for an Empty body. setMissing keeps any Content-Type that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
