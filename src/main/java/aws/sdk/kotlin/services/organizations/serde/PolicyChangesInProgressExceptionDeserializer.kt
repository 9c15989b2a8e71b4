package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyChangesInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PolicyChangesInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyChangesInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyChangesInProgressException {
        val response = call.response
        val builder = PolicyChangesInProgressException.Builder()
        // A null payload leaves the builder empty, yet correctErrors and build still run on it, so
        // an exception is still produced.
        if (payload != null) { deserializePolicyChangesInProgressExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
