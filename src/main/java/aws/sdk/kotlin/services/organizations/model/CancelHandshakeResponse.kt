/*
 * Wraps the CancelHandshake output: one optional Handshake taken from the Builder at build time.
 * toString, equals and hashCode are all derived from it.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CancelHandshake. Built only through Builder; every member may be null.
 */
public class CancelHandshakeResponse private constructor(builder: Builder) {
    public val handshake: Handshake? = builder.handshake

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelHandshakeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelHandshakeResponse(")
        // Prints the handshake through its own toString, or "null" when it is absent.
        append("handshake=$handshake")
        append(")")
    }

    override fun hashCode(): Int {
        // Delegates to Handshake's hashCode; an absent handshake gives 0.
        var result = handshake?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelHandshakeResponse

        // Equality rests on Handshake's own equals.
        if (handshake != other.handshake) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var handshake: Handshake? = null

        @PublishedApi
        internal fun build(): CancelHandshakeResponse = CancelHandshakeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
