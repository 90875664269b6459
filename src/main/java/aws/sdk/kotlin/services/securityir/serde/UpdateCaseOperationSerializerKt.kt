package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateCaseOperationBody(context: ExecutionContext, input: UpdateCaseRequest): ByteArray {
    val serializer = JsonSerializer()
    val CASEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("caseMetadata"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val WATCHERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("watchers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEMETADATA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(WATCHERS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.caseMetadata?.let { caseMetadataDocument ->
            listField(CASEMETADATA_DESCRIPTOR) {
                for (item0 in caseMetadataDocument) {
                    serializeSdkSerializable(item0.asSdkSerializable(::serializeCaseMetadataEntryDocument))
                }
            }
        }
        input.watchers?.let { watchersDocument ->
            listField(WATCHERS_DESCRIPTOR) {
                for (item1 in watchersDocument) {
                    serializeSdkSerializable(item1.asSdkSerializable(::serializeWatcherDocument))
                }
            }
        }
    }.endStruct()
    return serializer.toByteArray()
}
