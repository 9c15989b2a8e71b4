package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.DescribePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DescribePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePolicyResponse {
        val response = call.response
        // A non-success status always throws through the error path and never reaches the builder.
        if (!response.status.isSuccess()) {
            throwDescribePolicyError(context, call, payload)
        }
        val builder = DescribePolicyResponse.Builder()
        // A null payload still yields a response. Its fields stay unset, and correctErrors runs
        // before build.
        if (payload != null) { deserializeDescribePolicyOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
