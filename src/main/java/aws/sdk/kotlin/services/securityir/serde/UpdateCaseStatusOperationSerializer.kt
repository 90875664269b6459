/*
 * Turns an UpdateCaseStatusRequest into a POST to /v1/cases/{caseId}/update-case-status whose JSON
 * body holds only caseStatus. serialize builds the path from the request's caseId, then calls
 * serializeUpdateCaseStatusOperationBody for the body bytes and marks a non-empty body as JSON.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateCaseStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateCaseStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCaseStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // caseId fills a path segment, so a null or blank id fails here with IllegalArgumentException
        // before any URL is built.
        require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("cases"))
            // The id is encoded with the label encoding, unlike the fixed segments, so it is
            // escaped as a single URI label.
            add(PercentEncoding.smithyLabel.encode(input.caseId))
            add(PercentEncoding.path.encode("update-case-status"))
        }

        val serializedBody = serializeUpdateCaseStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing keeps any Content-Type already on the builder, and the header is only
        // considered when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateCaseStatusOperationBody(context: ExecutionContext, input: UpdateCaseStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and name the single JSON key caseStatus.
    val CASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("caseStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASESTATUS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null caseStatus writes no field, leaving an empty struct; otherwise the enum's value
        // string is written under caseStatus.
        input.caseStatus?.let { field(CASESTATUS_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
