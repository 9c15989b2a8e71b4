package aws.sdk.kotlin.services.organizations.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error that the Organizations service returns.
 */
public open class OrganizationsException : ServiceException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
