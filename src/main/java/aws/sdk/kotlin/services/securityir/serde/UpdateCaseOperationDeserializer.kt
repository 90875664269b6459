/*
 * Turns the HTTP response of the update-case call into either an UpdateCaseResponse or a thrown
 * exception. On success the deserializer reads nothing from the payload and builds an empty
 * response. Any other status goes to throwUpdateCaseError, which parses the restJson1 error and
 * picks a specific exception by error code. It then attaches AWS error metadata and throws.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.securityir.model.SecurityIrException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload

public class UpdateCaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseResponse {
        // throwUpdateCaseError returns Nothing, so the builder below is reached only on a success
        // status.
        if (!call.response.status.isSuccess()) {
            throwUpdateCaseError(context, call, payload)
        }
        val builder = UpdateCaseResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateCaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The copied call carries the payload on its response. Each specific error deserializer and
    // the metadata step receive this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = SecurityIrException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Any code not listed, for example "SomeNewException", falls back to a generic
    // SecurityIrException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "SecurityIncidentResponseNotActiveException" -> SecurityIncidentResponseNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTokenException" -> InvalidTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityIrException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
