package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CloseCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CloseCaseOperationDeserializer : HttpDeserializer.NonStreaming<CloseCaseResponse> {

    /**
     * A non-success status always throws, so the body is only parsed as a response after a success
     * code.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloseCaseResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCloseCaseError(context, call, payload)

        val builder = CloseCaseResponse.Builder()
        // A null payload leaves every field at its builder default instead of failing.
        payload?.let { deserializeCloseCaseOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
