/*
 * Reads one JSON object into CaseEditItem from a Deserializer the caller supplies, so it can parse
 * an item nested in a larger response. Four keys are recognised, and any other key is skipped. The
 * builder then goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CaseEditItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCaseEditItemDocument(deserializer: Deserializer): CaseEditItem {
    val builder = CaseEditItem.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val EVENTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("eventTimestamp"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(EVENTTIMESTAMP_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                // eventTimestamp is parsed as epoch seconds, so a value of 60 means one minute
                // after the Unix epoch.
                EVENTTIMESTAMP_DESCRIPTOR.index -> builder.eventTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializeString()
                // Null from findNextFieldIndex means the object is exhausted; any unrecognised key
                // falls to skipValue so the loop keeps going.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied even when some of the four keys were absent, before build returns
    // the item.
    builder.correctErrors()
    return builder.build()
}
