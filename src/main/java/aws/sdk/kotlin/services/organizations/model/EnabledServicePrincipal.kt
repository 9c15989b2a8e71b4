/*
 * Pairs a service principal with the instant its access was enabled. The companion invoke runs the
 * caller's block on a new Builder and builds. The constructor reads both fields once, and
 * toString, hashCode and equals each use them in the same order: dateEnabled, then
 * servicePrincipal.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A service principal that has access enabled in the organization.
 */
public class EnabledServicePrincipal private constructor(builder: Builder) {
    public val dateEnabled: Instant? = builder.dateEnabled
    public val servicePrincipal: String? = builder.servicePrincipal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnabledServicePrincipal = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnabledServicePrincipal(")
        append("dateEnabled=$dateEnabled,")
        append("servicePrincipal=$servicePrincipal")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dateEnabled?.hashCode() ?: 0
        // Folds the fields with a factor of 31, so their order matters. For example, dateEnabled
        // null and servicePrincipal "x" give 31 * 0 + 120 = 120.
        result = 31 * result + (servicePrincipal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnabledServicePrincipal

        // Compares field by field, so Instant and String equality decide the match.
        if (dateEnabled != other.dateEnabled) return false
        if (servicePrincipal != other.servicePrincipal) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var dateEnabled: Instant? = null
        public var servicePrincipal: String? = null

        @PublishedApi
        internal fun build(): EnabledServicePrincipal = EnabledServicePrincipal(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
