/*
 * Defines the error for a target changed by another request. invoke fills a Builder from the block
 * and builds, the message reaches OrganizationsException, and init tags the error as a client
 * error.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The target of the operation is being changed by another request; try again later.
 */
public class ConcurrentModificationException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        // Applied in init, so every instance carries it whatever the builder held.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConcurrentModificationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ConcurrentModificationException = ConcurrentModificationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
