package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        val response = call.response
        val builder = TooManyRequestsException.Builder()
        // With a null payload, no fields are read from the body, and the exception is built from
        // an empty builder.
        if (payload != null ) {
           deserializeTooManyRequestsExceptionError(builder, payload) 
        }
        return builder.correctErrors().build()
    }
}
