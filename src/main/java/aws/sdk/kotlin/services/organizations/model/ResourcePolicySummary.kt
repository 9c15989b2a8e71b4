/*
 * Identifies a resource policy by arn and id, both nullable and read-only after the companion
 * invoke builds it from a Builder. ResourcePolicy relies on its equals and hashCode when comparing
 * whole policies.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary details of a resource policy.
 */
public class ResourcePolicySummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourcePolicySummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourcePolicySummary(")
        append("arn=$arn,")
        append("id=$id")
        append(")")
    }

    /**
     * Computes 31 * hash(arn) + hash(id), counting null as 0, so an instance with only id set
     * hashes to id.hashCode().
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or for another class, so the cast below never throws.
        if (other == null || this::class != other::class) return false

        other as ResourcePolicySummary

        if (arn != other.arn) return false
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var arn: String? = null
        public var id: String? = null

        @PublishedApi
        internal fun build(): ResourcePolicySummary = ResourcePolicySummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
