package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribeOrganizationalUnitResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeOrganizationalUnitOperationDeserializer : HttpDeserializer.NonStreaming<DescribeOrganizationalUnitResponse> {
    /**
     * A non-success status never returns from this method, because the error path always throws.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeOrganizationalUnitResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeOrganizationalUnitError(context, call, payload)
        }
        val builder = DescribeOrganizationalUnitResponse.Builder()
        // A null payload is not an error. The builder stays empty and still passes through
        // correctErrors before build.
        if (payload != null) { deserializeDescribeOrganizationalUnitOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
