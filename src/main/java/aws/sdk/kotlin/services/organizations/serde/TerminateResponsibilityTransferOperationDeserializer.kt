package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.TerminateResponsibilityTransferResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TerminateResponsibilityTransferOperationDeserializer : HttpDeserializer.NonStreaming<TerminateResponsibilityTransferResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateResponsibilityTransferResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwTerminateResponsibilityTransferError(context, call, payload)
        }
        val builder = TerminateResponsibilityTransferResponse.Builder()
        if (payload != null) { deserializeTerminateResponsibilityTransferOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
