/*
 * Turns the HTTP result of the UpdateResolverType operation into either a built response or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwUpdateResolverTypeError, which reads restJson1 error details and picks an exception
 * deserializer by error code. A success status instead reads the JSON body fields caseId,
 * caseStatus and newCaseId into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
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

internal class UpdateResolverTypeOperationDeserializer : HttpDeserializer.NonStreaming<UpdateResolverTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateResolverTypeResponse {
        val response = call.response
        // throwUpdateResolverTypeError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwUpdateResolverTypeError(context, call, payload)
        val builder = UpdateResolverTypeResponse.Builder()
        // With a null payload no fields are read, and the builder is corrected and built with
        // nothing set.
        if (payload != null) {
            deserializeUpdateResolverTypeOperationBody(builder, payload)
        }
        // This runs after body parsing, so it sees the fields exactly as they were read.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateResolverTypeError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response rebuilt around payload, and this is what the chosen
    // deserializer and the metadata calls receive.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the cause is kept and metadata is set with null
        // details, since no code or message exists.
        val e = SecurityIrException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings; any other code falls to a plain SecurityIrException
    // carrying the parsed message.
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
    val err = deserializer.deserialize(context, wrappedCall, payload)
    // Metadata is attached after the typed exception is built, so a "ThrottlingException" code
    // throws the throttling exception together with that error metadata.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateResolverTypeOperationBody(builder: UpdateResolverTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseId"))
    val CASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("caseStatus"))
    val NEWCASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("newCaseId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEID_DESCRIPTOR)
        field(CASESTATUS_DESCRIPTOR)
        field(NEWCASEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A known field yields its descriptor index and the end of the object yields null; any
            // other value means an unrecognised key, whose value is skipped so that extra fields
            // never fail parsing.
            when (findNextFieldIndex()) {
                CASEID_DESCRIPTOR.index -> builder.caseId = deserializeString()
                // The raw string is mapped to the enum through fromValue.
                CASESTATUS_DESCRIPTOR.index -> builder.caseStatus = SelfManagedCaseStatus.fromValue(deserializeString())
                NEWCASEID_DESCRIPTOR.index -> builder.newCaseId = deserializeString()
                null -> break@loop // end of object
                else -> skipValue()
            }
        }
    }
}
