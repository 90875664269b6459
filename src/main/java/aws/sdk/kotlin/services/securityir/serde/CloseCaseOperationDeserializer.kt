/*
 * Turns the HTTP result of a close-case call into either a CloseCaseResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwCloseCaseError, which never returns, so the body is parsed as a response only for
 * successful calls. On the error path, the restJson1 error code is read from headers and payload,
 * the typed exception deserializer matching that code is chosen, error metadata is attached, and
 * the exception is thrown. On the success path, deserializeCloseCaseOperationBody fills the
 * builder from the JSON body.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CloseCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.securityir.model.CaseStatus
import aws.sdk.kotlin.services.securityir.model.SecurityIrException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class CloseCaseOperationDeserializer : HttpDeserializer.NonStreaming<CloseCaseResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CloseCaseResponse {
        val response = call.response
        // throwCloseCaseError has return type Nothing, so the code after this line runs only for a
        // success status.
        if (!response.status.isSuccess()) throwCloseCaseError(context, call, payload)

        val builder = CloseCaseResponse.Builder()
        // With a null payload the builder stays empty, and a response is still built and returned.
        payload?.let { deserializeCloseCaseOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun throwCloseCaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers and setAseErrorMetadata get this copied call, whose response carries
    // the payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SecurityIrException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code is matched exactly against the listed names. For example, "ThrottlingException"
    // builds a ThrottlingException from the same payload. Any other code falls to a generic
    // SecurityIrException that carries the parsed message.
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
    // Metadata is attached to whichever exception was chosen, known or generic, before it is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the success builder from the JSON body. caseStatus is read as a string and mapped through
 * CaseStatus.fromValue, closedDate is read as a count of seconds since the Unix epoch, and all
 * other members are skipped.
 */
internal fun deserializeCloseCaseOperationBody(builder: CloseCaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("caseStatus"))
    val CLOSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("closedDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASESTATUS_DESCRIPTOR)
        field(CLOSEDDATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CASESTATUS_DESCRIPTOR.index -> builder.caseStatus = deserializeString().let { CaseStatus.fromValue(it) }
                CLOSEDDATE_DESCRIPTOR.index -> builder.closedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
