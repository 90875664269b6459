/*
 * Writes a Watcher as a JSON object using the same three key names that deserializeWatcherDocument
 * matches when reading.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.Watcher
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWatcherDocument(
    serializer: Serializer,
    input: Watcher,
) {
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("email"))
    val JOBTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTitle"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAIL_DESCRIPTOR)
        field(JOBTITLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Keys are written in the order email, name, jobTitle rather than descriptor order. Name and
    // jobTitle are omitted entirely when null, while email is passed to field without a null
    // check.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(EMAIL_DESCRIPTOR, input.email)

        input.name?.let { field(NAME_DESCRIPTOR, it) }

        input.jobTitle?.let { field(JOBTITLE_DESCRIPTOR, it) }
    }
}
