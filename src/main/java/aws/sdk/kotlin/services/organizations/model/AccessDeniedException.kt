/*
 * Defines the permission-denied error. The companion's invoke runs the block on a fresh Builder
 * and builds, the Builder's message goes to OrganizationsException, and init then tags the error
 * metadata as a client error.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * You don't have the permissions that the operation needs.
 */
public class AccessDeniedException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        // Runs on every construction, so each instance reports ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
