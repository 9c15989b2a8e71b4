/*
 * Describes one target that a policy is attached to, as four nullable read-only fields set once
 * from a Builder. Instances are made through the companion invoke, which applies a block to a
 * fresh Builder and builds it. equals and hashCode compare the same four fields.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A root, organizational unit or account that a policy is attached to.
 */
public class PolicyTargetSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val name: String? = builder.name
    public val targetId: String? = builder.targetId
    /**
     * Holds a TargetType, which is SdkUnknown when the string did not match one of the listed
     * kinds.
     */
    public val type: TargetType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyTargetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PolicyTargetSummary(")
        append("arn=$arn,")
        append("name=$name,")
        append("targetId=$targetId,")
        append("type=$type")
        append(")")
    }

    /**
     * Combines arn, name, targetId and type with multiplier 31, counting null as 0. For example,
     * all four null gives 31*(31*(31*0+0)+0)+0 = 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PolicyTargetSummary

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (targetId != other.targetId) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var arn: String? = null
        public var name: String? = null
        public var targetId: String? = null
        public var type: TargetType? = null

        @PublishedApi
        internal fun build(): PolicyTargetSummary = PolicyTargetSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
