package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable value holder. Every property is read once from the builder at construction and may be
 * null, since no field is required. Instances come only from the companion invoke or from copy.
 */
public class Handshake private constructor(builder: Builder) {

    /**
     * The type of handshake, indicating what action occurs when the recipient accepts the handshake. The following handshake types are supported:
     *  * **INVITE**: This type of handshake represents a request to join an organization. It is always sent from the master account to only non-member accounts.
     *
     *  * **ENABLE_ALL_FEATURES**: This type of handshake represents a request to enable all features in an organization. It is always sent from the master account to only *invited* member accounts. Created accounts do not receive this because those accounts were created by the organization's master account and approval is inferred.
     *
     *  * **APPROVE_ALL_FEATURES**: This type of handshake is sent from the Organizations service when all member accounts have approved the <code>ENABLE_ALL_FEATURES</code> invitation. It is sent only to the master account and signals the master that it can finalize the process to enable all features.
     */
    public val action: ActionType? = builder.action

    /**
     * The Amazon Resource Name (ARN) of a handshake.
     */
    public val arn: String? = builder.arn

    /**
     * The date and time that the handshake expires. If the recipient of the handshake does not accept or decline the handshake before this deadline, then the handshake is canceled and its status is set to <code>EXPIRED</code>.
     */
    public val expirationTimestamp: Instant? = builder.expirationTimestamp

    /**
     * The unique identifier (ID) of a handshake. The originating account creates the ID when it initiates the handshake.
     */
    public val id: String? = builder.id

    /**
     * Information about the two accounts that are participating in the handshake.
     */
    public val parties: List<HandshakeParty>? = builder.parties

    /**
     * The date and time that the handshake request was made.
     */
    public val requestedTimestamp: Instant? = builder.requestedTimestamp

    /**
     * Additional information that is needed to process the handshake.
     */
    public val resources: List<HandshakeResource>? = builder.resources

