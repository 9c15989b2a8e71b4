package aws.sdk.kotlin.services.organizations.model

/**
 * The type of a responsibility transfer.
 */
public sealed class ResponsibilityTransferType {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object Billing : ResponsibilityTransferType() {
        override val value: String = "BILLING"

        override fun toString(): String = "Billing"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : ResponsibilityTransferType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): ResponsibilityTransferType = when (value) {
            "BILLING" -> Billing
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResponsibilityTransferType> = values

        private val values: List<ResponsibilityTransferType> by lazy {
            listOf(
                Billing,
            )
        }
    }
}
