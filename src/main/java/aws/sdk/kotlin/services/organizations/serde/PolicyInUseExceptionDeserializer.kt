package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.PolicyInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PolicyInUseExceptionDeserializer : HttpDeserializer.NonStreaming<PolicyInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PolicyInUseException {
        val response = call.response
        val builder = PolicyInUseException.Builder()
        // With a null payload nothing is parsed; correctErrors and build still run on the empty
        // builder.
        if (payload != null) { deserializePolicyInUseExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
