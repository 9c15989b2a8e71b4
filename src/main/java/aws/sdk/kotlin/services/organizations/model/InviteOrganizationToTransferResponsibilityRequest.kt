/*
 * Immutable request holding six optional invitation fields, created only through its nested
 * mutable Builder via the companion invoke DSL or copy. The private constructor reads each
 * property from the Builder once, so later Builder changes don't reach a built instance. equals,
 * hashCode and toString all cover the six fields. toString masks the notes and sourceName fields.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class InviteOrganizationToTransferResponsibilityRequest private constructor(builder: Builder) {
    public val notes: String? = builder.notes
    public val sourceName: String? = builder.sourceName
    public val startTimestamp: Instant? = builder.startTimestamp
    public val tags: List<Tag>? = builder.tags
    public val target: HandshakeParty? = builder.target
    public val type: ResponsibilityTransferType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InviteOrganizationToTransferResponsibilityRequest = Builder().apply(block).build()
    }

    /**
     * Compares every field with ==, so tags lists match element by element and null matches only
     * null.
     */
    override fun equals(other: Any?): Boolean = other is InviteOrganizationToTransferResponsibilityRequest &&
        this.notes == other.notes &&
        this.sourceName == other.sourceName &&
        this.startTimestamp == other.startTimestamp &&
        this.tags == other.tags &&
        this.target == other.target &&
        this.type == other.type

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. With only
     * sourceName set, the result is sourceName.hashCode() times 31 four more times, and Int
     * overflow wraps.
     */
    override fun hashCode(): Int {
        var result = notes?.hashCode() ?: 0
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (startTimestamp?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("InviteOrganizationToTransferResponsibilityRequest(")
        // These two fields print as a fixed placeholder whatever their value, even null, so this
        // string never contains them.
        append("notes=*** Sensitive Data Redacted ***,")
        append("sourceName=*** Sensitive Data Redacted ***,")
        append("startTimestamp=$startTimestamp,")
        append("tags=$tags,")
        append("target=$target,")
        append("type=$type")
        append(")")
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InviteOrganizationToTransferResponsibilityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var notes: String? = null
        public var sourceName: String? = null
        public var startTimestamp: Instant? = null
        public var tags: List<Tag>? = null
        public var target: HandshakeParty? = null
        public var type: ResponsibilityTransferType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InviteOrganizationToTransferResponsibilityRequest) : this() {
            this.notes = x.notes
            this.sourceName = x.sourceName
            this.startTimestamp = x.startTimestamp
            // Assignment copies the list reference, so the instance and the new Builder share one
            // tags list.
            this.tags = x.tags
            this.target = x.target
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): InviteOrganizationToTransferResponsibilityRequest = InviteOrganizationToTransferResponsibilityRequest(this)

        // Replaces target with one that the HandshakeParty companion builds from the nested block.
        public fun target(block: HandshakeParty.Builder.() -> Unit) {
            this.target = awsSdkKotlinServicesOrganizationsModelHandshakePartyDslBuilderRef.invoke(block)
        }

        // Returns this Builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * The target DSL setter calls invoke on this HandshakeParty companion.
 */
private val awsSdkKotlinServicesOrganizationsModelHandshakePartyDslBuilderRef = HandshakeParty
