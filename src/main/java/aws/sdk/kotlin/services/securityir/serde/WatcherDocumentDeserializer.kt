/*
 * Reads a JSON object into a Watcher by matching each key against three string descriptors and
 * storing its value on a builder. correctErrors and build run only once the object is exhausted.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.Watcher
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWatcherDocument(deserializer: Deserializer): Watcher {
    val builder = Watcher.Builder()
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("email"))
    val JOBTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTitle"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Registering the fields here lets the deserializer map a key such as "jobTitle" to
    // JOBTITLE_DESCRIPTOR.index, which the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAIL_DESCRIPTOR)
        field(JOBTITLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unrecognized keys fall through to skipValue, so extra fields do not stop parsing. A
            // null index means no keys remain, and a key seen twice keeps its last value.
            when (findNextFieldIndex()) {
                EMAIL_DESCRIPTOR.index -> builder.email = deserializeString()

                JOBTITLE_DESCRIPTOR.index -> builder.jobTitle = deserializeString()

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                null -> break@loop

                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
