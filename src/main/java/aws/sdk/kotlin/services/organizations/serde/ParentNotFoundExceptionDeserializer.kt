package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ParentNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds the exception from the error body. A null payload yields an exception with no message.
 */
internal class ParentNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ParentNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParentNotFoundException {
        val builder = ParentNotFoundException.Builder()
        payload?.let { deserializeParentNotFoundExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
