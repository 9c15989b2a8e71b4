/*
 * Models an Organizations client error that holds just an optional message, assembled through a
 * mutable Builder. Both routes to an instance, the companion invoke and copy, end in Builder.build
 * calling the private constructor. After that, the init block records
 * ServiceException.ErrorType.Client in the error metadata.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You can't remove a member account from an organization if the account's owner hasn't signed into the account at least
 * once.
 */
public class AccountOwnerNotVerifiedException private constructor(builder: Builder) : OrganizationsException(builder.message) {

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccountOwnerNotVerifiedException = Builder().apply(block).build()
    }

    /**
     * With a null message this renders AccountOwnerNotVerifiedException(message=null), since the
     * string template prints null as text.
     */
    override fun toString(): String = buildString {
        append("AccountOwnerNotVerifiedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountOwnerNotVerifiedException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AccountOwnerNotVerifiedException {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        /**
         * PublishedApi lets the public inline copy, which is expanded in caller code, reach this
         * internal constructor, and the constructor carries the existing message over.
         */
        @PublishedApi
        internal constructor(x: AccountOwnerNotVerifiedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccountOwnerNotVerifiedException = AccountOwnerNotVerifiedException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
