package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateCaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseResponse {
        // Any non-success status goes to throwUpdateCaseError, which never returns.
        if (!call.response.status.isSuccess()) {
            throwUpdateCaseError(context, call, payload)
        }
        // On success the payload is not read, so the response carries no fields from the body.
        val builder = UpdateCaseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
