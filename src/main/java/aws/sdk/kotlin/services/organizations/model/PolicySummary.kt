/*
 * Holds the summary fields of one policy as read-only, nullable values taken from a Builder at
 * construction. The companion invoke runs a configuration block on a new Builder and calls build,
 * so an instance never changes after it is made. equals, hashCode and toString all cover the same
 * six fields in the same order.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary details of a policy.
 */
public class PolicySummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val awsManaged: Boolean? = builder.awsManaged
    public val description: String? = builder.description
    public val id: String? = builder.id
    public val name: String? = builder.name
    public val type: PolicyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicySummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PolicySummary(")
        append("arn=$arn,")
        append("awsManaged=$awsManaged,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * Folds the six fields in declaration order with multiplier 31, counting a null field as 0, so
     * a summary with every field null hashes to 0. Summaries that are equal by equals always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (awsManaged?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any object of another runtime class before the cast below, so that cast
        // never throws.
        if (other == null || this::class != other::class) return false

        other as PolicySummary

        if (arn != other.arn) return false
        if (awsManaged != other.awsManaged) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var arn: String? = null
        public var awsManaged: Boolean? = null
        public var description: String? = null
        public var id: String? = null
        public var name: String? = null
        public var type: PolicyType? = null

        @PublishedApi
        internal fun build(): PolicySummary = PolicySummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
