/*
 * Holds an organization's optional resource policy as an immutable response value. Construction
 * always goes through Builder: the companion's invoke starts from an empty builder, copy starts
 * from a builder seeded with this instance's field, and build reads resourcePolicy into the val.
 * The builder's block setter reaches the ResourcePolicy companion through the top-level reference
 * declared after the class to make a nested value.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DescribeResourcePolicyResponse private constructor(builder: Builder) {
    /**
     * A structure that contains details about the organization's resource policy.
     */
    public val resourcePolicy: aws.sdk.kotlin.services.organizations.model.ResourcePolicy? = builder.resourcePolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeResourcePolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeResourcePolicyResponse(")
        append("resourcePolicy=$resourcePolicy")
        append(")")
    }

    override fun hashCode(): Int {
        // A null policy hashes to 0. Otherwise the nested policy's hash is used, which keeps
        // hashing in line with equals.
        var result = resourcePolicy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects any other type before the cast below.
        if (other == null || this::class != other::class) return false

        other as DescribeResourcePolicyResponse

        if (resourcePolicy != other.resourcePolicy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeResourcePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var resourcePolicy: aws.sdk.kotlin.services.organizations.model.ResourcePolicy? = null

        // Copies the field by reference, and copy relies on this to carry the current value
        // forward.
        @PublishedApi
        internal constructor(x: DescribeResourcePolicyResponse) : this() {
            this.resourcePolicy = x.resourcePolicy
        }

        @PublishedApi
        internal fun build(): DescribeResourcePolicyResponse = DescribeResourcePolicyResponse(this)

        // Overwrites any earlier value with a ResourcePolicy built from block, so the last call
        // wins.
        public fun resourcePolicy(block: aws.sdk.kotlin.services.organizations.model.ResourcePolicy.Builder.() -> kotlin.Unit) {
            this.resourcePolicy = awsSdkKotlinServicesOrganizationsModelResourcePolicyDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}

// Companion used by the builder DSL to construct nested values
@JvmField
internal val awsSdkKotlinServicesOrganizationsModelResourcePolicyDslBuilderRef: aws.sdk.kotlin.services.organizations.model.ResourcePolicy.Companion = aws.sdk.kotlin.services.organizations.model.ResourcePolicy.Companion
