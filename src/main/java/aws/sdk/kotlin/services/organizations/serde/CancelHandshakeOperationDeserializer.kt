package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.CancelHandshakeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelHandshakeOperationDeserializer : HttpDeserializer.NonStreaming<CancelHandshakeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelHandshakeResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwCancelHandshakeError(context, call, payload)
        }
        val builder = CancelHandshakeResponse.Builder()
        if (payload != null) { deserializeCancelHandshakeOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
