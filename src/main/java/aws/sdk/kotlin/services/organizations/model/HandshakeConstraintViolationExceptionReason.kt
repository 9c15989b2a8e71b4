/*
 * Maps each violated-constraint reason string to a singleton object that holds the string in
 * value, and keeps any unlisted string in SdkUnknown, so parsing never fails on an unknown string.
 * The companion's fromValue turns a string into a case, and values() returns the known cases. The
 * objects, fromValue and the values list must all name the same cases, or one path will miss a
 * reason.
 */
package aws.sdk.kotlin.services.organizations.model

/**
 * Which constraint a handshake request violates.
 */
public sealed class HandshakeConstraintViolationExceptionReason {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * Each case is a singleton object, so comparisons with == or is work by identity. The value is
     * what goes on the wire: this case sends ACCOUNT_NUMBER_LIMIT_EXCEEDED but prints as
     * AccountNumberLimitExceeded.
     */
    public object AccountNumberLimitExceeded : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "ACCOUNT_NUMBER_LIMIT_EXCEEDED"

        override fun toString(): String = "AccountNumberLimitExceeded"
    }

    public object AlreadyInAnOrganization : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "ALREADY_IN_AN_ORGANIZATION"

        override fun toString(): String = "AlreadyInAnOrganization"
    }

    public object HandshakeRateLimitExceeded : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "HANDSHAKE_RATE_LIMIT_EXCEEDED"

        override fun toString(): String = "HandshakeRateLimitExceeded"
    }

    public object InviteDisabledDuringEnableAllFeatures : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "INVITE_DISABLED_DURING_ENABLE_ALL_FEATURES"

        override fun toString(): String = "InviteDisabledDuringEnableAllFeatures"
    }

    public object LegacyPermissionsStillInUse : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "LEGACY_PERMISSIONS_STILL_IN_USE"

        override fun toString(): String = "LegacyPermissionsStillInUse"
    }

    public object OrganizationAlreadyHasAllFeatures : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "ORGANIZATION_ALREADY_HAS_ALL_FEATURES"

        override fun toString(): String = "OrganizationAlreadyHasAllFeatures"
    }

    public object OrganizationIsAlreadyPendingAllFeaturesMigration : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "ORGANIZATION_IS_ALREADY_PENDING_ALL_FEATURES_MIGRATION"

        override fun toString(): String = "OrganizationIsAlreadyPendingAllFeaturesMigration"
    }

    public object OrganizationFromDifferentSellerOfRecord : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "ORGANIZATION_FROM_DIFFERENT_SELLER_OF_RECORD"

        override fun toString(): String = "OrganizationFromDifferentSellerOfRecord"
    }

    public object OrganizationMembershipChangeRateLimitExceeded : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "ORGANIZATION_MEMBERSHIP_CHANGE_RATE_LIMIT_EXCEEDED"

        override fun toString(): String = "OrganizationMembershipChangeRateLimitExceeded"
    }

    public object PaymentInstrumentRequired : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "PAYMENT_INSTRUMENT_REQUIRED"

        override fun toString(): String = "PaymentInstrumentRequired"
    }

    /**
     * Declared last and matched last in fromValue, but values() lists it sixth, by its
     * alphabetical position.
     */
    public object ManagementAccountEmailNotVerified : HandshakeConstraintViolationExceptionReason() {
        override val value: String = "MANAGEMENT_ACCOUNT_EMAIL_NOT_VERIFIED"

        override fun toString(): String = "ManagementAccountEmailNotVerified"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : HandshakeConstraintViolationExceptionReason() {
        /**
         * Overrides only the data-class toString, so an unknown reason prints as
         * SdkUnknown(SOME_STRING) without a value= label. Equals and hashCode stay the data-class
         * ones, so two SdkUnknown objects with the same string are equal.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue maps each listed wire string to its object and wraps anything else, including
     * lower-case or padded forms. For example, fromValue("payment_instrument_required") gives
     * SdkUnknown, not PaymentInstrumentRequired. An SdkUnknown built by hand with a known string
     * is not equal to that known object.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): HandshakeConstraintViolationExceptionReason = when (value) {
            "ACCOUNT_NUMBER_LIMIT_EXCEEDED" -> AccountNumberLimitExceeded
            "ALREADY_IN_AN_ORGANIZATION" -> AlreadyInAnOrganization
            "HANDSHAKE_RATE_LIMIT_EXCEEDED" -> HandshakeRateLimitExceeded
            "INVITE_DISABLED_DURING_ENABLE_ALL_FEATURES" -> InviteDisabledDuringEnableAllFeatures
            "LEGACY_PERMISSIONS_STILL_IN_USE" -> LegacyPermissionsStillInUse
            "ORGANIZATION_ALREADY_HAS_ALL_FEATURES" -> OrganizationAlreadyHasAllFeatures
            "ORGANIZATION_IS_ALREADY_PENDING_ALL_FEATURES_MIGRATION" -> OrganizationIsAlreadyPendingAllFeaturesMigration
            "ORGANIZATION_FROM_DIFFERENT_SELLER_OF_RECORD" -> OrganizationFromDifferentSellerOfRecord
            "ORGANIZATION_MEMBERSHIP_CHANGE_RATE_LIMIT_EXCEEDED" -> OrganizationMembershipChangeRateLimitExceeded
            "PAYMENT_INSTRUMENT_REQUIRED" -> PaymentInstrumentRequired
            "MANAGEMENT_ACCOUNT_EMAIL_NOT_VERIFIED" -> ManagementAccountEmailNotVerified
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on each call, and that list never includes SdkUnknown
         * cases.
         */
        public fun values(): List<HandshakeConstraintViolationExceptionReason> = values

        /**
         * Built on first use through lazy and then kept. The order is alphabetical by Kotlin name,
         * not declaration or fromValue order.
         */
        private val values: List<HandshakeConstraintViolationExceptionReason> by lazy {
            // Holds all 11 objects, each once. A case added above must also be added here and to
            // fromValue, or values() and parsing will miss it.
            listOf(
                AccountNumberLimitExceeded,
                AlreadyInAnOrganization,
                HandshakeRateLimitExceeded,
                InviteDisabledDuringEnableAllFeatures,
                LegacyPermissionsStillInUse,
                ManagementAccountEmailNotVerified,
                OrganizationAlreadyHasAllFeatures,
                OrganizationFromDifferentSellerOfRecord,
                OrganizationIsAlreadyPendingAllFeaturesMigration,
                OrganizationMembershipChangeRateLimitExceeded,
                PaymentInstrumentRequired,
            )
        }
    }
}
