/*
 * Builds a ValidationException from an error reply's JSON body. deserialize creates the builder
 * and lets the private reader fill it only when a payload exists. It finishes with correctErrors
 * and build. The reader takes the "message" string and a "fieldList" array, each of whose elements
 * is read by deserializeValidationExceptionFieldDocument.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.ValidationException
import aws.sdk.kotlin.services.securityir.model.ValidationExceptionField
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // With no payload, message and fieldList stay unset on the builder when correctErrors
        // runs.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}

private fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FIELDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldList"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDLIST_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each array element is handed to deserializeValidationExceptionFieldDocument on
                // the same deserializer. ErrorsTest expects [{"name":"title","message":"too
                // long"}] to give one field with name "title" and message "too long".
                FIELDLIST_DESCRIPTOR.index -> builder.fieldList =
                    deserializer.deserializeList(FIELDLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ValidationExceptionField>()
                        while (hasNextElement()) {
                            // A null element in fieldList aborts the read with
                            // DeserializationException instead of being skipped.
                            val el0 = if (nextHasValue()) { deserializeValidationExceptionFieldDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'fieldList'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Keys can come in any order, so "message" before or after "fieldList" ends up on
                // the builder the same way.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
