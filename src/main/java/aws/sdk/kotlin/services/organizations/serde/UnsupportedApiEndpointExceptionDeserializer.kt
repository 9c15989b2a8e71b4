package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.UnsupportedApiEndpointException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnsupportedApiEndpointExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedApiEndpointException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedApiEndpointException {
        val response = call.response
        val builder = UnsupportedApiEndpointException.Builder()
        // With a null payload, nothing is read from the body, and the exception comes from an
        // empty builder.
        if (payload != null ) {
           deserializeUnsupportedApiEndpointExceptionError(builder, payload) 
        }
        return builder.correctErrors().build()
    }
}
