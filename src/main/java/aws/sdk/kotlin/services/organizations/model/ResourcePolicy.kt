/*
 * Holds a resource policy's content text and its ResourcePolicySummary, both nullable and fixed
 * once a Builder, filled by the companion invoke, is built. equals, hashCode and toString reach
 * into the nested summary through its own overrides.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource policy: its content and its summary.
 */
public class ResourcePolicy private constructor(builder: Builder) {
    public val content: String? = builder.content
    public val resourcePolicySummary: ResourcePolicySummary? = builder.resourcePolicySummary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourcePolicy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourcePolicy(")
        append("content=$content,")
        append("resourcePolicySummary=$resourcePolicySummary")
        append(")")
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        // Mixes in the summary's own hash, itself built from arn and id, so two policies with
        // equal content and equal summaries hash alike.
        result = 31 * result + (resourcePolicySummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourcePolicy

        if (content != other.content) return false
        // Compares summaries with ResourcePolicySummary.equals, field by field, not by reference.
        if (resourcePolicySummary != other.resourcePolicySummary) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var content: String? = null
        public var resourcePolicySummary: ResourcePolicySummary? = null

        @PublishedApi
        internal fun build(): ResourcePolicy = ResourcePolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
