/*
 * Turns the JSON body of an InvalidTokenException reply into that exception. deserialize creates
 * the builder and hands it to the private reader only when the payload is non-null. It finishes
 * with correctErrors and build. The reader copies "message" and skips every other value.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.InvalidTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class InvalidTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidTokenException {
        val builder = InvalidTokenException.Builder()
        // Without a payload the exception is still returned, built from an untouched builder after
        // correctErrors.
        if (payload != null) {
            deserializeInvalidTokenExceptionError(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}

private fun deserializeInvalidTokenExceptionError(builder: InvalidTokenException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop walks the object's keys until findNextFieldIndex yields null at its end.
        // skipValue consumes an unknown key's value, so the next findNextFieldIndex call starts at
        // a key again.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
