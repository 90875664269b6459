/*
 * Carries a case ID and the SelfManagedCaseStatus to set. It is built through the companion
 * invoke, which applies the caller's block to a new Builder. Both members stay nullable and
 * unchecked here, and caseStatus keeps whatever string it wraps.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update the status of a case.
 */
public class UpdateCaseStatusRequest private constructor(builder: Builder) {
    public val caseId: kotlin.String? = builder.caseId
    public val caseStatus: aws.sdk.kotlin.services.securityir.model.SelfManagedCaseStatus? = builder.caseStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null
        public var caseStatus: aws.sdk.kotlin.services.securityir.model.SelfManagedCaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusRequest = UpdateCaseStatusRequest(this)

        /**
         * No defaults are applied to either member.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
