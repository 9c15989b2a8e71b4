/*
 * Models the client-side error for an organization that still has member accounts; the companion
 * invoke applies a DSL block to a new Builder and build forwards the message to the base class.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The organization still holds member accounts.
 */
public class OrganizationNotEmptyException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        // Marks every instance as a Client error, set after the base constructor has built the
        // metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationNotEmptyException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): OrganizationNotEmptyException = OrganizationNotEmptyException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
