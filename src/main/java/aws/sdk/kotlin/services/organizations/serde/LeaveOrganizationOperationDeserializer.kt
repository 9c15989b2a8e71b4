package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.LeaveOrganizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class LeaveOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<LeaveOrganizationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): LeaveOrganizationResponse {
        val response = call.response
        // A non-success status never returns here, because the error helper always throws, so the
        // builder below only ever sees successful calls.
        if (!response.status.isSuccess()) throwLeaveOrganizationError(context, call, payload)
        val builder = LeaveOrganizationResponse.Builder()
        // The response has no fields, so the payload is never read; correctErrors still runs
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}
