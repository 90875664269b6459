/*
 * Reads one JSON object from an existing Deserializer into an IncidentResponder, mapping email,
 * jobTitle and name onto the Builder. Fields may arrive in any order, because each is matched by
 * its descriptor index, and unrecognized ones are skipped. The Builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.IncidentResponder
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIncidentResponderDocument(deserializer: Deserializer): IncidentResponder {
    val builder = IncidentResponder.Builder()
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("email"))
    val JOBTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTitle"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Registering the three descriptors here gives each one the index that the when below matches
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAIL_DESCRIPTOR)
        field(JOBTITLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Example: {"name":"A","email":"e"} sets name and then email, and leaves jobTitle
                // null.
                EMAIL_DESCRIPTOR.index -> builder.email = deserializeString()
                JOBTITLE_DESCRIPTOR.index -> builder.jobTitle = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs before build, so any default that correctErrors supplies is in place when the object is
    // built.
    builder.correctErrors()
    return builder.build()
}
