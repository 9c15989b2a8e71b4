package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ChildNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ChildNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ChildNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ChildNotFoundException {
        val response = call.response
        val builder = ChildNotFoundException.Builder()
        // With no payload, the exception is still built, just without a message.
        if (payload != null) {
            deserializeChildNotFoundExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
