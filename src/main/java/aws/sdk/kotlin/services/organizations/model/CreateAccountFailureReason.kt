/*
 * Maps account-creation failure wire strings to singleton objects. fromValue picks a member by its
 * exact string, value gives the string back, and SdkUnknown keeps any string without a member.
 * Adding a reason needs three edits kept in step: a new object, its fromValue branch and its entry
 * in the values list.
 */
package aws.sdk.kotlin.services.organizations.model

/**
 * Why a request to create an account failed.
 */
public sealed class CreateAccountFailureReason {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * Each Kotlin name is its wire string in camel case, so ACCOUNT_LIMIT_EXCEEDED becomes
     * AccountLimitExceeded. toString returns that name, while value returns the wire string.
     */
    public object AccountLimitExceeded : CreateAccountFailureReason() {
        override val value: String = "ACCOUNT_LIMIT_EXCEEDED"

        override fun toString(): String = "AccountLimitExceeded"
    }

    public object EmailAlreadyExists : CreateAccountFailureReason() {
        override val value: String = "EMAIL_ALREADY_EXISTS"

        override fun toString(): String = "EmailAlreadyExists"
    }

    public object InvalidAddress : CreateAccountFailureReason() {
        override val value: String = "INVALID_ADDRESS"

        override fun toString(): String = "InvalidAddress"
    }

    public object InvalidEmail : CreateAccountFailureReason() {
        override val value: String = "INVALID_EMAIL"

        override fun toString(): String = "InvalidEmail"
    }

    public object ConcurrentAccountModification : CreateAccountFailureReason() {
        override val value: String = "CONCURRENT_ACCOUNT_MODIFICATION"

        override fun toString(): String = "ConcurrentAccountModification"
    }

    public object InternalFailure : CreateAccountFailureReason() {
        override val value: String = "INTERNAL_FAILURE"

        override fun toString(): String = "InternalFailure"
    }

    /**
     * GOVCLOUD is one word on the wire, hence the lower-case c in Govcloud.
     */
    public object GovcloudAccountAlreadyExists : CreateAccountFailureReason() {
        override val value: String = "GOVCLOUD_ACCOUNT_ALREADY_EXISTS"

        override fun toString(): String = "GovcloudAccountAlreadyExists"
    }

    public object MissingBusinessValidation : CreateAccountFailureReason() {
        override val value: String = "MISSING_BUSINESS_VALIDATION"

        override fun toString(): String = "MissingBusinessValidation"
    }

    public object FailedBusinessValidation : CreateAccountFailureReason() {
        override val value: String = "FAILED_BUSINESS_VALIDATION"

        override fun toString(): String = "FailedBusinessValidation"
    }

    public object PendingBusinessValidation : CreateAccountFailureReason() {
        override val value: String = "PENDING_BUSINESS_VALIDATION"

        override fun toString(): String = "PendingBusinessValidation"
    }

    public object InvalidIdentityForBusinessValidation : CreateAccountFailureReason() {
        override val value: String = "INVALID_IDENTITY_FOR_BUSINESS_VALIDATION"

        override fun toString(): String = "InvalidIdentityForBusinessValidation"
    }

    /**
     * A known member with its own wire string, separate from SdkUnknown, which covers strings with
     * no member at all.
     */
    public object UnknownBusinessValidation : CreateAccountFailureReason() {
        override val value: String = "UNKNOWN_BUSINESS_VALIDATION"

        override fun toString(): String = "UnknownBusinessValidation"
    }

    public object MissingPaymentInstrument : CreateAccountFailureReason() {
        override val value: String = "MISSING_PAYMENT_INSTRUMENT"

        override fun toString(): String = "MissingPaymentInstrument"
    }

    public object InvalidPaymentInstrument : CreateAccountFailureReason() {
        override val value: String = "INVALID_PAYMENT_INSTRUMENT"

        override fun toString(): String = "InvalidPaymentInstrument"
    }

    /**
     * The longest wire string; it must be sent in full, as fromValue does no partial or prefix
     * matching.
     */
    public object UpdateExistingResourcePolicyWithTagsNotSupported : CreateAccountFailureReason() {
        override val value: String = "UPDATE_EXISTING_RESOURCE_POLICY_WITH_TAGS_NOT_SUPPORTED"

        override fun toString(): String = "UpdateExistingResourcePolicyWithTagsNotSupported"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : CreateAccountFailureReason() {
        /**
         * Constructing SdkUnknown("ACCOUNT_LIMIT_EXCEEDED") directly gives a value unequal to
         * AccountLimitExceeded, since equality goes by class. Only fromValue yields the singleton.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * For example, "account_limit_exceeded" becomes SdkUnknown("account_limit_exceeded") rather
     * than AccountLimitExceeded.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): CreateAccountFailureReason = when (value) {
            "ACCOUNT_LIMIT_EXCEEDED" -> AccountLimitExceeded
            "EMAIL_ALREADY_EXISTS" -> EmailAlreadyExists
            "INVALID_ADDRESS" -> InvalidAddress
            "INVALID_EMAIL" -> InvalidEmail
            "CONCURRENT_ACCOUNT_MODIFICATION" -> ConcurrentAccountModification
            "INTERNAL_FAILURE" -> InternalFailure
            "GOVCLOUD_ACCOUNT_ALREADY_EXISTS" -> GovcloudAccountAlreadyExists
            "MISSING_BUSINESS_VALIDATION" -> MissingBusinessValidation
            "FAILED_BUSINESS_VALIDATION" -> FailedBusinessValidation
            "PENDING_BUSINESS_VALIDATION" -> PendingBusinessValidation
            "INVALID_IDENTITY_FOR_BUSINESS_VALIDATION" -> InvalidIdentityForBusinessValidation
            "UNKNOWN_BUSINESS_VALIDATION" -> UnknownBusinessValidation
            "MISSING_PAYMENT_INSTRUMENT" -> MissingPaymentInstrument
            "INVALID_PAYMENT_INSTRUMENT" -> InvalidPaymentInstrument
            "UPDATE_EXISTING_RESOURCE_POLICY_WITH_TAGS_NOT_SUPPORTED" -> UpdateExistingResourcePolicyWithTagsNotSupported
            else -> SdkUnknown(value)
        }

        /**
         * Returns the fifteen known members sorted by Kotlin name, not in declaration order. No
         * SdkUnknown ever appears, so a reason met only on the wire is missing here.
         */
        public fun values(): List<CreateAccountFailureReason> = values

        /**
         * Built on the first values() call and then reused; Kotlin's default lazy guards that
         * first build against concurrent callers.
         */
        private val values: List<CreateAccountFailureReason> by lazy {
            // Every declared member must appear here once; leaving one out keeps fromValue working
            // but makes values() short.
            listOf(
                AccountLimitExceeded,
                ConcurrentAccountModification,
                EmailAlreadyExists,
                FailedBusinessValidation,
                GovcloudAccountAlreadyExists,
                InternalFailure,
                InvalidAddress,
                InvalidEmail,
                InvalidIdentityForBusinessValidation,
                InvalidPaymentInstrument,
                MissingBusinessValidation,
                MissingPaymentInstrument,
                PendingBusinessValidation,
                UnknownBusinessValidation,
                UpdateExistingResourcePolicyWithTagsNotSupported,
            )
        }
    }
}
