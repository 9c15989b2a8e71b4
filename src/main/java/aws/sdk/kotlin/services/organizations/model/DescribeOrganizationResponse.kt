/*
 * Wraps the Organization value returned by DescribeOrganization. The companion invoke fills a new
 * Builder through the caller's block and builds. The constructor takes the builder's reference
 * once, and toString, hashCode and equals all defer to that Organization value.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribeOrganization. Built only through Builder; every member may be null.
 */
public class DescribeOrganizationResponse private constructor(builder: Builder) {
    public val organization: Organization? = builder.organization

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationResponse(")
        append("organization=$organization")
        append(")")
    }

    override fun hashCode(): Int {
        // Delegates to the Organization's hashCode; a missing organization gives 0.
        var result = organization?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationResponse

        // Compares with Organization's equals, so two responses match when both lack an
        // organization.
        if (organization != other.organization) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var organization: Organization? = null

        @PublishedApi
        internal fun build(): DescribeOrganizationResponse = DescribeOrganizationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
