package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyNotAttachedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PolicyNotAttachedExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyNotAttachedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyNotAttachedException {
        val response = call.response
        val builder = PolicyNotAttachedException.Builder()
        // A null payload skips parsing entirely; correctErrors and build still run on the empty
        // builder.
        if (payload != null) { deserializePolicyNotAttachedExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
