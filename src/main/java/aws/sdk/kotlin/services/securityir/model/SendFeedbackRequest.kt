package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. Every field is optional and may be null, so nothing is checked
 * at construction.
 */
public class SendFeedbackRequest private constructor(builder: Builder) {
    /**
     * The identifier of the cloud security case where feedback will be submitted
     */
    public val caseId: kotlin.String? = builder.caseId
    /**
     * The comment to include with the feedback
     */
    public val comment: kotlin.String? = builder.comment
    /**
     * The identifier of the specific result that feedback is being provided for
     */
    public val resultId: kotlin.String? = builder.resultId
    /**
     * The rating indicating how useful the result was
     */
    public val usefulness: aws.sdk.kotlin.services.securityir.model.UsefulnessRating? = builder.usefulness

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.SendFeedbackRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SendFeedbackRequest(")
        append("caseId=$caseId,")
        append("comment=$comment,")
        append("resultId=$resultId,")
        append("usefulness=$usefulness")
        append(")")
    }

    /**
     * A null field contributes 0 through Kotlin's nullable hashCode, so a request with every field
     * null hashes to 0. This uses the same four fields as equals, which keeps the two consistent.
     */
    override fun hashCode(): kotlin.Int {
        var result = caseId.hashCode()
        result = 31 * result + (comment.hashCode())
        result = 31 * result + (resultId.hashCode())
        result = 31 * result + (usefulness.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendFeedbackRequest

        if (caseId != other.caseId) return false
        if (comment != other.comment) return false
        if (resultId != other.resultId) return false
        if (usefulness != other.usefulness) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securityir.model.SendFeedbackRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the cloud security case where feedback will be submitted
         */
        public var caseId: kotlin.String? = null
        /**
         * The comment to include with the feedback
         */
        public var comment: kotlin.String? = null
        /**
         * The identifier of the specific result that feedback is being provided for
         */
        public var resultId: kotlin.String? = null
        /**
         * The rating indicating how useful the result was
         */
        public var usefulness: aws.sdk.kotlin.services.securityir.model.UsefulnessRating? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.SendFeedbackRequest) : this() {
            this.caseId = x.caseId
            this.comment = x.comment
            this.resultId = x.resultId
            this.usefulness = x.usefulness
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.SendFeedbackRequest = SendFeedbackRequest(this)

        // No field is required here, so there is nothing to correct.
        internal fun correctErrors(): Builder = apply {}
    }
}
