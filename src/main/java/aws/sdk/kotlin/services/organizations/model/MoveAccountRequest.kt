/*
 * Models the input of MoveAccount, the account and the parents it moves from and to; a DSL block
 * fills the Builder, build copies its three values into read-only fields, and those fields define
 * toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of MoveAccount. Built only through Builder; every member may be null.
 */
public class MoveAccountRequest private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val destinationParentId: String? = builder.destinationParentId
    public val sourceParentId: String? = builder.sourceParentId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MoveAccountRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MoveAccountRequest(")
        append("accountId=$accountId,")
        append("destinationParentId=$destinationParentId,")
        append("sourceParentId=$sourceParentId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = accountId?.hashCode() ?: 0
        // Order matters: swapping the source and destination values generally changes the hash,
        // since each step multiplies the earlier result by 31.
        result = 31 * result + (destinationParentId?.hashCode() ?: 0)
        result = 31 * result + (sourceParentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MoveAccountRequest

        if (accountId != other.accountId) return false
        if (destinationParentId != other.destinationParentId) return false
        // Both parents are compared separately, so a move with the two swapped is not equal.
        if (sourceParentId != other.sourceParentId) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var accountId: String? = null
        public var destinationParentId: String? = null
        /**
         * All three start null, and nothing here requires them to be set before build.
         */
        public var sourceParentId: String? = null

        @PublishedApi
        internal fun build(): MoveAccountRequest = MoveAccountRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
