/*
 * Wraps the CreateGovCloudAccount output as one optional CreateAccountStatus, taken from the
 * Builder on build. toString, equals and hashCode all defer to that status.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CreateGovCloudAccount. Built only through Builder; every member may be null.
 */
public class CreateGovCloudAccountResponse private constructor(builder: Builder) {
    public val createAccountStatus: CreateAccountStatus? = builder.createAccountStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateGovCloudAccountResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGovCloudAccountResponse(")
        // Nests the status's own toString, so all eight of its fields appear on one line.
        append("createAccountStatus=$createAccountStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the status's field-folded hash, or 0 when no status is present.
        var result = createAccountStatus?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGovCloudAccountResponse

        // Two responses are equal when their statuses match field by field, as
        // CreateAccountStatus.equals compares them.
        if (createAccountStatus != other.createAccountStatus) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var createAccountStatus: CreateAccountStatus? = null

        @PublishedApi
        internal fun build(): CreateGovCloudAccountResponse = CreateGovCloudAccountResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
