/*
 * Builds the HTTP request for reading one membership: a GET to the path
 * v1/membership/{membershipId}, with no body, headers or query parameters set. Each call fills a
 * fresh HttpRequestBuilder and returns it without sending it.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetMembershipRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetMembershipOperationSerializer : HttpSerializer.NonStreaming<GetMembershipRequest> {
    override fun serialize(context: ExecutionContext, input: GetMembershipRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // membershipId fills a path segment, so a null or blank value fails with
            // IllegalArgumentException before the URL is built.
            require(!input.membershipId.isNullOrBlank()) { "membershipId is bound to the URI and must not be null or blank" }
            // Segments are added in order, so the ID always lands third, after the two fixed
            // segments.
            path.encodedSegments {
                add(PercentEncoding.path.encode("v1"))
                add(PercentEncoding.path.encode("membership"))
                // The ID is encoded as a single label, so a value such as "a/b" becomes "a%2Fb"
                // and stays one path segment.
                add(PercentEncoding.smithyLabel.encode(input.membershipId))
            }
        }
        return builder
    }
}
