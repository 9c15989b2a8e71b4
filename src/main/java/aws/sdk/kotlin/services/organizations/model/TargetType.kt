package aws.sdk.kotlin.services.organizations.model

/**
 * The kind of target that a policy is attached to.
 */
public sealed class TargetType {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object Account : TargetType() {
        override val value: String = "ACCOUNT"

        override fun toString(): String = "Account"
    }

    public object OrganizationalUnit : TargetType() {
        override val value: String = "ORGANIZATIONAL_UNIT"

        override fun toString(): String = "OrganizationalUnit"
    }

    public object Root : TargetType() {
        override val value: String = "ROOT"

        override fun toString(): String = "Root"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : TargetType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): TargetType = when (value) {
            "ACCOUNT" -> Account
            "ORGANIZATIONAL_UNIT" -> OrganizationalUnit
            "ROOT" -> Root
            else -> SdkUnknown(value)
        }

        public fun values(): List<TargetType> = values

        private val values: List<TargetType> by lazy {
            listOf(
                Account,
                OrganizationalUnit,
                Root,
            )
        }
    }
}
