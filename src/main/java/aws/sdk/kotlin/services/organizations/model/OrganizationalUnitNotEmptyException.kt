/*
 * Models the client-side error for an organizational unit that still contains accounts or child
 * units; the companion invoke fills a new Builder with a DSL block and build passes its message
 * on.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The organizational unit still holds accounts or other units.
 */
public class OrganizationalUnitNotEmptyException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        // Runs after the base constructor, so the metadata map exists to receive the Client error
        // type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationalUnitNotEmptyException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): OrganizationalUnitNotEmptyException = OrganizationalUnitNotEmptyException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
