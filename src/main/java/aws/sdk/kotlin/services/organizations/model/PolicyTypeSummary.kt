/*
 * Pairs a policy type with its status as two nullable, read-only fields set from a Builder through
 * the companion invoke. equals and hashCode both use status first, then type.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A policy type and whether it is enabled.
 */
public class PolicyTypeSummary private constructor(builder: Builder) {
    public val status: PolicyTypeStatus? = builder.status
    public val type: PolicyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyTypeSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PolicyTypeSummary(")
        append("status=$status,")
        append("type=$type")
        append(")")
    }

    /**
     * With status Enabled and type null this gives 31 * Enabled.hashCode() + 0; with both null it
     * gives 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PolicyTypeSummary

        // Known values are singleton objects, so these are identity checks, while SdkUnknown
        // values compare by their string.
        if (status != other.status) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var status: PolicyTypeStatus? = null
        public var type: PolicyType? = null

        @PublishedApi
        internal fun build(): PolicyTypeSummary = PolicyTypeSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
