/*
 * Holds the comment ID and body returned for a comment update, both nullable. It has no companion
 * invoke and its Builder's constructor is internal, so only code in this module creates it.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of updating a case comment.
 */
public class UpdateCaseCommentResponse private constructor(builder: Builder) {
    public val commentId: kotlin.String? = builder.commentId
    public val body: kotlin.String? = builder.body

    @SdkDsl
    public class Builder {
        public var commentId: kotlin.String? = null
        public var body: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentResponse = UpdateCaseCommentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
