/*
 * Returns the case's status and closing time after a close; both are nullable. Callers cannot
 * build one, because the builder and build are internal.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of closing a case.
 */
public class CloseCaseResponse private constructor(builder: Builder) {
    /**
     * Compare through value, or with another CaseStatus of the same text, since the wrapper is a
     * data class.
     */
    public val caseStatus: aws.sdk.kotlin.services.securityir.model.CaseStatus? = builder.caseStatus
    public val closedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.closedDate

    @SdkDsl
    public class Builder {
        public var caseStatus: aws.sdk.kotlin.services.securityir.model.CaseStatus? = null
        public var closedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.CloseCaseResponse = CloseCaseResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
