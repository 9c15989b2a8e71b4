package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CloseAccountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CloseAccountOperationDeserializer : HttpDeserializer.NonStreaming<CloseAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloseAccountResponse {
        val response = call.response
        // A non-success status throws before anything is built. On success the response has no
        // members to read, so the payload is not parsed.
        if (!response.status.isSuccess()) throwCloseAccountError(context, call, payload)
        val builder = CloseAccountResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
