/*
 * Holds a service principal string and the Instant its delegation was enabled. Both are optional
 * and copied from the Builder on build, and equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A service for which an account is a delegated administrator.
 */
public class DelegatedService private constructor(builder: Builder) {
    /**
     * Compared through Instant's own equals, so two values for the same moment match.
     */
    public val delegationEnabledDate: Instant? = builder.delegationEnabledDate
    public val servicePrincipal: String? = builder.servicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DelegatedService = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DelegatedService(")
        append("delegationEnabledDate=$delegationEnabledDate,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    override fun hashCode(): Int {
        var result = delegationEnabledDate?.hashCode() ?: 0
        // With delegationEnabledDate null, the result reduces to the principal's hash; with both
        // fields null it is 0.
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DelegatedService

        if (delegationEnabledDate != other.delegationEnabledDate) return false
        // Both fields must match, so the same principal with a different date gives unequal
        // services.
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var delegationEnabledDate: Instant? = null
        public var servicePrincipal: String? = null

        @PublishedApi
        internal fun build(): DelegatedService = DelegatedService(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
