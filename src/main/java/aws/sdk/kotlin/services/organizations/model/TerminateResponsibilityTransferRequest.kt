/*
 * Holds the two inputs of TerminateResponsibilityTransfer as immutable nullable values, copied
 * once from a Builder when build runs the private constructor. Callers reach the Builder only
 * through the companion invoke block. Equality, hashing and the text form all cover both members.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The input of TerminateResponsibilityTransfer. Built only through Builder; every member may be null.
 */
public class TerminateResponsibilityTransferRequest private constructor(builder: Builder) {
    public val endTimestamp: Instant? = builder.endTimestamp
    public val id: String? = builder.id

    public companion object {
        /**
         * Applies the block to a fresh Builder and builds it; any member the block leaves unset
         * stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): TerminateResponsibilityTransferRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateResponsibilityTransferRequest(")
        append("endTimestamp=$endTimestamp,")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // A null member counts as 0, so with endTimestamp null and id hashing to h the result is
        // 31 * 0 + h = h.
        var result = endTimestamp?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateResponsibilityTransferRequest

        if (endTimestamp != other.endTimestamp) return false
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var endTimestamp: Instant? = null
        public var id: String? = null

        @PublishedApi
        internal fun build(): TerminateResponsibilityTransferRequest = TerminateResponsibilityTransferRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
