/*
 * Carries the one organizational unit id for a DescribeOrganizationalUnit call. It is created
 * through the companion invoke, which hands a new Builder to the caller's block and then builds.
 * The id is read from the builder once, at construction.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeOrganizationalUnit. Built only through Builder; every member may be null.
 */
public class DescribeOrganizationalUnitRequest private constructor(builder: Builder) {
    public val organizationalUnitId: String? = builder.organizationalUnitId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationalUnitRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeOrganizationalUnitRequest(")
        append("organizationalUnitId=$organizationalUnitId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id maps to 0; with one field, the result is just the id's string hash.
        var result = organizationalUnitId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeOrganizationalUnitRequest

        // Uses string equality on the id, so two requests with null ids are equal.
        if (organizationalUnitId != other.organizationalUnitId) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var organizationalUnitId: String? = null

        @PublishedApi
        internal fun build(): DescribeOrganizationalUnitRequest = DescribeOrganizationalUnitRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