    /**
     * The current state of the handshake. Use the state to trace the flow of the handshake through the process from its creation to its acceptance. The meaning of each of the valid values is as follows:
     *  * **REQUESTED**: This handshake was sent to multiple recipients (applicable to only some handshake types) and not all recipients have responded yet. The request stays in this state until all recipients respond.
     *
     *  * **OPEN**: This handshake was sent to multiple recipients (applicable to only some policy types) and all recipients have responded, allowing the originator to complete the handshake action.
     *
     *  * **CANCELED**: This handshake is no longer active because it was canceled by the originating account.
     *
     *  * **ACCEPTED**: This handshake is complete because it has been accepted by the recipient.
     *
     *  * **DECLINED**: This handshake is no longer active because it was declined by the recipient account.
     *
     *  * **EXPIRED**: This handshake is no longer active because the originator did not receive a response of any kind from the recipient before the expiration time.
     */
    public val state: HandshakeState? = builder.state
    public companion object {
        /**
         * Lets callers write Handshake { ... }. A fresh builder is set up by the block and built,
         * so any property the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Handshake = Builder().apply(block).build()
    }

    /**
     * Prints every property in declaration order, null ones included. Lists appear through their
     * own toString.
     */
    override fun toString(): String = buildString {
        append("Handshake(")
        append("action=$action,")
        append("arn=$arn,")
        append("expirationTimestamp=$expirationTimestamp,")
        append("id=$id,")
        append("parties=$parties,")
        append("requestedTimestamp=$requestedTimestamp,")
        append("resources=$resources,")
        append("state=$state")
        append(")")
    }

    /**
     * Must use the same properties as equals so that equal handshakes hash alike. Each null adds 0
     * before the next multiply by 31. With all properties null the result is 0, and with only
     * state set to a value hashing to h the result is h.
     */
    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (expirationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (parties?.hashCode() ?: 0)
        result = 31 * result + (requestedTimestamp?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type is never equal
        // even when its fields match.
        if (other == null || this::class != other::class) return false

        other as Handshake

        if (action != other.action) return false
        if (arn != other.arn) return false
        if (expirationTimestamp != other.expirationTimestamp) return false
        if (id != other.id) return false
        // Lists compare element by element in order, so the same parties in a different order make
        // two handshakes unequal.
        if (parties != other.parties) return false
        if (requestedTimestamp != other.requestedTimestamp) return false
        if (resources != other.resources) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Returns a new instance and leaves this one unchanged. Properties the block does not set keep
     * this handshake's values, and the parties and resources lists are the same list objects, not
     * new ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Handshake = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The type of handshake, indicating what action occurs when the recipient accepts the handshake. The following handshake types are supported:
         *  * **INVITE**: This type of handshake represents a request to join an organization. It is always sent from the master account to only non-member accounts.
         *
         *  * **ENABLE_ALL_FEATURES**: This type of handshake represents a request to enable all features in an organization. It is always sent from the master account to only *invited* member accounts. Created accounts do not receive this because those accounts were created by the organization's master account and approval is inferred.
         *
         *  * **APPROVE_ALL_FEATURES**: This type of handshake is sent from the Organizations service when all member accounts have approved the <code>ENABLE_ALL_FEATURES</code> invitation. It is sent only to the master account and signals the master that it can finalize the process to enable all features.
         */
        public var action: ActionType? = null

        /**
         * The Amazon Resource Name (ARN) of a handshake.
         */
        public var arn: String? = null

        /**
         * The date and time that the handshake expires. If the recipient of the handshake does not accept or decline the handshake before this deadline, then the handshake is canceled and its status is set to <code>EXPIRED</code>.
         */
        public var expirationTimestamp: Instant? = null

        /**
         * The unique identifier (ID) of a handshake. The originating account creates the ID when it initiates the handshake.
         */
        public var id: String? = null

        /**
         * Information about the two accounts that are participating in the handshake.
         */
        public var parties: List<HandshakeParty>? = null

        /**
         * The date and time that the handshake request was made.
         */
        public var requestedTimestamp: Instant? = null

        /**
         * Additional information that is needed to process the handshake.
         */
        public var resources: List<HandshakeResource>? = null

        /**
         * The current state of the handshake. Use the state to trace the flow of the handshake through the process from its creation to its acceptance. The meaning of each of the valid values is as follows:
         *  * **REQUESTED**: This handshake was sent to multiple recipients (applicable to only some handshake types) and not all recipients have responded yet. The request stays in this state until all recipients respond.
         *
         *  * **OPEN**: This handshake was sent to multiple recipients (applicable to only some policy types) and all recipients have responded, allowing the originator to complete the handshake action.
         *
         *  * **CANCELED**: This handshake is no longer active because it was canceled by the originating account.
         *
         *  * **ACCEPTED**: This handshake is complete because it has been accepted by the recipient.
         *
         *  * **DECLINED**: This handshake is no longer active because it was declined by the recipient account.
         *
         *  * **EXPIRED**: This handshake is no longer active because the originator did not receive a response of any kind from the recipient before the expiration time.
         */
        public var state: HandshakeState? = null

        // Marked PublishedApi because the public inline invoke and copy are expanded in callers'
        // code and must still reach this internal constructor.
        @PublishedApi
        internal constructor()

        // Seeds every property from an existing handshake. Copy relies on this, so a new property
        // must also be assigned here.
        @PublishedApi
        internal constructor(x: Handshake) : this() {
            this.action = x.action
            this.arn = x.arn
            this.expirationTimestamp = x.expirationTimestamp
            this.id = x.id
            this.parties = x.parties
            this.requestedTimestamp = x.requestedTimestamp
            this.resources = x.resources
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): Handshake = Handshake(this)

        // Nothing to fill in or check because no property is required, so the builder is returned
        // as is.
        internal fun correctErrors(): Builder {
            // no required props
            return this
        }
    }
}
