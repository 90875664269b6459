package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CancelMembershipResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Response deserializer for CancelMembership; error statuses are diverted before a builder is
 * created.
 */
class CancelMembershipOperationDeserializer : HttpDeserializer.NonStreaming<CancelMembershipResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelMembershipResponse {
        // The error path returns Nothing, so the lines below only run for a success status.
        if (!call.response.status.isSuccess()) throwCancelMembershipError(context, call, payload)
        val builder = CancelMembershipResponse.Builder()
        // A null payload is allowed and leaves membershipId unset.
        payload?.also { deserializeCancelMembershipOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
