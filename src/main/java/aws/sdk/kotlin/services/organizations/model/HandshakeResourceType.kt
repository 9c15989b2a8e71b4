/*
 * Models the kinds of handshake resource as a closed set of singleton objects, each carrying its
 * wire string in value, plus SdkUnknown for strings outside that set. The companion's fromValue
 * turns a wire string into a case, and values() lists the known cases. The objects, fromValue and
 * the values list must be kept in step.
 */
package aws.sdk.kotlin.services.organizations.model

/**
 * The kind of a resource attached to a handshake.
 */
public sealed class HandshakeResourceType {
    /**
     * The wire string. toString gives the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * Each object exists once, so checks with == or is compare identity. The value gives the wire
     * form, such as ACCOUNT, while toString gives Account.
     */
    public object Account : HandshakeResourceType() {
        override val value: String = "ACCOUNT"

        override fun toString(): String = "Account"
    }

    public object Organization : HandshakeResourceType() {
        override val value: String = "ORGANIZATION"

        override fun toString(): String = "Organization"
    }

    public object OrganizationFeatureSet : HandshakeResourceType() {
        override val value: String = "ORGANIZATION_FEATURE_SET"

        override fun toString(): String = "OrganizationFeatureSet"
    }

    public object Email : HandshakeResourceType() {
        override val value: String = "EMAIL"

        override fun toString(): String = "Email"
    }

    /**
     * MasterEmail, MasterName and the Management cases further down are separate objects with
     * separate wire strings, and fromValue never turns one into another.
     */
    public object MasterEmail : HandshakeResourceType() {
        override val value: String = "MASTER_EMAIL"

        override fun toString(): String = "MasterEmail"
    }

    public object MasterName : HandshakeResourceType() {
        override val value: String = "MASTER_NAME"

        override fun toString(): String = "MasterName"
    }

    public object Notes : HandshakeResourceType() {
        override val value: String = "NOTES"

        override fun toString(): String = "Notes"
    }

    public object ParentHandshake : HandshakeResourceType() {
        override val value: String = "PARENT_HANDSHAKE"

        override fun toString(): String = "ParentHandshake"
    }

    public object ResponsibilityTransfer : HandshakeResourceType() {
        override val value: String = "RESPONSIBILITY_TRANSFER"

        override fun toString(): String = "ResponsibilityTransfer"
    }

    public object TransferStartTimestamp : HandshakeResourceType() {
        override val value: String = "TRANSFER_START_TIMESTAMP"

        override fun toString(): String = "TransferStartTimestamp"
    }

    public object TransferType : HandshakeResourceType() {
        override val value: String = "TRANSFER_TYPE"

        override fun toString(): String = "TransferType"
    }

    /**
     * ManagementAccount has no counterpart among the Master cases. The Management group is
     * declared last but sorted among the M entries in values().
     */
    public object ManagementAccount : HandshakeResourceType() {
        override val value: String = "MANAGEMENT_ACCOUNT"

        override fun toString(): String = "ManagementAccount"
    }

    public object ManagementEmail : HandshakeResourceType() {
        override val value: String = "MANAGEMENT_EMAIL"

        override fun toString(): String = "ManagementEmail"
    }

    public object ManagementName : HandshakeResourceType() {
        override val value: String = "MANAGEMENT_NAME"

        override fun toString(): String = "ManagementName"
    }

    /**
     * Keeps any wire string not listed here.
     */
    public data class SdkUnknown(override val value: String) : HandshakeResourceType() {
        /**
         * Only the printed form is overridden. Data-class equality means SdkUnknown("X") equals
         * SdkUnknown("X"), but a hand-made SdkUnknown("EMAIL") is not equal to Email.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue needs an exact match: "EMAIL" gives Email, while "Email" or " EMAIL" becomes
     * SdkUnknown. The string is kept as given, so it comes back unchanged through value.
     */
    public companion object {
        /**
         * Exact, case-sensitive match; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): HandshakeResourceType = when (value) {
            "ACCOUNT" -> Account
            "ORGANIZATION" -> Organization
            "ORGANIZATION_FEATURE_SET" -> OrganizationFeatureSet
            "EMAIL" -> Email
            "MASTER_EMAIL" -> MasterEmail
            "MASTER_NAME" -> MasterName
            "NOTES" -> Notes
            "PARENT_HANDSHAKE" -> ParentHandshake
            "RESPONSIBILITY_TRANSFER" -> ResponsibilityTransfer
            "TRANSFER_START_TIMESTAMP" -> TransferStartTimestamp
            "TRANSFER_TYPE" -> TransferType
            "MANAGEMENT_ACCOUNT" -> ManagementAccount
            "MANAGEMENT_EMAIL" -> ManagementEmail
            "MANAGEMENT_NAME" -> ManagementName
            else -> SdkUnknown(value)
        }

        /**
         * Returns one cached list, and SdkUnknown never appears in it.
         */
        public fun values(): List<HandshakeResourceType> = values

        /**
         * Created on first use through lazy and reused afterwards. Entries are in alphabetical
         * order by Kotlin name, unlike declaration order.
         */
        private val values: List<HandshakeResourceType> by lazy {
            // Lists all 14 known objects, each once.
            listOf(
                Account,
                Email,
                ManagementAccount,
                ManagementEmail,
                ManagementName,
                MasterEmail,
                MasterName,
                Notes,
                Organization,
                OrganizationFeatureSet,
                ParentHandshake,
                ResponsibilityTransfer,
                TransferStartTimestamp,
                TransferType,
            )
        }
    }
}
