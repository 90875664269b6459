/*
 * Writes an IncidentResponder into a caller-supplied Serializer as one struct with the string
 * fields email, jobTitle and name. The three field descriptors are registered on an object
 * descriptor, and the same descriptors then name each value written inside serializeStruct.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.IncidentResponder
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIncidentResponderDocument(serializer: Serializer, input: IncidentResponder) {
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("email"))
    val JOBTITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTitle"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMAIL_DESCRIPTOR)
        field(JOBTITLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no entry at all, so a responder with only name set is written
        // as a struct holding just the name field.
        input.email?.let { field(EMAIL_DESCRIPTOR, it) }
        input.jobTitle?.let { field(JOBTITLE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
