package aws.sdk.kotlin.services.organizations.model

/**
 * The kind of child that a parent holds.
 */
public sealed class ChildType {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object Account : ChildType() {
        override val value: String = "ACCOUNT"

        override fun toString(): String = "Account"
    }

    public object OrganizationalUnit : ChildType() {
        override val value: String = "ORGANIZATIONAL_UNIT"

        override fun toString(): String = "OrganizationalUnit"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : ChildType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): ChildType = when (value) {
            "ACCOUNT" -> Account
            "ORGANIZATIONAL_UNIT" -> OrganizationalUnit
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChildType> = values

        private val values: List<ChildType> by lazy {
            listOf(
                Account,
                OrganizationalUnit,
            )
        }
    }
}
