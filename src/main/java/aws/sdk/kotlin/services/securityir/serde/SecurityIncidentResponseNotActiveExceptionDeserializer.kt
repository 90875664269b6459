package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.SecurityIncidentResponseNotActiveException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SecurityIncidentResponseNotActiveExceptionDeserializer : HttpDeserializer.NonStreaming<SecurityIncidentResponseNotActiveException> {
    /**
     * A payload, when present, is parsed into the builder. With no payload, the exception is built
     * from an empty builder after correctErrors.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SecurityIncidentResponseNotActiveException {
        val response = call.response
        val builder = SecurityIncidentResponseNotActiveException.Builder()
        if (payload != null) {
            deserializeSecurityIncidentResponseNotActiveExceptionError(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
