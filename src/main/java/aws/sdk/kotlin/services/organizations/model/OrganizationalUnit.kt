/*
 * Models an organizational unit's details, three nullable values that build copies from the
 * Builder and that alone define toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an organizational unit.
 */
public class OrganizationalUnit private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val id: String? = builder.id
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): OrganizationalUnit = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OrganizationalUnit(")
        append("arn=$arn,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // Null counts as 0; with only name set, the result is name's hash, since both earlier
        // steps give 0 and the last multiplies 0 by 31.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so null or any other type returns false before the cast.
        if (other == null || this::class != other::class) return false

        other as OrganizationalUnit

        if (arn != other.arn) return false
        if (id != other.id) return false
        // Name is compared like the other fields, so two units with the same id but different
        // names are unequal.
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var arn: String? = null
        public var id: String? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): OrganizationalUnit = OrganizationalUnit(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
