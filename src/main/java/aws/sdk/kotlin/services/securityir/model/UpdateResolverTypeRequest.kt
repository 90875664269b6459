/*
 * Carries a case ID and the ResolverType to switch that case to. The companion invoke runs the
 * caller's block on a new Builder and builds it. Both members are nullable and unchecked, and
 * resolverType keeps whatever string it wraps.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to change the resolver type of a case.
 */
public class UpdateResolverTypeRequest private constructor(builder: Builder) {
    public val caseId: kotlin.String? = builder.caseId
    public val resolverType: aws.sdk.kotlin.services.securityir.model.ResolverType? = builder.resolverType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null
        public var resolverType: aws.sdk.kotlin.services.securityir.model.ResolverType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeRequest = UpdateResolverTypeRequest(this)

        /**
         * No defaults; unset members stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
