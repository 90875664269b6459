/*
 * Holds the presigned upload URL as a plain nullable string. Nothing parses or checks it, and only
 * module code can create instances.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Presigned URL for uploading a case attachment.
 */
public class GetCaseAttachmentUploadUrlResponse private constructor(builder: Builder) {
    public val attachmentPresignedUrl: kotlin.String? = builder.attachmentPresignedUrl

    @SdkDsl
    public class Builder {
        public var attachmentPresignedUrl: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetCaseAttachmentUploadUrlResponse = GetCaseAttachmentUploadUrlResponse(this)

        /**
         * No-op: a null URL stays null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
