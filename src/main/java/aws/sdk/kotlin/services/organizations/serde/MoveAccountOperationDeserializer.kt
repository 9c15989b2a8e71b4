package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.MoveAccountResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MoveAccountOperationDeserializer : HttpDeserializer.NonStreaming<MoveAccountResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MoveAccountResponse {
        // throwMoveAccountError returns Nothing, so only a successful status gets past this line.
        if (!call.response.status.isSuccess()) throwMoveAccountError(context, call, payload)

        // The response has no members to read, so the payload is never parsed on success.
        val builder = MoveAccountResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
