/*
 * Builds the HTTP POST request that asks for a case attachment upload URL.
 * GetCaseAttachmentUploadUrlOperationSerializer.serialize checks caseId, fills the URL path, then
 * calls serializeGetCaseAttachmentUploadUrlOperationBody to write the JSON body and marks that
 * body as JSON.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetCaseAttachmentUploadUrlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Writes one JSON object in which clientToken is written on every call, while contentLength and
 * fileName are written only when set. For example, contentLength 2048, fileName "a.txt" and no
 * client token give {"clientToken":<token>,"contentLength":2048,"fileName":"a.txt"}, with keys in
 * the order of the field calls below.
 */
internal fun serializeGetCaseAttachmentUploadUrlOperationBody(context: ExecutionContext, input: GetCaseAttachmentUploadUrlRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONTENTLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("contentLength"))
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONTENTLENGTH_DESCRIPTOR)
        field(FILENAME_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A missing client token is replaced by a freshly generated idempotency token
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.contentLength?.let { field(CONTENTLENGTH_DESCRIPTOR, it) }
        input.fileName?.let { field(FILENAME_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toByteArray()
}

public class GetCaseAttachmentUploadUrlOperationSerializer : HttpSerializer.NonStreaming<GetCaseAttachmentUploadUrlRequest> {
    override fun serialize(context: ExecutionContext, input: GetCaseAttachmentUploadUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Throws IllegalArgumentException for a null or blank caseId. The check runs before the
        // path is built, so no request with an empty path segment is produced.
        require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
        // With caseId "abc" the path becomes /v1/cases/abc/get-presigned-url. Only the id is
        // encoded with the label rules; the three fixed segments use path encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("cases"))
            add(PercentEncoding.smithyLabel.encode(input.caseId))
            add(PercentEncoding.path.encode("get-presigned-url"))
        }

        val serializedBody = serializeGetCaseAttachmentUploadUrlOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
