package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribeOrganizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDescribeOrganizationError(context, call, payload)
        }
        val builder = DescribeOrganizationResponse.Builder()
        if (payload != null) { deserializeDescribeOrganizationOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
