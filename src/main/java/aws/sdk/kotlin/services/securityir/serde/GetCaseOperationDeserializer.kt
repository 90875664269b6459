package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetCaseOperationDeserializer : HttpDeserializer.NonStreaming<GetCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCaseResponse {
        val response = call.response
        // Non-success statuses go to throwGetCaseError before any body parsing is attempted.
        if (!response.status.isSuccess()) {
            throwGetCaseError(context, call, payload)
        }
        val builder = GetCaseResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors still runs before build.
        if (payload != null) {
            deserializeGetCaseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
