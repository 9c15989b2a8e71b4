/*
 * Models a policy as its content text plus a summary, copied from a Builder at build time and
 * compared by value.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A policy: its content and its summary.
 */
public class Policy private constructor(builder: Builder) {
    public val content: String? = builder.content
    public val policySummary: PolicySummary? = builder.policySummary

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Policy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Policy(")
        // Prints the full content text, however long.
        append("content=$content,")
        append("policySummary=$policySummary")
        append(")")
    }

    override fun hashCode(): Int {
        // With content null and the summary set, the result is the summary's own hash, since 31
        // times 0 adds nothing.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (policySummary?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Policy

        if (content != other.content) return false
        // Delegates to PolicySummary's equals, so how summaries match is up to that type.
        if (policySummary != other.policySummary) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Starts null; build copies whatever is set when it runs.
         */
        public var content: String? = null
        public var policySummary: PolicySummary? = null

        @PublishedApi
        internal fun build(): Policy = Policy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
