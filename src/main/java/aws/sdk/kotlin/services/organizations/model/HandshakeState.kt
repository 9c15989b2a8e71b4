/*
 * Models the states a handshake can report as singleton objects with wire strings, plus SdkUnknown
 * for any other string. fromValue parses by exact match, and values() lists the six known states.
 */
package aws.sdk.kotlin.services.organizations.model

/**
 * Where a handshake stands between its creation and its acceptance.
 */
public sealed class HandshakeState {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * Each object is a singleton whose value is the wire string, such as REQUESTED, and whose
     * toString is the Kotlin name, Requested.
     */
    public object Requested : HandshakeState() {
        override val value: String = "REQUESTED"

        override fun toString(): String = "Requested"
    }

    public object Open : HandshakeState() {
        override val value: String = "OPEN"

        override fun toString(): String = "Open"
    }

    public object Canceled : HandshakeState() {
        override val value: String = "CANCELED"

        override fun toString(): String = "Canceled"
    }

    public object Accepted : HandshakeState() {
        override val value: String = "ACCEPTED"

        override fun toString(): String = "Accepted"
    }

    public object Declined : HandshakeState() {
        override val value: String = "DECLINED"

        override fun toString(): String = "Declined"
    }

    public object Expired : HandshakeState() {
        override val value: String = "EXPIRED"

        override fun toString(): String = "Expired"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : HandshakeState() {
        /**
         * Two SdkUnknown states with the same string are equal under data-class equality, but one
         * made by hand with "OPEN" is still not equal to Open.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): HandshakeState = when (value) {
            "REQUESTED" -> Requested
            "OPEN" -> Open
            "CANCELED" -> Canceled
            "ACCEPTED" -> Accepted
            "DECLINED" -> Declined
            "EXPIRED" -> Expired
            else -> SdkUnknown(value)
        }

        public fun values(): List<HandshakeState> = values

        /**
         * Built once on first call, then reused. It is ordered alphabetically, Accepted first, so
         * list position does not match declaration order.
         */
        private val values: List<HandshakeState> by lazy {
            listOf(
                Accepted,
                Canceled,
                Declined,
                Expired,
                Open,
                Requested,
            )
        }
    }
}
