package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.OrganizationNotEmptyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class OrganizationNotEmptyExceptionDeserializer : HttpDeserializer.NonStreaming<OrganizationNotEmptyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OrganizationNotEmptyException {
        val response = call.response
        val builder = OrganizationNotEmptyException.Builder()
        // With a null payload the exception is built without any body fields. A body is parsed
        // only when one is present.
        if (payload != null) {
            deserializeOrganizationNotEmptyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
