/*
 * Reads the reply to an UpdateMembership call. deserialize hands any non-success status to
 * throwUpdateMembershipError, which never returns; on success it builds an
 * UpdateMembershipResponse without reading the payload. throwUpdateMembershipError parses the
 * restJson1 error code from the headers and payload, picks the matching exception deserializer,
 * attaches AWS error metadata to the result and throws it.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateMembershipResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.securityir.model.SecurityIrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer

class UpdateMembershipOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMembershipResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMembershipResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateMembershipError(context, call, payload)
        }

        val builder = UpdateMembershipResponse.Builder()
        // No fields are read from the payload, so correctErrors runs on a builder with nothing set
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateMembershipError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes are attached to the response and a copy of the call is made with it, so
    // the error deserializers and the metadata step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, a generic SecurityIrException wraps the cause, and
    // metadata gets null details because no code was found.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SecurityIrException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code selects one of nine known exception deserializers; any other code throws a
    // generic SecurityIrException carrying the parsed message and metadata.
    val deserializer = when (errorDetails.code) {
        "SecurityIncidentResponseNotActiveException" -> SecurityIncidentResponseNotActiveExceptionDeserializer()
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "InvalidTokenException" -> InvalidTokenExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> {
            val e = SecurityIrException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
    // The chosen deserializer builds the exception from the wrapped call, and metadata is set on
    // it before it is thrown.
    val err = deserializer.deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
