/*
 * Holds the optional organizational unit returned by an OU lookup as an immutable value that can
 * only be built through its Builder. The companion's invoke and copy both run a caller block
 * against a Builder and then call build, which reads the builder field once into the val.
 * Equality, hashing and toString depend only on that single field, so two responses with equal
 * units compare equal.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DescribeOrganizationalUnitResponse private constructor(builder: Builder) {
    /**
     * A structure that contains the details about the specified OU.
     */
    public val organizationalUnit: aws.sdk.kotlin.services.organizations.model.OrganizationalUnit? = builder.organizationalUnit

    public companion object {
        /**
         * Starts from an empty Builder, so the unit stays null in the result if the block does not
         * set it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeOrganizationalUnitResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationalUnitResponse(")
        append("organizationalUnit=$organizationalUnit")
        append(")")
    }

    override fun hashCode(): Int {
        var result = organizationalUnit?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationalUnitResponse

        // Delegates to the nested unit's own equals, and two null units count as equal.
        if (organizationalUnit != other.organizationalUnit) return false

        return true
    }

    /**
     * Builder(this) seeds the builder with the current unit by reference, so the copy shares that
     * nested object unless the block replaces it. This instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeOrganizationalUnitResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var organizationalUnit: aws.sdk.kotlin.services.organizations.model.OrganizationalUnit? = null

        // The constructor and build are @PublishedApi because the public inline invoke and copy
        // call them from code outside the module.
        @PublishedApi
        internal constructor(x: DescribeOrganizationalUnitResponse) : this() {
            this.organizationalUnit = x.organizationalUnit
        }

        @PublishedApi
        internal fun build(): DescribeOrganizationalUnitResponse = DescribeOrganizationalUnitResponse(this)

        // Replaces any earlier unit with a new one made by passing block to the unit companion's
        // invoke.
        public fun organizationalUnit(block: aws.sdk.kotlin.services.organizations.model.OrganizationalUnit.Builder.() -> kotlin.Unit) {
            this.organizationalUnit = awsSdkKotlinServicesOrganizationsModelOrganizationalUnitDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            
            return this
        }
    }
}

// Companion used by the builder DSL to construct nested values
@JvmField
internal val awsSdkKotlinServicesOrganizationsModelOrganizationalUnitDslBuilderRef: aws.sdk.kotlin.services.organizations.model.OrganizationalUnit.Companion = aws.sdk.kotlin.services.organizations.model.OrganizationalUnit.Companion
