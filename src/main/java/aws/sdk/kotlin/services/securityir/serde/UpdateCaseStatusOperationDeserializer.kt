/*
 * Handles the HTTP reply of UpdateCaseStatus. A non-success status goes to
 * throwUpdateCaseStatusError, which parses the restJson1 error code and selects a typed exception
 * deserializer. That deserializer builds the exception from the payload, which is then thrown with
 * metadata. A success body is read by deserializeUpdateCaseStatusOperationBody, whose only field
 * is the caseStatus enum.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.securityir.model.SecurityIrException
import aws.sdk.kotlin.services.securityir.model.SelfManagedCaseStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class UpdateCaseStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseStatusResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseStatusResponse {
        val response = call.response
        // The throw helper returns Nothing, so an error status never reaches the response builder.
        if (!response.status.isSuccess()) throwUpdateCaseStatusError(context, call, payload)

        val builder = UpdateCaseStatusResponse.Builder()
        payload?.let { deserializeUpdateCaseStatusOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateCaseStatusError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The chosen deserializer reads wrappedCall and the metadata records wrappedResponse, so both
    // use the response returned by withPayload(payload).
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any failure to read the error, such as a non-JSON body, is replaced by a
        // SecurityIrException. It keeps the original failure as cause and carries metadata with
        // the response but null error details.
        val e = SecurityIrException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Here the when yields a deserializer rather than an exception, so the unknown-code case has
    // to throw from inside its own branch.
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
            // For an unknown code such as "TeapotException", the exception carries the service
            // message, and its metadata carries the parsed code.
            val e = SecurityIrException(errorDetails.message)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
    // The typed deserializer parses the payload a second time, after RestJsonErrorDeserializer has
    // already read it for the code.
    val err = deserializer.deserialize(context, wrappedCall, payload)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateCaseStatusOperationBody(builder: UpdateCaseStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("caseStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASESTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The wire string is mapped through SelfManagedCaseStatus.fromValue. Only
                // "caseStatus" is recognised; every other key is skipped.
                CASESTATUS_DESCRIPTOR.index -> builder.caseStatus = SelfManagedCaseStatus.fromValue(deserializeString())
                null -> break@loop // end of object
                else -> skipValue()
            }
        }
    }
}
