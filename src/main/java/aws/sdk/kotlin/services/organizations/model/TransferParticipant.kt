/*
 * Describes one management account in a responsibility transfer as an immutable pair of nullable
 * strings, copied from a Builder when the companion invoke block builds it. Equality compares both
 * members, and hashing combines them in declaration order, email first.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The management account on one side of a responsibility transfer.
 */
public class TransferParticipant private constructor(builder: Builder) {
    public val managementAccountEmail: String? = builder.managementAccountEmail
    public val managementAccountId: String? = builder.managementAccountId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TransferParticipant = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TransferParticipant(")
        // Prints both values as they are, with a comma after the email entry.
        append("managementAccountEmail=$managementAccountEmail,")
        append("managementAccountId=$managementAccountId")
        append(")")
    }

    override fun hashCode(): Int {
        // With both members null the hash is 0; with only the id set, hashing to h, it is 31 * 0 +
        // h = h, so swapping the member order would change the results.
        var result = managementAccountEmail?.hashCode() ?: 0
        result = 31 * result + (managementAccountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TransferParticipant

        if (managementAccountEmail != other.managementAccountEmail) return false
        if (managementAccountId != other.managementAccountId) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var managementAccountEmail: String? = null
        public var managementAccountId: String? = null

        @PublishedApi
        internal fun build(): TransferParticipant = TransferParticipant(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
