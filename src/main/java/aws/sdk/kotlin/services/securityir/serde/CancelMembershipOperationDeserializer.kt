/*
 * Turns the HTTP response of the cancel-membership call into a CancelMembershipResponse, or throws
 * when the status is not a success. The class checks the status first and hands failures to
 * throwCancelMembershipError. That function parses the restJson1 error body, picks a typed
 * exception by error code, attaches error metadata and throws it. Successful bodies go to
 * deserializeCancelMembershipOperationBody, which fills the builder's membershipId from the JSON
 * object.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CancelMembershipResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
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

class CancelMembershipOperationDeserializer : HttpDeserializer.NonStreaming<CancelMembershipResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelMembershipResponse {
        // throwCancelMembershipError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwCancelMembershipError(context, call, payload)
        val builder = CancelMembershipResponse.Builder()
        // A null payload leaves the builder unset; correctErrors and build still run in that case.
        payload?.also { deserializeCancelMembershipOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelMembershipError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes already read, and the call is copied around
    // it, so the per-code deserializers and the metadata step get a response carrying that same
    // body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Error code and message come from the original response headers plus the raw payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic SecurityIrException keeps the parse
        // failure as its cause; metadata is set with null details because none were parsed.
        throw SecurityIrException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its specific exception type
    val exception = when (errorDetails.code) {
        "SecurityIncidentResponseNotActiveException" -> SecurityIncidentResponseNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTokenException" -> InvalidTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityIrException(errorDetails.message)
    }

    // Metadata is attached to typed and generic exceptions alike; an unlisted code falls to the
    // else branch and yields a plain SecurityIrException with only the parsed message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCancelMembershipOperationBody(builder: CancelMembershipResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call; the field index from findNextFieldIndex is matched
    // against MEMBERSHIPID_DESCRIPTOR.index.
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERSHIPID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; an
            // unknown key goes to skipValue so the remaining fields are still read.
            when (findNextFieldIndex()) {
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
