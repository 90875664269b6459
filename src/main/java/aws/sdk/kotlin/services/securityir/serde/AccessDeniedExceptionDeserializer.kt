/*
 * Turns an error response into an AccessDeniedException. deserialize creates a Builder, fills its
 * message from the JSON payload when there is one, fills gaps with correctErrors and returns the
 * built exception rather than throwing it, leaving the throw to its caller. The HTTP status is not
 * examined here.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A null payload skips parsing and leaves message to correctErrors.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}

/**
 * Reads only the "message" field. Example: {"message":"denied","code":5} sets message to "denied"
 * and skips code.
 */
private fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the matching descriptor's index, null once the object ends,
            // or some other result for an unknown field, which skipValue consumes so the loop can
            // go on.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
