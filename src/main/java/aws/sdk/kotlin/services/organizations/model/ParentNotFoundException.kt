/*
 * Models the client-side error for a parent root or unit that can't be found; the companion invoke
 * applies a DSL block to a new Builder and build forwards its message.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The parent root or organizational unit can't be found.
 */
public class ParentNotFoundException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * The only public way to create one, since the Builder's constructor and build are
         * internal.
         */
        public operator fun invoke(block: Builder.() -> Unit): ParentNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ParentNotFoundException = ParentNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
