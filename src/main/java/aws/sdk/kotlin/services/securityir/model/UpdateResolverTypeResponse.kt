/*
 * Holds the result of a resolver type change: the case ID, the case status and newCaseId, all
 * nullable. Only this module can build it, because there is no companion invoke and the Builder's
 * constructor is internal; correctErrors sets no defaults, so missing fields remain null.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of changing the resolver type of a case.
 */
public class UpdateResolverTypeResponse private constructor(builder: Builder) {
    public val caseId: kotlin.String? = builder.caseId
    public val caseStatus: aws.sdk.kotlin.services.securityir.model.SelfManagedCaseStatus? = builder.caseStatus
    public val newCaseId: kotlin.String? = builder.newCaseId

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null
        public var caseStatus: aws.sdk.kotlin.services.securityir.model.SelfManagedCaseStatus? = null
        public var newCaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeResponse = UpdateResolverTypeResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
