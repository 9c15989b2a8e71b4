/*
 * Defines an Organizations exception whose only data is an optional message, created through a
 * DSL-style Builder. The companion invoke and copy both fill a Builder and call build, which hands
 * it to the private constructor. The superclass receives the message, and the init block marks the
 * metadata error type as Client.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified account isn't a delegated administrator for the specified AWS service.
 */
public class AccountNotRegisteredException private constructor(builder: Builder) : OrganizationsException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Lets callers write AccountNotRegisteredException { message = "..." }, which runs the
         * block on a fresh Builder before building.
         */
        public operator fun invoke(block: Builder.() -> Unit): AccountNotRegisteredException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccountNotRegisteredException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this compares exact classes and then the message, two instances are equal
        // exactly when their messages match, and two null messages match.
        if (other == null || this::class != other::class) return false

        other as AccountNotRegisteredException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AccountNotRegisteredException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccountNotRegisteredException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccountNotRegisteredException = AccountNotRegisteredException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
