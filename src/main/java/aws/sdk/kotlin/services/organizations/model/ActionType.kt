/*
 * Maps handshake action wire strings to singleton objects and back. fromValue turns a string into
 * a member and value gives the string back. SdkUnknown holds any string without a member, so
 * parsing never fails.
 */
package aws.sdk.kotlin.services.organizations.model

/**
 * The type of handshake, which says what happens when the recipient accepts it.
 */
public sealed class ActionType {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * Each member's value must match its fromValue branch exactly, or a round trip through
     * fromValue yields SdkUnknown.
     */
    public object Invite : ActionType() {
        override val value: String = "INVITE"

        override fun toString(): String = "Invite"
    }

    public object EnableAllFeatures : ActionType() {
        override val value: String = "ENABLE_ALL_FEATURES"

        override fun toString(): String = "EnableAllFeatures"
    }

    public object ApproveAllFeatures : ActionType() {
        override val value: String = "APPROVE_ALL_FEATURES"

        override fun toString(): String = "ApproveAllFeatures"
    }

    public object AddOrganizationsServiceLinkedRole : ActionType() {
        override val value: String = "ADD_ORGANIZATIONS_SERVICE_LINKED_ROLE"

        override fun toString(): String = "AddOrganizationsServiceLinkedRole"
    }

    public object TransferResponsibility : ActionType() {
        override val value: String = "TRANSFER_RESPONSIBILITY"

        override fun toString(): String = "TransferResponsibility"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : ActionType() {
        /**
         * For wire string FOO this prints SdkUnknown(FOO). As a data class, two SdkUnknown with
         * the same string are equal, while known members compare by identity.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): ActionType = when (value) {
            "INVITE" -> Invite
            "ENABLE_ALL_FEATURES" -> EnableAllFeatures
            "APPROVE_ALL_FEATURES" -> ApproveAllFeatures
            "ADD_ORGANIZATIONS_SERVICE_LINKED_ROLE" -> AddOrganizationsServiceLinkedRole
            "TRANSFER_RESPONSIBILITY" -> TransferResponsibility
            else -> SdkUnknown(value)
        }

        /**
         * Gives the five known members in alphabetical order, not declaration order, and never any
         * SdkUnknown.
         */
        public fun values(): List<ActionType> = values

        /**
         * Built once, on the first call to values().
         */
        private val values: List<ActionType> by lazy {
            listOf(
                AddOrganizationsServiceLinkedRole,
                ApproveAllFeatures,
                EnableAllFeatures,
                Invite,
                TransferResponsibility,
            )
        }
    }
}
