package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ListAwsServiceAccessForOrganizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListAWSServiceAccessForOrganizationOperationDeserializer : HttpDeserializer.NonStreaming<ListAwsServiceAccessForOrganizationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListAwsServiceAccessForOrganizationResponse {
        val response = call.response
        // Error statuses never reach the builder, because the helper always throws.
        if (!response.status.isSuccess()) throwListAwsServiceAccessForOrganizationError(context, call, payload)
        val builder = ListAwsServiceAccessForOrganizationResponse.Builder()
        // A null payload leaves both response fields unset instead of failing, and correctErrors
        // then runs on the untouched builder.
        if (payload != null)
            deserializeListAWSServiceAccessForOrganizationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
