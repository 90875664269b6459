/*
 * Builds the HTTP POST request that updates a case. The serializer class checks caseId and encodes
 * it into the path. serializeUpdateCaseOperationBody then writes title, description, caseMetadata
 * and watchers into one JSON object. Each list element is written by a per-element document
 * function passed by reference. Only fields that are non-null on the request reach the payload.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class UpdateCaseOperationSerializer : HttpSerializer.NonStreaming<UpdateCaseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // caseId is a path label, so a null or blank value fails here with IllegalArgumentException.
            require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
            // Segments are added in order, giving /v1/cases/{caseId}/update-case. Only caseId uses
            // label encoding.
            path.encodedSegments {
                add(PercentEncoding.path.encode("v1"))
                add(PercentEncoding.path.encode("cases"))
                add(PercentEncoding.smithyLabel.encode(input.caseId))
                add(PercentEncoding.path.encode("update-case"))
            }
        }
        val payload = serializeUpdateCaseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set to JSON only when the body is not Empty and no Content-Type was
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateCaseOperationBody(context: ExecutionContext, input: UpdateCaseRequest): ByteArray {
    val serializer = JsonSerializer()
    val CASEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("caseMetadata"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val WATCHERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("watchers"))
    // The order fields are registered here does not set the JSON key order. Keys appear in the
    // order the field calls below run, with title first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASEMETADATA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(WATCHERS_DESCRIPTOR)
    }

    // endStruct closes the object opened by beginStruct, so it must run before toByteArray reads
    // the bytes.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A null list is left out entirely, while an empty list is written as []. For example,
        // title "A" with watchers [w] and the rest null gives {"title":"A","watchers":[...]}, with
        // w written by serializeWatcherDocument.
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
