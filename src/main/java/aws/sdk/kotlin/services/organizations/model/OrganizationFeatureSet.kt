package aws.sdk.kotlin.services.organizations.model

/**
 * The features that an organization has enabled.
 */
public sealed class OrganizationFeatureSet {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object All : OrganizationFeatureSet() {
        override val value: String = "ALL"

        override fun toString(): String = "All"
    }

    public object ConsolidatedBilling : OrganizationFeatureSet() {
        override val value: String = "CONSOLIDATED_BILLING"

        override fun toString(): String = "ConsolidatedBilling"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : OrganizationFeatureSet() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): OrganizationFeatureSet = when (value) {
            "ALL" -> All
            "CONSOLIDATED_BILLING" -> ConsolidatedBilling
            else -> SdkUnknown(value)
        }

        public fun values(): List<OrganizationFeatureSet> = values

        private val values: List<OrganizationFeatureSet> by lazy {
            listOf(
                All,
                ConsolidatedBilling,
            )
        }
    }
}
