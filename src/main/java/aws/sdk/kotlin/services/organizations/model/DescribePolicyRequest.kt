/*
 * Carries the ID of the policy to describe as an immutable request value. Callers create it
 * through the companion's invoke or through copy, and both run a block on a Builder and then
 * build. Equality and hashing compare only policyId.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DescribePolicyRequest private constructor(builder: Builder) {
    /**
     * The ID of the policy that you want details about.
     */
    public val policyId: kotlin.String? = builder.policyId

    public companion object {
        /**
         * If the block never sets policyId, the request's policyId is null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePolicyRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribePolicyRequest(")
        // For policyId "p-1" this produces "DescribePolicyRequest(policyId=p-1)", and a null ID
        // prints as "policyId=null".
        append("policyId=$policyId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0, which matches equals, since equals treats two null IDs as equal.
        var result = policyId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePolicyRequest

        if (policyId != other.policyId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var policyId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: DescribePolicyRequest) : this() {
            this.policyId = x.policyId
        }

        @PublishedApi
        internal fun build(): DescribePolicyRequest = DescribePolicyRequest(this)

        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}
