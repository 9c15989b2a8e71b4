package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ListCreateAccountStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListCreateAccountStatusOperationDeserializer : HttpDeserializer.NonStreaming<ListCreateAccountStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListCreateAccountStatusResponse {
        // Any non-success status throws. The error function returns Nothing.
        if (!call.response.status.isSuccess()) {
            throwListCreateAccountStatusError(context, call, payload)
        }

        val builder = ListCreateAccountStatusResponse.Builder()

        // A null payload yields a response built only from builder defaults.
        if (payload != null) {
            deserializeListCreateAccountStatusOperationBody(builder, payload)
        }
        
        // Runs whether or not a body was read, always before build().
        builder.correctErrors()
        
        return builder.build()
    }
}
