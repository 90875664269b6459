/*
 * Turns an HTTP error response body into a SecurityIncidentResponseNotActiveException, with the
 * same shape as the other error deserializers. The public class creates a builder, the private
 * helper copies the message field from the JSON payload, and the builder is then corrected and
 * built. The execution context and HTTP call are accepted but not used here.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.SecurityIncidentResponseNotActiveException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class SecurityIncidentResponseNotActiveExceptionDeserializer : HttpDeserializer.NonStreaming<SecurityIncidentResponseNotActiveException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SecurityIncidentResponseNotActiveException {
        val builder = SecurityIncidentResponseNotActiveException.Builder()
        // A missing payload leaves the message unset instead of causing a failure.
        if (payload != null) {
            deserializeSecurityIncidentResponseNotActiveExceptionError(builder, payload)
        }
        // correctErrors runs on both paths, so a builder that received no payload also goes
        // through it before build.
        return builder.apply { correctErrors() }.build()
    }
}

private fun deserializeSecurityIncidentResponseNotActiveExceptionError(builder: SecurityIncidentResponseNotActiveException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null, and unrecognized keys are
            // skipped rather than rejected.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
