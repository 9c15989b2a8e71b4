/*
 * Models one page of ListCreateAccountStatus output, the account creation statuses and the token
 * for the next page; the companion invoke fills a new Builder and build copies both values into
 * read-only fields.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListCreateAccountStatus. Built only through Builder; every member may be null.
 */
public class ListCreateAccountStatusResponse private constructor(builder: Builder) {
    public val createAccountStatuses: List<CreateAccountStatus>? = builder.createAccountStatuses
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListCreateAccountStatusResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCreateAccountStatusResponse(")
        // Prints the whole list through its own toString, so long pages give long output.
        append("createAccountStatuses=$createAccountStatuses,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = createAccountStatuses?.hashCode() ?: 0
        // Same 31-based fold: a null statuses list contributes 0, so a response with only
        // nextToken set hashes to that token's own hash.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCreateAccountStatusResponse

        // Compares the lists element by element in order, so null and an empty list are not equal.
        if (createAccountStatuses != other.createAccountStatuses) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var createAccountStatuses: List<CreateAccountStatus>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListCreateAccountStatusResponse = ListCreateAccountStatusResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
