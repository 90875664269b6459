package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only the comment text goes in the JSON body; caseId and commentId travel in the URI.
 */
internal fun serializeUpdateCaseCommentOperationBody(context: ExecutionContext, input: UpdateCaseCommentRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BODY_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null body is left out rather than written as JSON null, so the payload is then an
            // empty object.
            input.body?.let { field(BODY_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
