/*
 * Builds the HTTP request for cancelling a membership: a PUT whose path is
 * v1/membership/{membershipId}. This serializer sets only the method and the path segments, with
 * no body or query. The fixed segments use path encoding, while the caller's ID uses label
 * encoding.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.CancelMembershipRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CancelMembershipOperationSerializer : HttpSerializer.NonStreaming<CancelMembershipRequest> {
    override fun serialize(context: ExecutionContext, input: CancelMembershipRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The ID becomes a path segment, so a null or blank ID fails here with IllegalArgumentException
        // before any path is built.
        require(!input.membershipId.isNullOrBlank()) { "membershipId is bound to the URI and must not be null or blank" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("membership"))
            // With a membershipId of abc, the segments added here produce the path
            // /v1/membership/abc.
            add(PercentEncoding.smithyLabel.encode(input.membershipId))
        }
        return builder
    }
}
