package aws.sdk.kotlin.services.organizations.serde

import aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferAlreadyInStatusException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The exception is built from the payload only. No headers are read.
 */
class ResponsibilityTransferAlreadyInStatusExceptionDeserializer : HttpDeserializer.NonStreaming<ResponsibilityTransferAlreadyInStatusException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResponsibilityTransferAlreadyInStatusException {
        call.response
        val builder = ResponsibilityTransferAlreadyInStatusException.Builder()

        // A null payload skips parsing, leaving every builder field unset before build.
        payload?.let { deserializeResponsibilityTransferAlreadyInStatusExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
