package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateMembershipRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateMembershipOperationSerializer : HttpSerializer.NonStreaming<UpdateMembershipRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMembershipRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // This operation uses PUT; the case-status update above uses POST.
        builder.method = HttpMethod.PUT
        // membershipId fills a path segment, so null fails with IllegalArgumentException before
        // the URL is built.
        require(input.membershipId != null) { "membershipId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("membership"))
            // Label encoding keeps membershipId inside one segment of
            // /v1/membership/{membershipId}/update-membership.
            add(PercentEncoding.smithyLabel.encode(input.membershipId))
            add(PercentEncoding.path.encode("update-membership"))
        }

        val serializedBody = serializeUpdateMembershipOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
