/*
 * Models an Organizations service error that carries only an optional message. Instances come only
 * from the nested Builder. The companion invoke or copy fills a Builder, and build passes it to
 * the private constructor. That constructor hands the message to OrganizationsException, then the
 * init block tags the error metadata as a client fault. Equality, hash and text form all depend on
 * the message alone.
 */
package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * The responsibility transfer is already in the specified status.
 */
public class ResponsibilityTransferAlreadyInStatusException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    init {
        // Runs on every construction, including each copy, so every instance is tagged as a client
        // error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Construct an instance of
         * [aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferAlreadyInStatusException] using a DSL
         * builder.
         */
        public operator fun invoke(block: ResponsibilityTransferAlreadyInStatusException.Builder.() -> Unit): ResponsibilityTransferAlreadyInStatusException {
            return ResponsibilityTransferAlreadyInStatusException.Builder().apply(block).build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("ResponsibilityTransferAlreadyInStatusException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResponsibilityTransferAlreadyInStatusException

        // Only the message is compared, so error metadata attributes play no part in equality.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResponsibilityTransferAlreadyInStatusException {
        // The builder starts with this instance's message, so a block that sets nothing yields an
        // equal but separate exception.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.organizations.model.ResponsibilityTransferAlreadyInStatusException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResponsibilityTransferAlreadyInStatusException = ResponsibilityTransferAlreadyInStatusException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
