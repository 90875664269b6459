/*
 * Turns a MembershipAccountsConfigurationsUpdate into a structured object through the given
 * Serializer. It writes a boolean coverEntireOrganization and two string lists of organizational
 * units to add and to remove. Field descriptors are built on every call and bound into one object
 * descriptor, which serializeStruct uses to frame the output. Each property is emitted only when
 * it is non-null.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurationsUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeMembershipAccountsConfigurationsUpdateDocument(serializer: Serializer, input: MembershipAccountsConfigurationsUpdate) {
    val COVERENTIREORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("coverEntireOrganization"))
    val ORGANIZATIONALUNITSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationalUnitsToAdd"))
    val ORGANIZATIONALUNITSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationalUnitsToRemove"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COVERENTIREORGANIZATION_DESCRIPTOR)
        field(ORGANIZATIONALUNITSTOADD_DESCRIPTOR)
        field(ORGANIZATIONALUNITSTOREMOVE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so an omitted value and an explicit false stay
        // distinct in the output.
        input.coverEntireOrganization?.let { field(COVERENTIREORGANIZATION_DESCRIPTOR, it) }
        input.organizationalUnitsToAdd?.let {
            listField(ORGANIZATIONALUNITSTOADD_DESCRIPTOR) {
                // Elements are written in iteration order, and a non-null empty list still
                // produces an empty list field.
                for (element0 in it) {
                    serializeString(element0)
                }
            }
        }
        input.organizationalUnitsToRemove?.let {
            listField(ORGANIZATIONALUNITSTOREMOVE_DESCRIPTOR) {
                for (element0 in it) {
                    serializeString(element0)
                }
            }
        }
    }
}
