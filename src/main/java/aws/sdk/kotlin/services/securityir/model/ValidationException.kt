/*
 * Service error carrying a message and an optional list of ValidationExceptionField entries. The
 * message goes to SecurityIrException's constructor, while the list is copied from the Builder
 * into fieldList. The init block records ErrorType.Client in sdkErrorMetadata.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ValidationException private constructor(builder: Builder) : aws.sdk.kotlin.services.securityir.model.SecurityIrException(builder.message) {

    /**
     * Every entry has a non-null message and name, since ValidationExceptionField's constructor
     * requires both.
     */
    public val fieldList: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.ValidationExceptionField>? = builder.fieldList

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var fieldList: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.ValidationExceptionField>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = apply {
            // Only message gets a default; a missing fieldList stays null.
            if (message == null) message = ""
        }
    }
}
