package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyTypeNotAvailableForOrganizationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PolicyTypeNotAvailableForOrganizationExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyTypeNotAvailableForOrganizationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyTypeNotAvailableForOrganizationException {
        val response = call.response
        val builder = PolicyTypeNotAvailableForOrganizationException.Builder()
        // The body is parsed only when a payload exists. Without one, the exception is still
        // returned, with message unset.
        payload?.let { deserializePolicyTypeNotAvailableForOrganizationExceptionError(builder, it) }
        // Applied in both cases, after any parsing.
        builder.correctErrors()
        return builder.build()
    }
}
