/*
 * Carries the single input field of RemoveAccountFromOrganization, accountId, set once from a
 * Builder via the companion invoke. Equality, hashing and toString all depend on that field alone.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RemoveAccountFromOrganization. Built only through Builder; every member may be null.
 */
public class RemoveAccountFromOrganizationRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveAccountFromOrganizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RemoveAccountFromOrganizationRequest(")
        // Prints the account ID as is, or null when it is unset.
        append("accountId=$accountId")
        append(")")
    }

    /**
     * Equals the hash of accountId, or 0 when it is null, so two requests without an account ID
     * hash alike and also compare equal.
     */
    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveAccountFromOrganizationRequest

        if (accountId != other.accountId) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountId: String? = null

        @PublishedApi
        internal fun build(): RemoveAccountFromOrganizationRequest = RemoveAccountFromOrganizationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
