/*
 * Defines the error the Organizations client raises when a policy is still attached to a target.
 * Callers build it with a Builder block through the companion invoke, which applies the block and
 * then calls build.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The policy is still attached to a target.
 */
public class PolicyInUseException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    /**
     * Tags every instance as a client-side fault in its error metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyInUseException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): PolicyInUseException = PolicyInUseException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
