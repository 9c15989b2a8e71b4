package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyTypeAlreadyEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PolicyTypeAlreadyEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyTypeAlreadyEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyTypeAlreadyEnabledException {
        val response = call.response
        val builder = PolicyTypeAlreadyEnabledException.Builder()
        // With no payload, parsing is skipped, but an exception is still built and returned with
        // message unset.
        payload?.let { deserializePolicyTypeAlreadyEnabledExceptionError(builder, it) }
        // Runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
