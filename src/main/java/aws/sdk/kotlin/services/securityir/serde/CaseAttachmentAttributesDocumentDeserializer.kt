/*
 * Reads one JSON object into CaseAttachmentAttributes from a Deserializer the caller supplies, so
 * it works on an object nested inside a larger document. Five named keys map to builder
 * properties, and any other key is skipped. The builder is passed through correctErrors before it
 * is built.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CaseAttachmentAttributes
import aws.sdk.kotlin.services.securityir.model.CaseAttachmentStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeCaseAttachmentAttributesDocument(deserializer: Deserializer): CaseAttachmentAttributes {
    val builder = CaseAttachmentAttributes.Builder()
    // Each descriptor pairs a JSON key with its kind; the object descriptor registers them so
    // findNextFieldIndex can return their indexes.
    val ATTACHMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachmentId"))
    val ATTACHMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("attachmentStatus"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val CREATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("creator"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTID_DESCRIPTOR)
        field(ATTACHMENTSTATUS_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(CREATOR_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ATTACHMENTID_DESCRIPTOR.index -> builder.attachmentId = deserializeString()
                // The status is read as a plain string and then converted through
                // CaseAttachmentStatus.fromValue.
                ATTACHMENTSTATUS_DESCRIPTOR.index -> builder.attachmentStatus = CaseAttachmentStatus.fromValue(deserializeString())
                // createdDate is read as epoch seconds, so a value such as 1.5 means one and a
                // half seconds after the Unix epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATOR_DESCRIPTOR.index -> builder.creator = deserializeString()
                FILENAME_DESCRIPTOR.index -> builder.fileName = deserializeString()
                // A null index marks the end of the object; unmatched keys fall to skipValue and
                // parsing continues.
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, including when the object had none of the five keys.
    builder.correctErrors()
    return builder.build()
}
