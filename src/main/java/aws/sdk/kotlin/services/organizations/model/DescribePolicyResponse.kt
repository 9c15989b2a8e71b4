/*
 * Wraps the optional policy details returned by a policy lookup in an immutable value. Callers
 * fill a Builder through a block passed to the companion's invoke or to copy, and build moves the
 * builder's policy into the read-only field. The block form of the policy setter builds a Policy
 * through the top-level companion reference declared after the class, so the DSL can nest one
 * builder inside another.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DescribePolicyResponse private constructor(builder: Builder) {
    /**
     * A structure that contains details about the specified policy.
     */
    public val policy: aws.sdk.kotlin.services.organizations.model.Policy? = builder.policy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribePolicyResponse(")
        // Relies on Policy's own toString for the nested text.
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = policy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePolicyResponse

        if (policy != other.policy) return false

        return true
    }

    /**
     * The new instance starts with the same Policy reference, so it differs from this one only in
     * what the block assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var policy: aws.sdk.kotlin.services.organizations.model.Policy? = null

        @PublishedApi
        internal constructor(x: DescribePolicyResponse) : this() {
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): DescribePolicyResponse = DescribePolicyResponse(this)

        // Each call builds a fresh Policy from block and overwrites whatever policy was set
        // before.
        public fun policy(block: aws.sdk.kotlin.services.organizations.model.Policy.Builder.() -> kotlin.Unit) {
            this.policy = awsSdkKotlinServicesOrganizationsModelPolicyDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}

// Companion used by the builder DSL to construct nested values
@JvmField
internal val awsSdkKotlinServicesOrganizationsModelPolicyDslBuilderRef: aws.sdk.kotlin.services.organizations.model.Policy.Companion = aws.sdk.kotlin.services.organizations.model.Policy.Companion
