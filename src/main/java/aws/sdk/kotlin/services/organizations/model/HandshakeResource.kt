/*
 * Describes a handshake resource as a type, a string value and an optional list of nested
 * resources, forming a tree. The companion invoke builds it from a Builder block. toString,
 * hashCode and equals all walk into the nested list, so their cost grows with the whole tree.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource attached to a handshake, which may hold resources of its own.
 */
public class HandshakeResource private constructor(builder: Builder) {
    /**
     * Stores the builder's list reference as is; no copy is made here.
     */
    public val resources: List<HandshakeResource>? = builder.resources
    public val type: HandshakeResourceType? = builder.type
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): HandshakeResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HandshakeResource(")
        append("resources=$resources,")
        append("type=$type,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resources?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        // Worked case: with resources and type null and value "a", the result is 31 * (31 * 0 + 0)
        // + 97 = 97.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HandshakeResource

        // List equality compares elements in order with HandshakeResource.equals, so nested trees
        // must match in shape and order.
        if (resources != other.resources) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var resources: List<HandshakeResource>? = null
        public var type: HandshakeResourceType? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): HandshakeResource = HandshakeResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
