package aws.sdk.kotlin.services.organizations.model

/**
 * The kind of identifier that names a party of a handshake.
 */
public sealed class HandshakePartyType {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object Account : HandshakePartyType() {
        override val value: String = "ACCOUNT"

        override fun toString(): String = "Account"
    }

    public object Organization : HandshakePartyType() {
        override val value: String = "ORGANIZATION"

        override fun toString(): String = "Organization"
    }

    public object Email : HandshakePartyType() {
        override val value: String = "EMAIL"

        override fun toString(): String = "Email"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : HandshakePartyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): HandshakePartyType = when (value) {
            "ACCOUNT" -> Account
            "ORGANIZATION" -> Organization
            "EMAIL" -> Email
            else -> SdkUnknown(value)
        }

        public fun values(): List<HandshakePartyType> = values

        private val values: List<HandshakePartyType> by lazy {
            listOf(
                Account,
                Email,
                Organization,
            )
        }
    }
}
