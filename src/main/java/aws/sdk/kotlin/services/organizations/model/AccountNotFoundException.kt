/*
 * Builds a client-classified Organizations error that carries only a message. Callers fill a
 * Builder through the companion invoke or through copy, and build passes that builder to the
 * private constructor. The init block then tags the error metadata as a client fault, and
 * equality, hashing and the text form all rest on the message alone.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * We can't find an AWS account with the [AccountId][aws.sdk.kotlin.services.organizations.model.Account.id] that you
 * specified. Or the account whose credentials you used to make this request isn't a member of an organization.
 */
public class AccountNotFoundException private constructor(builder: Builder) : OrganizationsException(builder.message) {

    init {
        // This runs on every construction, so each instance, copies included, reports the client
        // error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccountNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccountNotFoundException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which agrees with equals, where two null messages count as
     * equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountNotFoundException

        if (message != other.message) return false

        return true
    }

    /**
     * The builder starts seeded with this instance's message, so an empty block yields an equal
     * but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AccountNotFoundException {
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
        internal constructor(x: AccountNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccountNotFoundException = AccountNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
