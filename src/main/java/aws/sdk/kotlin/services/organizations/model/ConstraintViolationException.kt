/*
 * Defines the error for a broken limit or constraint. The companion's invoke is the only public
 * way to build it, and init records ErrorType.Client once the superclass has taken the message.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The operation would break a limit or constraint of the organization or account.
 */
public class ConstraintViolationException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConstraintViolationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Stays null unless the block sets it.
         */
        public var message: String? = null

        @PublishedApi
        internal fun build(): ConstraintViolationException = ConstraintViolationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
