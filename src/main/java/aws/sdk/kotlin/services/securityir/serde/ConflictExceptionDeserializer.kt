package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        // The status is not checked here, since this deserializer only runs once the error code
        // has been matched.
        call.response

        val builder = ConflictException.Builder()
        // An empty payload gives a ConflictException with only its builder defaults.
        payload?.let { deserializeConflictExceptionError(builder, it) }
        return builder.correctErrors().build()
    }
}
