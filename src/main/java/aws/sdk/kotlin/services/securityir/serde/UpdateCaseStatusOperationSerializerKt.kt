package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A null caseStatus is left out, so the body is then an empty JSON object rather than an explicit
 * null.
 */
internal fun serializeUpdateCaseStatusOperationBody(context: ExecutionContext, input: UpdateCaseStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val CASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("caseStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASESTATUS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The enum's wire value is written, not its Kotlin name.
        input.caseStatus?.let { field(CASESTATUS_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
