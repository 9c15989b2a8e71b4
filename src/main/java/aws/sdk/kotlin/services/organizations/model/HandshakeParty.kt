/*
 * Names one handshake party by id and type. It is built through the companion invoke, which
 * applies the caller's block to a new Builder. Both fields are read once at construction, and the
 * value methods treat them in order: id, then type.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One of the parties of a handshake.
 */
public class HandshakeParty private constructor(builder: Builder) {
    public val id: String? = builder.id
    /**
     * Holds a HandshakePartyType case, which may be SdkUnknown for a wire string that matched no
     * known type.
     */
    public val type: HandshakePartyType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HandshakeParty = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HandshakeParty(")
        append("id=$id,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Both fields null gives 0. With id null, the hash is just the type's hash, since 31 * 0
        // adds nothing.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HandshakeParty

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: String? = null
        public var type: HandshakePartyType? = null

        @PublishedApi
        internal fun build(): HandshakeParty = HandshakeParty(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
