/*
 * Reads one JSON object that describes a per-account error into a GetMembershipAccountDetailError.
 * The accountId, error and message keys map to the builder's string fields.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Takes a deserializer already positioned at the object and does not create its own. It reads that
 * object to its end and returns the built value, so a caller's loop can continue after it.
 */
fun deserializeGetMembershipAccountDetailErrorDocument(deserializer: Deserializer): GetMembershipAccountDetailError {
    val builder = GetMembershipAccountDetailError.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Keys other than the three listed are skipped. An absent key leaves its field
                // unset before correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
