/*
 * Builds the POST request for UpdateResolverType. serialize checks caseId and puts it,
 * percent-encoded, into the path /v1/cases/{caseId}/update-resolver-type. The JSON body comes from
 * serializeUpdateResolverTypeOperationBody, which writes resolverType as its only member.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeRequest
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

public class UpdateResolverTypeOperationSerializer : HttpSerializer.NonStreaming<UpdateResolverTypeRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateResolverTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A null, empty or whitespace-only caseId fails here with IllegalArgumentException, before
        // any part of the URL is set.
        require(!input.caseId.isNullOrBlank()) { "caseId is bound to the URI and must not be null or blank" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("cases"))
            // caseId is encoded with the smithyLabel rules rather than the plain path rules;
            // caseId "c-1" gives the path /v1/cases/c-1/update-resolver-type.
            add(PercentEncoding.smithyLabel.encode(input.caseId))
            add(PercentEncoding.path.encode("update-resolver-type"))
        }

        val serializedBody = serializeUpdateResolverTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateResolverTypeOperationBody(context: ExecutionContext, input: UpdateResolverTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOLVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolverType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOLVERTYPE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The enum's value string is written. A null resolverType leaves the object with no
        // members, so the body is {}.
        input.resolverType?.let { field(RESOLVERTYPE_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
