/*
 * Builds the HTTP request that closes a case: a POST to v1/cases/{caseId}/close-case. Only the
 * method and URL are set, and no body or headers are added here.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CloseCaseRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class CloseCaseOperationSerializer : HttpSerializer.NonStreaming<CloseCaseRequest> {
    override fun serialize(context: ExecutionContext, input: CloseCaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // caseId forms a URI segment, so a null or blank value fails here before any request is built.
            require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
            path.encodedSegments {
                add(PercentEncoding.path.encode("v1"))
                add(PercentEncoding.path.encode("cases"))
                // caseId is caller-supplied text placed in a single segment, so it uses the
                // smithyLabel encoding instead of the path encoding used for the fixed segments.
                add(PercentEncoding.smithyLabel.encode(input.caseId))
                add(PercentEncoding.path.encode("close-case"))
            }
        }

        // The builder is returned without a body, so the request carries only the path to identify
        // the case.
        return builder
    }
}
