/*
 * Immutable response carrying one optional handshake, created only through its nested Builder from
 * the companion invoke DSL or copy. build hands the Builder to the private constructor, which
 * reads handshake once, so later Builder edits leave built instances untouched.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InviteOrganizationToTransferResponsibilityResponse private constructor(builder: Builder) {
    public val handshake: Handshake? = builder.handshake

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InviteOrganizationToTransferResponsibilityResponse = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean = other is InviteOrganizationToTransferResponsibilityResponse &&
        this.handshake == other.handshake

    override fun hashCode(): Int {
        // A null handshake hashes as 0, matching equals, which treats two nulls as equal.
        var result = handshake?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = buildString {
        append("InviteOrganizationToTransferResponsibilityResponse(")
        append("handshake=$handshake")
        append(")")
    }

    /**
     * The Builder is seeded from this instance, so fields the block leaves alone keep their
     * current values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InviteOrganizationToTransferResponsibilityResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var handshake: Handshake? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InviteOrganizationToTransferResponsibilityResponse) : this() {
            this.handshake = x.handshake
        }

        @PublishedApi
        internal fun build(): InviteOrganizationToTransferResponsibilityResponse = InviteOrganizationToTransferResponsibilityResponse(this)

        // Replaces any earlier handshake with one the Handshake companion builds from the nested
        // block.
        public fun handshake(block: Handshake.Builder.() -> Unit) {
            this.handshake = awsSdkKotlinServicesOrganizationsModelHandshakeDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * This value is private to the file, so it doesn't clash with the same-named top-level value in
 * the sibling response file.
 */
private val awsSdkKotlinServicesOrganizationsModelHandshakeDslBuilderRef = Handshake
