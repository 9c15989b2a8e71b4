/*
 * Holds the CancelHandshake input as one immutable handshakeId, copied from the Builder at build
 * time, with toString, equals and hashCode based on that value.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CancelHandshake. Built only through Builder; every member may be null.
 */
public class CancelHandshakeRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder, so later changes to the builder don't reach this instance.
     */
    public val handshakeId: String? = builder.handshakeId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelHandshakeRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelHandshakeRequest(")
        append("handshakeId=$handshakeId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two requests with null ids are equal and share a hash.
        var result = handshakeId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so only another CancelHandshakeRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as CancelHandshakeRequest

        if (handshakeId != other.handshakeId) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var handshakeId: String? = null

        @PublishedApi
        internal fun build(): CancelHandshakeRequest = CancelHandshakeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
