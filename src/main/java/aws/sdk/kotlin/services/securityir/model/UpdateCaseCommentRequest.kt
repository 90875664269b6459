/*
 * Carries the case ID, comment ID and new body for a comment update. Callers build it with the
 * companion invoke, which applies their block to a new Builder and builds it. Every member is
 * nullable and none is checked here, so a request without caseId still builds.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update a comment on a case.
 */
public class UpdateCaseCommentRequest private constructor(builder: Builder) {
    public val caseId: kotlin.String? = builder.caseId
    public val commentId: kotlin.String? = builder.commentId
    public val body: kotlin.String? = builder.body

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null
        public var commentId: kotlin.String? = null
        public var body: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentRequest = UpdateCaseCommentRequest(this)

        /**
         * No defaults: unset members stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
