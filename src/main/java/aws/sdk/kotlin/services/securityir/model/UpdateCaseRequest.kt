/*
 * Carries the fields to change on a case: the case ID, title, description, metadata entries and
 * watchers. The companion invoke runs the caller's block on a new Builder and builds it, and each
 * property takes the Builder's value at construction. No member is checked here, so any of them
 * may be null.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update a case.
 */
public class UpdateCaseRequest private constructor(builder: Builder) {
    public val caseId: kotlin.String? = builder.caseId
    public val title: kotlin.String? = builder.title
    public val description: kotlin.String? = builder.description
    public val caseMetadata: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry>? = builder.caseMetadata
    /**
     * Each Watcher in this list already passed Watcher's own email check when it was built.
     */
    public val watchers: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.Watcher>? = builder.watchers

    public companion object {
        /**
         * Example: UpdateCaseRequest { caseId = "c1"; title = "t" } gives title "t", with
         * description, caseMetadata and watchers left null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.UpdateCaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null
        public var title: kotlin.String? = null
        public var description: kotlin.String? = null
        public var caseMetadata: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry>? = null
        public var watchers: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.Watcher>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateCaseRequest = UpdateCaseRequest(this)

        /**
         * Sets no defaults, so absent fields remain null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
