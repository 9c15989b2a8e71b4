package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyTypeNotEnabledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PolicyTypeNotEnabledExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyTypeNotEnabledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyTypeNotEnabledException {
        val response = call.response
        val builder = PolicyTypeNotEnabledException.Builder()
        // A null payload skips parsing. The exception is still built and returned, with message
        // left unset.
        payload?.let { deserializePolicyTypeNotEnabledExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
