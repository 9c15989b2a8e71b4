/*
 * Models an organization's details as seven nullable read-only fields copied from a Builder when
 * build runs; the companion invoke is the public way to create one, and toString, hashCode and
 * equals all walk the fields in the same declaration order, so adding a field means updating the
 * Builder, the constructor assignments and all three methods together.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an organization.
 */
public class Organization private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val availablePolicyTypes: List<PolicyTypeSummary>? = builder.availablePolicyTypes
    /**
     * Compared by OrganizationFeatureSet equality: All and ConsolidatedBilling are single objects,
     * while two SdkUnknown values are equal when their wire strings match.
     */
    public val featureSet: OrganizationFeatureSet? = builder.featureSet
    public val id: String? = builder.id
    public val masterAccountArn: String? = builder.masterAccountArn
    public val masterAccountEmail: String? = builder.masterAccountEmail
    public val masterAccountId: String? = builder.masterAccountId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Organization = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Organization(")
        append("arn=$arn,")
        // Embeds the list's own toString, so each policy summary prints as its type defines.
        append("availablePolicyTypes=$availablePolicyTypes,")
        append("featureSet=$featureSet,")
        append("id=$id,")
        append("masterAccountArn=$masterAccountArn,")
        append("masterAccountEmail=$masterAccountEmail,")
        append("masterAccountId=$masterAccountId")
        append(")")
    }

    override fun hashCode(): Int {
        // Fold of seven values: with only id set, the result is id's hash times 29791 (31 cubed,
        // one factor per later field), wrapping on Int overflow.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (availablePolicyTypes?.hashCode() ?: 0)
        result = 31 * result + (featureSet?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (masterAccountArn?.hashCode() ?: 0)
        result = 31 * result + (masterAccountEmail?.hashCode() ?: 0)
        result = 31 * result + (masterAccountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Organization

        // All seven must match; the first differing field ends the check.
        if (arn != other.arn) return false
        if (availablePolicyTypes != other.availablePolicyTypes) return false
        if (featureSet != other.featureSet) return false
        if (id != other.id) return false
        if (masterAccountArn != other.masterAccountArn) return false
        if (masterAccountEmail != other.masterAccountEmail) return false
        if (masterAccountId != other.masterAccountId) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var arn: String? = null
        public var availablePolicyTypes: List<PolicyTypeSummary>? = null
        public var featureSet: OrganizationFeatureSet? = null
        public var id: String? = null
        public var masterAccountArn: String? = null
        public var masterAccountEmail: String? = null
        public var masterAccountId: String? = null

        @PublishedApi
        internal fun build(): Organization = Organization(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
