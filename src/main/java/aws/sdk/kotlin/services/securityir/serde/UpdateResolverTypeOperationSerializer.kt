package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateResolverTypeOperationSerializer : HttpSerializer.NonStreaming<UpdateResolverTypeRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateResolverTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("cases"))
            add(PercentEncoding.smithyLabel.encode(input.caseId))
            add(PercentEncoding.path.encode("update-resolver-type"))
        }

        val serializedBody = serializeUpdateResolverTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
