/*
 * Represents the DescribeOrganization input, which takes no parameters. The companion invoke
 * applies the block to a new Builder, whose build passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of DescribeOrganization. Built only through Builder; every member may be null.
 */
public class DescribeOrganizationRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeOrganizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "DescribeOrganizationRequest()"

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DescribeOrganizationRequest = DescribeOrganizationRequest(this)

        /**
         * There is nothing to correct, since the builder holds no fields, so it returns itself
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
