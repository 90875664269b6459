/*
 * Pairs a field name with the message about it, and both are required. requireNotNull in each
 * property makes build throw IllegalArgumentException when either is null. Without a companion
 * invoke, only this module builds it.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A field that failed validation, with the reason.
 */
public class ValidationExceptionField private constructor(builder: Builder) {
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ValidationExceptionField = ValidationExceptionField(this)

        /**
         * Fills both with empty strings so build can't throw; values already set are kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
            if (name == null) name = ""
        }
    }
}
