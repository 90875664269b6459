package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetCaseAttachmentUploadUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetCaseAttachmentUploadUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetCaseAttachmentUploadUrlResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCaseAttachmentUploadUrlResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetCaseAttachmentUploadUrlError(context, call, payload)

        val builder = GetCaseAttachmentUploadUrlResponse.Builder()
        payload?.let { deserializeGetCaseAttachmentUploadUrlOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
