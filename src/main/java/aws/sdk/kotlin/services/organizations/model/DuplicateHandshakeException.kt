/*
 * Signals a handshake with the same action and target. The companion invoke is the public way to
 * make one, and the builder's message, null if unset, goes to the superclass constructor.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * A handshake with the same action and target already exists.
 */
public class DuplicateHandshakeException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    /**
     * Sets the error type to Client in the metadata attributes of each new instance, before the
     * caller receives it.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DuplicateHandshakeException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal fun build(): DuplicateHandshakeException = DuplicateHandshakeException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
