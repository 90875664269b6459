/*
 * Builds the GET request that fetches one case. The request has no body, so the case is identified
 * only by its id in the URL path.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetCaseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Holds no state, so one instance can serialize any number of requests.
 */
class GetCaseOperationSerializer : HttpSerializer.NonStreaming<GetCaseRequest> {
    override fun serialize(context: ExecutionContext, input: GetCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // caseId fills a URI path segment. The require check throws IllegalArgumentException
        // for a null or blank id before any path is built.
        require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
        // With caseId "c-1" the path is /v1/cases/c-1/get-case. The three fixed segments use path
        // encoding, while the id uses label encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("cases"))
            add(PercentEncoding.smithyLabel.encode(input.caseId))
            add(PercentEncoding.path.encode("get-case"))
        }
        return builder
    }
}
