/*
 * Defines the Organizations error for an internal service failure. The companion invoke applies a
 * Builder block and builds it with only a message.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The service hit an internal error; try again later.
 */
public class ServiceException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        // Unlike the other errors here, this one is tagged Server; the full path is needed because
        // this class is also named ServiceException.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ServiceException = ServiceException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
