package aws.sdk.kotlin.services.organizations.model

/**
 * The state of the account in the organization.
 */
public sealed class AccountState {
    /**
     * The wire string, such as "PENDING_CLOSURE". toString instead gives the Kotlin name, such as
     * "PendingClosure".
     */
    public abstract val value: String

    /**
     * The account is active in the organization.
     */
    public object Active : AccountState() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    /**
     * The account is closed.
     */
    public object Closed : AccountState() {
        override val value: String = "CLOSED"

        override fun toString(): String = "Closed"
    }

    /**
     * The account is created in an organization with [ALL
     * features][aws.sdk.kotlin.services.organizations.model.Organization.featureSet] enabled. The account is marked as
     * pending activation until you agree to the terms for joining the organization as specified in responses from
     * operations such as [ListHandshakesForAccount][aws.sdk.kotlin.services.organizations.ListHandshakesForAccount] or
     * [ListHandshakesForOrganization][aws.sdk.kotlin.services.organizations.ListHandshakesForOrganization]. Until you
     * accept the terms, some operations are restricted and can result in errors.
     */
    public object PendingActivation : AccountState() {
        /**
         * Underscored wire form. fromValue must be given exactly this string to return this
         * object.
         */
        override val value: String = "PENDING_ACTIVATION"

        override fun toString(): String = "PendingActivation"
    }

    /**
     * The account is in the process of closing, but isn't yet closed.
     */
    public object PendingClosure : AccountState() {
        override val value: String = "PENDING_CLOSURE"

        override fun toString(): String = "PendingClosure"
    }

    /**
     * The account is suspended.
     */
    public object Suspended : AccountState() {
        override val value: String = "SUSPENDED"

        override fun toString(): String = "Suspended"
    }

    /**
     * Keeps any state string not listed here. Because it is a data class, two SdkUnknown values
     * with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : AccountState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match. Input such as "active" becomes SdkUnknown("active") rather
         * than Active, and this never throws.
         */
        public fun fromValue(value: String): AccountState = when (value) {
            "PENDING_CLOSURE" -> PendingClosure
            "PENDING_ACTIVATION" -> PendingActivation
            "SUSPENDED" -> Suspended
            "ACTIVE" -> Active
            "CLOSED" -> Closed
            else -> SdkUnknown(value)
        }

        public fun values(): List<AccountState> = values

        /**
         * Built on first use. It holds only the five known states, in name order, never
         * SdkUnknown.
         */
        private val values: List<AccountState> by lazy {
            listOf(
                Active,
                Closed,
                PendingActivation,
                PendingClosure,
                Suspended,
            )
        }
    }
}
