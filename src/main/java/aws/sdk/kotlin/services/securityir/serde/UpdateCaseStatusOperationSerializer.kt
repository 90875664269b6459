package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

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
            // Label encoding keeps caseId inside one segment of
            // /v1/cases/{caseId}/update-case-status.
            add(PercentEncoding.smithyLabel.encode(input.caseId))
            add(PercentEncoding.path.encode("update-case-status"))
        }

        val serializedBody = serializeUpdateCaseStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing leaves any Content-Type the caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
