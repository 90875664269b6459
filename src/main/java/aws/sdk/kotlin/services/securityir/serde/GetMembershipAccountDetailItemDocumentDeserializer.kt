/*
 * Reads one JSON object that describes a member account into a GetMembershipAccountDetailItem. The
 * account id is kept as a string, and the relationship status and type become enum values.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailItem
import aws.sdk.kotlin.services.securityir.model.MembershipAccountRelationshipStatus
import aws.sdk.kotlin.services.securityir.model.MembershipAccountRelationshipType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads from the deserializer passed in rather than a new one, so it can parse an object nested
 * inside a larger document. It returns the built item once the object ends.
 */
fun deserializeGetMembershipAccountDetailItemDocument(deserializer: Deserializer): GetMembershipAccountDetailItem {
    val builder = GetMembershipAccountDetailItem.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val RELATIONSHIPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("relationshipStatus"))
    val RELATIONSHIPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("relationshipType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(RELATIONSHIPSTATUS_DESCRIPTOR)
        field(RELATIONSHIPTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Both enum keys are read with deserializeString first, so each JSON value must be
                // a string before fromValue maps it.
                RELATIONSHIPSTATUS_DESCRIPTOR.index -> builder.relationshipStatus = MembershipAccountRelationshipStatus.fromValue(deserializeString())
                RELATIONSHIPTYPE_DESCRIPTOR.index -> builder.relationshipType = MembershipAccountRelationshipType.fromValue(deserializeString())
                // The end of the object leaves the loop. Unknown keys are skipped, so extra fields
                // in the response do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
