/*
 * Wraps the single ResponsibilityTransfer returned by TerminateResponsibilityTransfer in an
 * immutable value built from a Builder. The companion invoke block fills the Builder and builds
 * it. Equality, hashing and the text form depend on that one member alone, so two responses with a
 * null transfer are equal and both hash to 0.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of TerminateResponsibilityTransfer. Built only through Builder; every member may be null.
 */
public class TerminateResponsibilityTransferResponse private constructor(builder: Builder) {
    public val responsibilityTransfer: ResponsibilityTransfer? = builder.responsibilityTransfer

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TerminateResponsibilityTransferResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TerminateResponsibilityTransferResponse(")
        append("responsibilityTransfer=$responsibilityTransfer")
        append(")")
    }

    override fun hashCode(): Int {
        var result = responsibilityTransfer?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TerminateResponsibilityTransferResponse

        if (responsibilityTransfer != other.responsibilityTransfer) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var responsibilityTransfer: ResponsibilityTransfer? = null

        @PublishedApi
        internal fun build(): TerminateResponsibilityTransferResponse = TerminateResponsibilityTransferResponse(this)

        /**
         * Returns the same builder without changing any field, so build sees exactly what the
         * caller set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
