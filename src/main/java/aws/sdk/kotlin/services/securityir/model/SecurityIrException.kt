/*
 * Base exception for this service's errors; both constructors pass the message and the optional
 * cause straight to ServiceException.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.ServiceException

public open class SecurityIrException : ServiceException {
    public constructor(message: kotlin.String?) : super(message)
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
