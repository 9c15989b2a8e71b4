/*
 * Models one page of ListChildren output, the child list plus the token for the next page, built
 * via the companion invoke and compared by value.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListChildren. Built only through Builder; every member may be null.
 */
public class ListChildrenResponse private constructor(builder: Builder) {
    public val children: List<Child>? = builder.children
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListChildrenResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListChildrenResponse(")
        append("children=$children,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the list's own hash, which depends on element order; null counts as 0 and an empty
        // list as 1.
        var result = children?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so null or another type gives false before the cast.
        if (other == null || this::class != other::class) return false

        other as ListChildrenResponse

        if (children != other.children) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var children: List<Child>? = null
        /**
         * Stays null unless set, and the built response keeps whatever token the builder held.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListChildrenResponse = ListChildrenResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
