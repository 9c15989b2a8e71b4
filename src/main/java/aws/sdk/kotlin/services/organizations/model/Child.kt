/*
 * Pairs a child's id with its ChildType, both copied from the Builder on build, and compares
 * children by the two fields together.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A child of a parent: an account or an organizational unit.
 */
public class Child private constructor(builder: Builder) {
    public val id: String? = builder.id
    /**
     * May hold ChildType.SdkUnknown when the type string had no known member.
     */
    public val type: ChildType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Child = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Child(")
        append("id=$id,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Combines as 31 times the id hash plus the type hash. With both null the result is 0, and
        // with a null id it equals the type's hash.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Child

        if (id != other.id) return false
        // Type equality is identity for known members and string equality for SdkUnknown.
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var id: String? = null
        public var type: ChildType? = null

        @PublishedApi
        internal fun build(): Child = Child(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
