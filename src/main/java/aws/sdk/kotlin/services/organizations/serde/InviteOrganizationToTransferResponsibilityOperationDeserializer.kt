package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.InviteOrganizationToTransferResponsibilityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InviteOrganizationToTransferResponsibilityOperationDeserializer : HttpDeserializer.NonStreaming<InviteOrganizationToTransferResponsibilityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InviteOrganizationToTransferResponsibilityResponse {
        // The error path always throws, so only a success status reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwInviteOrganizationToTransferResponsibilityError(context, call, payload)
        }
        val builder = InviteOrganizationToTransferResponsibilityResponse.Builder()
        if (payload != null) { builder.deserializeInviteOrganizationToTransferResponsibilityOperationBody(payload) }
        builder.correctErrors()
        return builder.build()
    }
}
