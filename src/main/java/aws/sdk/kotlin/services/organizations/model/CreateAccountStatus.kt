/*
 * Describes one account creation request as eight optional fields, copied from the Builder at
 * build time. toString, hashCode and equals walk the same fields in the same order, so a field
 * added to one must be added to all three and to the Builder.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The status of a request to create an account.
 */
public class CreateAccountStatus private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    public val accountName: String? = builder.accountName
    /**
     * Both timestamps are Instant values, compared and hashed by Instant's own equals and
     * hashCode.
     */
    public val completedTimestamp: Instant? = builder.completedTimestamp
    /**
     * Nothing here ties the reason to state, so a Failed state with a null reason, or the reverse,
     * can be built.
     */
    public val failureReason: CreateAccountFailureReason? = builder.failureReason
    public val govCloudAccountId: String? = builder.govCloudAccountId
    public val id: String? = builder.id
    public val requestedTimestamp: Instant? = builder.requestedTimestamp
    /**
     * May be CreateAccountState.SdkUnknown for a state string with no member.
     */
    public val state: CreateAccountState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateAccountStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAccountStatus(")
        append("accountId=$accountId,")
        append("accountName=$accountName,")
        append("completedTimestamp=$completedTimestamp,")
        append("failureReason=$failureReason,")
        append("govCloudAccountId=$govCloudAccountId,")
        append("id=$id,")
        append("requestedTimestamp=$requestedTimestamp,")
        append("state=$state")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields as result = 31 * result + hash, starting from accountId; a status with
        // every field null hashes to 0.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (accountName?.hashCode() ?: 0)
        result = 31 * result + (completedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (govCloudAccountId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (requestedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match; any one field that differs makes the statuses unequal.
        if (other == null || this::class != other::class) return false

        other as CreateAccountStatus

        if (accountId != other.accountId) return false
        if (accountName != other.accountName) return false
        if (completedTimestamp != other.completedTimestamp) return false
        if (failureReason != other.failureReason) return false
        if (govCloudAccountId != other.govCloudAccountId) return false
        if (id != other.id) return false
        if (requestedTimestamp != other.requestedTimestamp) return false
        if (state != other.state) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Every builder field starts null, so a block that sets none builds an all-null status.
         */
        public var accountId: String? = null
        public var accountName: String? = null
        public var completedTimestamp: Instant? = null
        public var failureReason: CreateAccountFailureReason? = null
        public var govCloudAccountId: String? = null
        public var id: String? = null
        public var requestedTimestamp: Instant? = null
        public var state: CreateAccountState? = null

        @PublishedApi
        internal fun build(): CreateAccountStatus = CreateAccountStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
