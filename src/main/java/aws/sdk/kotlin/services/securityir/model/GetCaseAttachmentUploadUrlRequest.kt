/*
 * Gathers the case id, client token, content length and file name used to request an attachment
 * upload URL. All four are optional, and none is validated here.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for a presigned URL to upload a case attachment.
 */
public class GetCaseAttachmentUploadUrlRequest private constructor(builder: Builder) {
    public val caseId: kotlin.String? = builder.caseId
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * A Long with no range check, so a zero or negative length is stored as given.
     */
    public val contentLength: kotlin.Long? = builder.contentLength
    public val fileName: kotlin.String? = builder.fileName

    public companion object {
        /**
         * The block runs on a fresh builder, so any field it leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.GetCaseAttachmentUploadUrlRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var contentLength: kotlin.Long? = null
        public var fileName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetCaseAttachmentUploadUrlRequest = GetCaseAttachmentUploadUrlRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
