/*
 * Defines the error for a missing child. invoke applies the block to a new Builder, build passes
 * its message to OrganizationsException, and init sets the client error type.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The child account or organizational unit can't be found.
 */
public class ChildNotFoundException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        // Set after the superclass constructor, on every instance.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ChildNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): ChildNotFoundException = ChildNotFoundException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
