package aws.sdk.kotlin.services.organizations.model

/**
 * Whether a policy type is enabled in a root.
 */
public sealed class PolicyTypeStatus {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object Enabled : PolicyTypeStatus() {
        override val value: String = "ENABLED"

        override fun toString(): String = "Enabled"
    }

    public object PendingEnable : PolicyTypeStatus() {
        override val value: String = "PENDING_ENABLE"

        override fun toString(): String = "PendingEnable"
    }

    public object PendingDisable : PolicyTypeStatus() {
        override val value: String = "PENDING_DISABLE"

        override fun toString(): String = "PendingDisable"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : PolicyTypeStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): PolicyTypeStatus = when (value) {
            "ENABLED" -> Enabled
            "PENDING_ENABLE" -> PendingEnable
            "PENDING_DISABLE" -> PendingDisable
            else -> SdkUnknown(value)
        }

        public fun values(): List<PolicyTypeStatus> = values

        private val values: List<PolicyTypeStatus> by lazy {
            listOf(
                Enabled,
                PendingDisable,
                PendingEnable,
            )
        }
    }
}
