/*
 * Models the paged input of ListAwsServiceAccessForOrganization: the companion invoke runs a DSL
 * block on a Builder, and build copies maxResults and nextToken into read-only fields that drive
 * toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListAwsServiceAccessForOrganization. Built only through Builder; every member may be null.
 */
public class ListAwsServiceAccessForOrganizationRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAwsServiceAccessForOrganizationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAwsServiceAccessForOrganizationRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each later field folds in as 31 times the running result
        // plus its hash; maxResults 5 with nextToken null gives 31*5+0 = 155.
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so null or any other type returns false before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as ListAwsServiceAccessForOrganizationRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListAwsServiceAccessForOrganizationRequest = ListAwsServiceAccessForOrganizationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
