package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetMembershipResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetMembershipOperationDeserializer : HttpDeserializer.NonStreaming<GetMembershipResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMembershipResponse {
        val response = call.response
        // Non-success statuses go to throwGetMembershipError before the body is parsed.
        if (!response.status.isSuccess()) {
            throwGetMembershipError(context, call, payload)
        }
        val builder = GetMembershipResponse.Builder()
        // With no payload the builder stays empty, but correctErrors still runs before build.
        if (payload != null) {
            deserializeGetMembershipOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
