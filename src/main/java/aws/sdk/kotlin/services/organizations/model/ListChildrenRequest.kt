/*
 * Models the input of ListChildren: the kind of child to list under a parent, a page size and a
 * continuation token; a DSL block fills the Builder, build copies its four values into read-only
 * fields, and those fields alone decide toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListChildren. Built only through Builder; every member may be null.
 */
public class ListChildrenRequest private constructor(builder: Builder) {
    public val childType: ChildType? = builder.childType
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val parentId: String? = builder.parentId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListChildrenRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListChildrenRequest(")
        append("childType=$childType,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("parentId=$parentId")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines in declaration order, childType first: with childType unset, maxResults 20 and
        // the rest null, the result is 31*(31*(31*0+20)+0)+0 = 19220.
        var result = childType?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (parentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListChildrenRequest

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (childType != other.childType) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (parentId != other.parentId) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var childType: ChildType? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        /**
         * Every builder field starts null, so any field left unset stays null in the built
         * request.
         */
        public var parentId: String? = null

        @PublishedApi
        internal fun build(): ListChildrenRequest = ListChildrenRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
