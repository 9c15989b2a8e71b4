package aws.sdk.kotlin.services.organizations.model

/**
 * The state of a request to create an account.
 */
public sealed class CreateAccountState {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object InProgress : CreateAccountState() {
        override val value: String = "IN_PROGRESS"

        override fun toString(): String = "InProgress"
    }

    public object Succeeded : CreateAccountState() {
        override val value: String = "SUCCEEDED"

        override fun toString(): String = "Succeeded"
    }

    public object Failed : CreateAccountState() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : CreateAccountState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): CreateAccountState = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<CreateAccountState> = values

        private val values: List<CreateAccountState> by lazy {
            listOf(
                Failed,
                InProgress,
                Succeeded,
            )
        }
    }
}
