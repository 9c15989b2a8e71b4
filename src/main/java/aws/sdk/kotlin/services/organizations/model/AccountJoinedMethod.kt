package aws.sdk.kotlin.services.organizations.model

/**
 * The method by which the account joined the organization
 */
public sealed class AccountJoinedMethod {
    /**
     * The wire string that is sent and parsed. It differs from toString, which gives the Kotlin
     * object name.
     */
    public abstract val value: String

    /**
     * The account was created in this organization by a different account.
     */
    public object Created : AccountJoinedMethod() {
        override val value: String = "CREATED"

        override fun toString(): String = "Created"
    }

    /**
     * The account was invited to join this organization.
     */
    public object Invited : AccountJoinedMethod() {
        override val value: String = "INVITED"

        override fun toString(): String = "Invited"
    }

    /**
     * Keeps any string not listed below, so a method the SDK doesn't know still parses instead of
     * failing.
     */
    public data class SdkUnknown(override val value: String) : AccountJoinedMethod() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match. It never throws, and any other input becomes SdkUnknown.
         */
        public fun fromValue(value: String): AccountJoinedMethod = when (value) {
            "CREATED" -> Created
            "INVITED" -> Invited
            else -> SdkUnknown(value)
        }

        public fun values(): List<AccountJoinedMethod> = values

        /**
         * Built on first use and never includes SdkUnknown.
         */
        private val values: List<AccountJoinedMethod> by lazy {
            listOf(
                Created,
                Invited,
            )
        }
    }
}
