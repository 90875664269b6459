package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateCaseCommentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseCommentResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseCommentResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateCaseCommentError(context, call, payload)

        val builder = UpdateCaseCommentResponse.Builder()
        payload?.let { deserializeUpdateCaseCommentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
