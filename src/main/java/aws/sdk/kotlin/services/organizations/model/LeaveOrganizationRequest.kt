/*
 * Models the empty input of LeaveOrganization: it holds no fields, so the builder block has
 * nothing to set and all instances are interchangeable.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of LeaveOrganization. Built only through Builder; every member may be null.
 */
public class LeaveOrganizationRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LeaveOrganizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = "LeaveOrganizationRequest()"

    /**
     * Every instance hashes to its class's hash, which matches equals accepting any instance of
     * the exact same class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): LeaveOrganizationRequest = LeaveOrganizationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
