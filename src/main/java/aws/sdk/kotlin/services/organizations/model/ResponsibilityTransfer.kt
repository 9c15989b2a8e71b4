package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about Responsibility Transfer.
 */
public class ResponsibilityTransfer private constructor(builder: Builder) {
    /**
     * The ID of the active handshake that's associated with the responsibility transfer.
     */
    public val activeHandshakeId: kotlin.String? = builder.activeHandshakeId

    /**
     * The Amazon Resource Name (ARN) used to uniquely identify the responsibility transfer.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The date and time when the responsibility transfer will be automatically cancelled or terminated.
     */
    public val endTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.endTimestamp

    /**
     * The unique identifier (ID) associated with the responsibility transfer.
     */
    public val id: kotlin.String? = builder.id

    /**
     * The resource name associated with the responsibility transfer.
     */
    public val name: kotlin.String? = builder.name

    /**
     * Information about the responsibility transfer source.
     */
    public val source: aws.sdk.kotlin.services.organizations.model.TransferParticipant? = builder.source

    /**
     * The date and time when the responsibility transfer was started or created.
     */
    public val startTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.startTimestamp

    /**
     * The status for the responsibility transfer.
     */
    public val status: aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferStatus? = builder.status

    /**
     * Information about the responsibility transfer target.
     */
    public val target: aws.sdk.kotlin.services.organizations.model.TransferParticipant? = builder.target

    /**
     * The type of responsibility transfer being performed.
     */
    public val type: aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferType? = builder.type

    /**
     * Entry point for the `ResponsibilityTransfer { ... }` syntax; every member not set in the
     * block stays null.
     */
    public companion object {
        /**
         * Construct an instance of [aws.sdk.kotlin.services.organizations.model.ResponsibilityTransfer] using a DSL
         * builder.
         */
        public operator fun invoke(block: ResponsibilityTransfer.Builder.() -> Unit): ResponsibilityTransfer {
            return ResponsibilityTransfer.Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ResponsibilityTransfer(")
        append("activeHandshakeId=$activeHandshakeId,")
        append("arn=$arn,")
        append("endTimestamp=$endTimestamp,")
        append("id=$id,")
        // The name value is never printed, only a fixed mask, so logging this object does not
        // reveal it; keep the mask if the format changes.
        append("name=*** Sensitive Data Redacted ***,")
        append("source=$source,")
        append("startTimestamp=$startTimestamp,")
        append("status=$status,")
        append("target=$target,")
        append("type=$type")
        append(")")
    }

    /**
     * Must combine exactly the members that equals compares. A null member adds 0, and each step
     * multiplies by 31, so an instance with every member null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = activeHandshakeId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (endTimestamp?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (startTimestamp?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Needs an exact class match, then every member equal, with nulls counting as equal to nulls.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResponsibilityTransfer

        if (activeHandshakeId != other.activeHandshakeId) return false
        if (arn != other.arn) return false
        if (endTimestamp != other.endTimestamp) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (source != other.source) return false
        if (startTimestamp != other.startTimestamp) return false
        if (status != other.status) return false
        if (target != other.target) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Seeds a builder with this object's values, applies block, and builds a new instance; this
     * one stays unchanged because its members are read-only.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResponsibilityTransfer {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the active handshake that's associated with the responsibility transfer.
         */
        public var activeHandshakeId: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) used to uniquely identify the responsibility transfer.
         */
        public var arn: kotlin.String? = null

        /**
         * The date and time when the responsibility transfer will be automatically cancelled or terminated.
         */
        public var endTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The unique identifier (ID) associated with the responsibility transfer.
         */
        public var id: kotlin.String? = null

        /**
         * The resource name associated with the responsibility transfer.
         */
        public var name: kotlin.String? = null

        /**
         * Information about the responsibility transfer source.
         */
        public var source: aws.sdk.kotlin.services.organizations.model.TransferParticipant? = null

        /**
         * The date and time when the responsibility transfer was started or created.
         */
        public var startTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The status for the responsibility transfer.
         */
        public var status: aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferStatus? = null

        /**
         * Information about the responsibility transfer target.
         */
        public var target: aws.sdk.kotlin.services.organizations.model.TransferParticipant? = null

        /**
         * The type of responsibility transfer being performed.
         */
        public var type: aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferType? = null

        /**
         * PublishedApi lets the public inline copy call these internal members from caller code;
         * without it copy no longer compiles.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.organizations.model.ResponsibilityTransfer) : this() {
            // Every member must be copied here, or copy would silently reset the skipped one to
            // null.
            this.activeHandshakeId = x.activeHandshakeId
            this.arn = x.arn
            this.endTimestamp = x.endTimestamp
            this.id = x.id
            this.name = x.name
            this.source = x.source
            this.startTimestamp = x.startTimestamp
            this.status = x.status
            this.target = x.target
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): ResponsibilityTransfer = ResponsibilityTransfer(this)

        /**
         * Builds a new TransferParticipant from the block alone; any earlier source value is
         * replaced, not merged.
         */
        public fun source(block: aws.sdk.kotlin.services.organizations.model.TransferParticipant.Builder.() -> kotlin.Unit) {
            this.source = awsSdkKotlinServicesOrganizationsModelTransferParticipantDslBuilderRef(block)
        }

        /**
         * Like source: target is replaced by a participant built only from the block.
         */
        public fun target(block: aws.sdk.kotlin.services.organizations.model.TransferParticipant.Builder.() -> kotlin.Unit) {
            this.target = awsSdkKotlinServicesOrganizationsModelTransferParticipantDslBuilderRef(block)
        }

        /**
         * Returns the builder as is; every member may remain null at build time.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Short internal alias for TransferParticipant's companion, used by source and target builders.
 */
internal val awsSdkKotlinServicesOrganizationsModelTransferParticipantDslBuilderRef: aws.sdk.kotlin.services.organizations.model.TransferParticipant.Companion = aws.sdk.kotlin.services.organizations.model.TransferParticipant
