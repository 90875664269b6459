/*
 * Builds the HTTP PUT request that updates a case comment. The serializer class sets the method,
 * checks both ids and encodes them into the URL path, then calls
 * serializeUpdateCaseCommentOperationBody to write the JSON body and marks the body as JSON. The
 * two ids go only into the path and never into the payload. The body function writes the rest of
 * the request content.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class UpdateCaseCommentOperationSerializer : HttpSerializer.NonStreaming<UpdateCaseCommentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCaseCommentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Both ids are URI path labels, so a null or blank value fails here with
            // IllegalArgumentException before any body is serialized.
            require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
            require(!input.commentId.isNullOrBlank()) { "commentId is bound to the URI and must not be null or blank" }
            // Fixed segments use path encoding and the two ids use label encoding. This gives
            // /v1/cases/{caseId}/update-case-comment/{commentId}, and the order of the add calls
            // is the segment order.
            path.encodedSegments {
                add(PercentEncoding.path.encode("v1"))
                add(PercentEncoding.path.encode("cases"))
                add(PercentEncoding.smithyLabel.encode(input.caseId))
                add(PercentEncoding.path.encode("update-case-comment"))
                add(PercentEncoding.smithyLabel.encode(input.commentId))
            }
        }
        val payload = serializeUpdateCaseCommentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set on the builder, and no header is added
        // when the body is Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateCaseCommentOperationBody(context: ExecutionContext, input: UpdateCaseCommentRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("body"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BODY_DESCRIPTOR)
        }

        // A null body writes no field, so the payload is then the empty object {}. With body "hi"
        // the payload is {"body":"hi"}.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.body?.let { field(BODY_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
