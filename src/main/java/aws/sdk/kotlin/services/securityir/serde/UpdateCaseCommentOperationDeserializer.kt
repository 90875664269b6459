/*
 * Handles the HTTP reply of UpdateCaseComment. deserialize sends any non-success status to
 * throwUpdateCaseCommentError, which decodes the restJson1 error code. That helper hands the
 * payload to the matching typed exception deserializer and throws the result with service metadata
 * attached. Success bodies go to deserializeUpdateCaseCommentOperationBody, which sets body and
 * commentId on the response builder.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentResponse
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

public class UpdateCaseCommentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateCaseCommentResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateCaseCommentResponse {
        val response = call.response
        // throwUpdateCaseCommentError returns Nothing, so nothing after this line runs for an
        // error status.
        if (!response.status.isSuccess()) throwUpdateCaseCommentError(context, call, payload)

        val builder = UpdateCaseCommentResponse.Builder()
        // An absent payload still yields a response, built from an empty builder after
        // correctErrors.
        payload?.let { deserializeUpdateCaseCommentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateCaseCommentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers receive wrappedCall, whose response comes from withPayload(payload).
    // The same wrapped response is recorded in the exception metadata, which ErrorsTest reads back
    // as ProtocolResponse.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code and message come from the headers and the payload together. Per ErrorsTest, the
        // header value "ValidationException:uri" and the body code
        // "ns#ServiceQuotaExceededException:uri" both resolve to the bare exception name.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be parsed, such as an HTML page, becomes a SecurityIrException
        // with this fixed message. The parse failure is its cause, and its metadata has the
        // response but no error details.
        throw SecurityIrException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes outside this list, such as "TeapotException", fall to a plain SecurityIrException
    // carrying the service's message.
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
    // Metadata is attached after either branch has produced its exception, so typed and generic
    // exceptions get the same code, message and response.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeUpdateCaseCommentOperationBody(builder: UpdateCaseCommentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
    val COMMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(COMMENTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeString()
                COMMENTID_DESCRIPTOR.index -> builder.commentId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
