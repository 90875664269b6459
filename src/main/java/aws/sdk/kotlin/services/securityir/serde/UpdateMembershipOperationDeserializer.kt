package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateMembershipResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateMembershipOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMembershipResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMembershipResponse {
        val response = call.response
        // Any non-success status throws; the success path below never reads the payload.
        if (!response.status.isSuccess()) {
            throwUpdateMembershipError(context, call, payload)
        }

        // The response carries no members parsed from the body, so the builder is built as is.
        val builder = UpdateMembershipResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
