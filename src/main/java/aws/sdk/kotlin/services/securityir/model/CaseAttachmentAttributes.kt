/*
 * Describes one attachment of a case and is read-only for callers. Its five nullable properties
 * are copied from the builder at construction, and callers have no public way to build one.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a file attached to a case.
 */
public class CaseAttachmentAttributes private constructor(builder: Builder) {
    public val attachmentId: kotlin.String? = builder.attachmentId
    /**
     * The wrapper keeps any string, and as a data class it compares by text:
     * CaseAttachmentStatus("x") equals another CaseAttachmentStatus("x").
     */
    public val attachmentStatus: aws.sdk.kotlin.services.securityir.model.CaseAttachmentStatus? = builder.attachmentStatus
    /**
     * An Instant from the runtime time library; null when absent.
     */
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate
    public val creator: kotlin.String? = builder.creator
    public val fileName: kotlin.String? = builder.fileName

    @SdkDsl
    public class Builder {
        public var attachmentId: kotlin.String? = null
        public var attachmentStatus: aws.sdk.kotlin.services.securityir.model.CaseAttachmentStatus? = null
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var creator: kotlin.String? = null
        public var fileName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.CaseAttachmentAttributes = CaseAttachmentAttributes(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
