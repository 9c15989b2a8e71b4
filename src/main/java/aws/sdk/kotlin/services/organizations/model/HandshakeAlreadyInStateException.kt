/*
 * Models a client error for the Organizations service whose only carried value is the message
 * passed to the base exception. Callers create one through the companion invoke with a Builder
 * block, and copy seeds a Builder from an existing instance before building again. Equality,
 * hashing and the string form all depend on the message alone.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The <code>specified handshake</code> is already in the requested state. For example, you can't accept a handshake that has already been accepted.
 */
public class HandshakeAlreadyInStateException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    /**
     * Every new instance records its error type as Client in the error metadata.
     */
    init { sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HandshakeAlreadyInStateException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HandshakeAlreadyInStateException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so two message-less instances agree, as equals requires.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as HandshakeAlreadyInStateException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): HandshakeAlreadyInStateException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: HandshakeAlreadyInStateException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): HandshakeAlreadyInStateException = HandshakeAlreadyInStateException(this)

        // Returns the builder unchanged, since no property is required.
        internal fun correctErrors(): Builder {
            // no required props
            return this
        }
    }
}
