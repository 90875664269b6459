package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateResolverTypeOperationBody(context: ExecutionContext, input: UpdateResolverTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOLVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolverType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLVERTYPE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.resolverType?.let { field(RESOLVERTYPE_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
