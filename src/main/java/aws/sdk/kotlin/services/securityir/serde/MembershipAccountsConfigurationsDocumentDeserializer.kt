/*
 * Reads a MembershipAccountsConfigurations object from a caller-supplied Deserializer. The boolean
 * coverEntireOrganization and the string list organizationalUnits go into a builder, and any other
 * key is skipped. correctErrors runs on the builder before it is built and returned.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurations
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMembershipAccountsConfigurationsDocument(deserializer: Deserializer): MembershipAccountsConfigurations {
    val builder = MembershipAccountsConfigurations.Builder()
    val COVERENTIREORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("coverEntireOrganization"))
    val ORGANIZATIONALUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationalUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COVERENTIREORGANIZATION_DESCRIPTOR)
        field(ORGANIZATIONALUNITS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COVERENTIREORGANIZATION_DESCRIPTOR.index -> builder.coverEntireOrganization = deserializeBoolean()
                // The list is read through the outer deserializer with its own descriptor.
                // hasNextElement stops at the array's end, so [] assigns an empty list rather than
                // leaving the property unset.
                ORGANIZATIONALUNITS_DESCRIPTOR.index -> builder.organizationalUnits =
                    deserializer.deserializeList(ORGANIZATIONALUNITS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element fails the whole read with DeserializationException
                            // instead of being dropped, so ["ou-1", null] never reaches the
                            // builder.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'organizationalUnits'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
