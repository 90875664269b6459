package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateCaseOperationSerializer : HttpSerializer.NonStreaming<UpdateCaseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The fields to update go in the JSON body, and the URI carries only caseId.
        builder.method = HttpMethod.POST
        builder.url {
            // caseId is a path label, so a null or blank value fails here with IllegalArgumentException.
            require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v1"))
                add(PercentEncoding.path.encode("cases"))
                // With caseId "123" the path becomes /v1/cases/123/update-case.
                add(PercentEncoding.smithyLabel.encode(input.caseId))
                add(PercentEncoding.path.encode("update-case"))
            }
        }
        val payload = serializeUpdateCaseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any value set
        // earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
