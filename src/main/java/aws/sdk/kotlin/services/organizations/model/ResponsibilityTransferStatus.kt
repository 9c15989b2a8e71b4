/*
 * Models the states of a responsibility transfer as singleton objects, each with an upper-case
 * value string and a camel-case toString, plus SdkUnknown to keep any other string. fromValue
 * turns a string into one of these, and values lists the six named states.
 */
package aws.sdk.kotlin.services.organizations.model

/**
 * The status of a responsibility transfer.
 */
public sealed class ResponsibilityTransferStatus {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * Requested.value is REQUESTED while Requested.toString() is Requested, so take the string
     * from value when the upper-case form is needed.
     */
    public object Requested : ResponsibilityTransferStatus() {
        override val value: String = "REQUESTED"

        override fun toString(): String = "Requested"
    }

    public object Declined : ResponsibilityTransferStatus() {
        override val value: String = "DECLINED"

        override fun toString(): String = "Declined"
    }

    public object Canceled : ResponsibilityTransferStatus() {
        override val value: String = "CANCELED"

        override fun toString(): String = "Canceled"
    }

    public object Expired : ResponsibilityTransferStatus() {
        override val value: String = "EXPIRED"

        override fun toString(): String = "Expired"
    }

    public object Accepted : ResponsibilityTransferStatus() {
        override val value: String = "ACCEPTED"

        override fun toString(): String = "Accepted"
    }

    public object Withdrawn : ResponsibilityTransferStatus() {
        override val value: String = "WITHDRAWN"

        override fun toString(): String = "Withdrawn"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : ResponsibilityTransferStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue("ACCEPTED") returns Accepted, while fromValue("Accepted") returns
     * SdkUnknown("Accepted"). A new state needs both a branch here and an entry in the list below.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): ResponsibilityTransferStatus = when (value) {
            "REQUESTED" -> Requested
            "DECLINED" -> Declined
            "CANCELED" -> Canceled
            "EXPIRED" -> Expired
            "ACCEPTED" -> Accepted
            "WITHDRAWN" -> Withdrawn
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResponsibilityTransferStatus> = values

        /**
         * Built on first use and sorted by Kotlin name, so the first declared state, Requested, is
         * fifth. values() returns this same list each time and never includes SdkUnknown.
         */
        private val values: List<ResponsibilityTransferStatus> by lazy {
            listOf(
                Accepted,
                Canceled,
                Declined,
                Expired,
                Requested,
                Withdrawn,
            )
        }
    }
}
