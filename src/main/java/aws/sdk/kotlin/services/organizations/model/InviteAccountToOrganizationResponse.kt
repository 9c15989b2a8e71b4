/*
 * Immutable response holding one optional handshake, created only through its nested mutable
 * Builder. Both the companion invoke DSL and copy fill a Builder and call build, which passes the
 * Builder to the private constructor. That constructor reads handshake once, so later Builder
 * changes never reach an instance already built.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InviteAccountToOrganizationResponse private constructor(builder: Builder) {
    public val handshake: Handshake? = builder.handshake

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InviteAccountToOrganizationResponse = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean = other is InviteAccountToOrganizationResponse &&
        this.handshake == other.handshake

    override fun hashCode(): Int {
        // A missing handshake hashes as 0, consistent with equals, where two null handshakes
        // compare equal.
        var result = handshake?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = buildString {
        append("InviteAccountToOrganizationResponse(")
        append("handshake=$handshake")
        append(")")
    }

    /**
     * The Builder starts with this instance's value, so an empty block yields a new instance equal
     * to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InviteAccountToOrganizationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var handshake: Handshake? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InviteAccountToOrganizationResponse) : this() {
            this.handshake = x.handshake
        }

        @PublishedApi
        internal fun build(): InviteAccountToOrganizationResponse = InviteAccountToOrganizationResponse(this)

        public fun handshake(block: Handshake.Builder.() -> Unit) {
            // Overwrites any handshake already set with one the Handshake companion builds from
            // the nested block.
            this.handshake = awsSdkKotlinServicesOrganizationsModelHandshakeDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

private val awsSdkKotlinServicesOrganizationsModelHandshakeDslBuilderRef = Handshake
