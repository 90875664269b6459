package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateCaseStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseStatusResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseStatusResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateCaseStatusError(context, call, payload)

        val builder = UpdateCaseStatusResponse.Builder()
        payload?.let { deserializeUpdateCaseStatusOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
