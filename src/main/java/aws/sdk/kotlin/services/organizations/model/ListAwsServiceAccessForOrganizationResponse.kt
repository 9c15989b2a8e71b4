/*
 * Models one page of ListAwsServiceAccessForOrganization output, the enabled service principals
 * and the token for the next page, built through the companion invoke and compared field by field.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListAwsServiceAccessForOrganization. Built only through Builder; every member may be null.
 */
public class ListAwsServiceAccessForOrganizationResponse private constructor(builder: Builder) {
    public val enabledServicePrincipals: List<EnabledServicePrincipal>? = builder.enabledServicePrincipals
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAwsServiceAccessForOrganizationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAwsServiceAccessForOrganizationResponse(")
        // Nulls print as the word null, so an unset list shows as enabledServicePrincipals=null.
        append("enabledServicePrincipals=$enabledServicePrincipals,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1, so the two cases stay distinct
        // here and in equals.
        var result = enabledServicePrincipals?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAwsServiceAccessForOrganizationResponse

        // List equality compares elements pairwise in order, so the same principals in another
        // order make the responses unequal.
        if (enabledServicePrincipals != other.enabledServicePrincipals) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var enabledServicePrincipals: List<EnabledServicePrincipal>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListAwsServiceAccessForOrganizationResponse = ListAwsServiceAccessForOrganizationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
