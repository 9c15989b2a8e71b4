/*
 * Defines an exception for request throttling. The builder's message goes to the
 * OrganizationsException constructor, type stays on this class, and construction marks the error
 * as a client fault.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * Too many requests were sent in too short a time; try again later.
 */
public class TooManyRequestsException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    public val type: String? = builder.type

    init {
        // Set in init, after the superclass has been built, so every instance carries the Client
        // error type in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TooManyRequestsException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null
        public var type: String? = null

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
