package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata

/**
 * You can get this exception for several reasons. The error message should contain details to help you resolve the exception. The following list contains information about some possible reasons for the exception:
 *  * The handshake is already complete and can't be canceled.
 *
 *  * You can't remove the master account from the organization.
 *
 *  * You can't remove a member account from the organization if that account isn't a full account. You can remove only full member accounts that have fully accepted the invitation and moved to the joined state.
 *
 *  * You can't remove a member account from an organization without first providing the required contact information. Add the required contact information to the member account, and then try to remove it from the organization again.
 *
 *  * You can't remove accounts if the organization is a trial organization, such as one created and managed by a new AWS account in the AWS Free Tier. To remove a member account from an organization, you must enable all features in that organization.
 *
 *  * You attempted to invite someone to join your organization, but that account is already a member of an organization. An account can only belong to one organization at a time.
 *
 *  * The handshake isn't in the correct state to be responded to.
 *
 *  * The type of response that the user has selected for the handshake isn't valid, such as <code>REQUEST</code> instead of <code>ACCEPT</code> or <code>DECLINE</code>.
 *
 *  * When inviting an account to join your organization, note that handshake requests are Invitations to join. Invited accounts aren't full members until they accept your invitation.
 *
 * If you are inviting a member account and receive this error, visit the Reason elements in the error details for additional clarification.
 */
public class HandshakeConstraintViolationException private constructor(builder: Builder) : OrganizationsException(builder.message) {
    /**
     * The reason that the handshake request violates a constraint.
     */
    public val reason: HandshakeConstraintViolationExceptionReason? = builder.reason

    /**
     * Tags every instance as a client-side error in the error metadata, including instances made
     * by copy.
     */
    init { sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): HandshakeConstraintViolationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("HandshakeConstraintViolationException(")
        append("message=$message,")
        append("reason=$reason")
        append(")")
    }

    /**
     * Hashes message then reason, matching the fields equals compares. With message null and
     * reason hashing to r the result is r. With message hashing to m and reason null it is 31 * m.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only for the exact same class with equal message and reason. No other exception state
     * plays a part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HandshakeConstraintViolationException

        if (message != other.message) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Carries over message and reason, and properties the block sets replace them. The original
     * instance is unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): HandshakeConstraintViolationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        /**
         * The reason that the handshake request violates a constraint.
         */
        public var reason: HandshakeConstraintViolationExceptionReason? = null

        @PublishedApi
        internal constructor()

        // Copies both properties. A property added to the exception must also be assigned here, or
        // copy will drop it.
        @PublishedApi
        internal constructor(x: HandshakeConstraintViolationException) : this() {
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): HandshakeConstraintViolationException = HandshakeConstraintViolationException(this)

        // No property is required, so nothing is corrected and the builder is returned as is.
        internal fun correctErrors(): Builder {
            // no required props
            return this
        }
    }
}
