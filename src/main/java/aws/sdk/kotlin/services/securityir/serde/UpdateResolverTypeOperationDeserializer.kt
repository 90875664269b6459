package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess

internal class UpdateResolverTypeOperationDeserializer : HttpDeserializer.NonStreaming<UpdateResolverTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateResolverTypeResponse {
        val response = call.response
        // Error statuses go to throwUpdateResolverTypeError before any body parsing.
        if (!response.status.isSuccess()) throwUpdateResolverTypeError(context, call, payload)
        val builder = UpdateResolverTypeResponse.Builder()
        if (payload != null) {
            deserializeUpdateResolverTypeOperationBody(builder, payload)
        }
        // This runs even when payload is null, so build() always receives the corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
