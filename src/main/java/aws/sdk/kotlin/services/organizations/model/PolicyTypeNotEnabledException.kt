/*
 * Defines the Organizations error for a policy type that is not enabled in the root, created
 * through the companion invoke with a Builder block; the builder's message is its only content.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The policy type is not enabled in the root.
 */
public class PolicyTypeNotEnabledException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    /**
     * Flags the error as a client fault in its metadata when it is constructed.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyTypeNotEnabledException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): PolicyTypeNotEnabledException = PolicyTypeNotEnabledException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
