/*
 * Holds the case status returned after a status update, which may be null. There is no companion
 * invoke and the Builder's constructor is internal, so only this module builds it, and
 * correctErrors sets nothing.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of updating the status of a case.
 */
public class UpdateCaseStatusResponse private constructor(builder: Builder) {
    public val caseStatus: aws.sdk.kotlin.services.securityir.model.SelfManagedCaseStatus? = builder.caseStatus

    @SdkDsl
    public class Builder {
        public var caseStatus: aws.sdk.kotlin.services.securityir.model.SelfManagedCaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusResponse = UpdateCaseStatusResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
