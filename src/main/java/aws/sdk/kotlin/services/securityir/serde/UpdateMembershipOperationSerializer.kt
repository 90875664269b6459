/*
 * Turns an UpdateMembershipRequest into a PUT to /v1/membership/{membershipId}/update-membership
 * with a JSON body. serialize sets the method and path, then gets the body bytes from
 * serializeUpdateMembershipOperationBody and marks a non-empty body as JSON. The body function
 * declares five field descriptors and writes each field only when its request value is non-null.
 * List items and the nested accounts update are handed to per-shape serializer functions passed by
 * reference.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.UpdateMembershipRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateMembershipOperationSerializer : HttpSerializer.NonStreaming<UpdateMembershipRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMembershipRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // This operation uses PUT.
        builder.method = HttpMethod.PUT
        // membershipId fills a path segment, so null or blank fails with IllegalArgumentException before
        // the URL is built.
        require(!input.membershipId.isNullOrBlank()) { "membershipId is bound to the URI and must not be null or blank" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("v1"))
            add(PercentEncoding.path.encode("membership"))
            // The id is encoded with the label encoding, unlike the fixed segments, so it is
            // escaped as a single URI label.
            add(PercentEncoding.smithyLabel.encode(input.membershipId))
            add(PercentEncoding.path.encode("update-membership"))
        }

        val serializedBody = serializeUpdateMembershipOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)

        // setMissing leaves a Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateMembershipOperationBody(context: ExecutionContext, input: UpdateMembershipRequest): ByteArray {
    val serializer = JsonSerializer()
    val INCIDENTRESPONSETEAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("incidentResponseTeam"))
    val MEMBERSHIPACCOUNTSCONFIGURATIONSUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("membershipAccountsConfigurationsUpdate"))
    val MEMBERSHIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipName"))
    val OPTINFEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("optInFeatures"))
    val UNDOMEMBERSHIPCANCELLATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("undoMembershipCancellation"))
    // The object descriptor lists every field the struct may hold; the block below writes them in
    // the same order but skips the absent ones.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCIDENTRESPONSETEAM_DESCRIPTOR)
        field(MEMBERSHIPACCOUNTSCONFIGURATIONSUPDATE_DESCRIPTOR)
        field(MEMBERSHIPNAME_DESCRIPTOR)
        field(OPTINFEATURES_DESCRIPTOR)
        field(UNDOMEMBERSHIPCANCELLATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null omits the key; an empty list still writes incidentResponseTeam with an empty
        // array.
        input.incidentResponseTeam?.let { incidentResponseTeamDocument ->
            listField(INCIDENTRESPONSETEAM_DESCRIPTOR) { 
                for (item0 in incidentResponseTeamDocument) {
                    // asSdkSerializable pairs each item with serializeIncidentResponderDocument,
                    // so that function writes the item inside the list.
                    serializeSdkSerializable(item0.asSdkSerializable(::serializeIncidentResponderDocument))
                }
             }
        }
        // The nested update is written by serializeMembershipAccountsConfigurationsUpdateDocument,
        // not field by field here.
        input.membershipAccountsConfigurationsUpdate?.let {
            field(MEMBERSHIPACCOUNTSCONFIGURATIONSUPDATE_DESCRIPTOR, it, ::serializeMembershipAccountsConfigurationsUpdateDocument)
        }
        input.membershipName?.let {
            field(MEMBERSHIPNAME_DESCRIPTOR, it)
        }
        // optInFeatures follows the same rule as incidentResponseTeam: null omits it, and each
        // item is written by serializeOptInFeatureDocument.
        input.optInFeatures?.let { optInFeaturesDocument ->
            listField(OPTINFEATURES_DESCRIPTOR) { 
                for (item1 in optInFeaturesDocument) {
                    serializeSdkSerializable(item1.asSdkSerializable(::serializeOptInFeatureDocument))
                }
             }
        }
        // A false value is still written, because only null is skipped; for example, false gives
        // "undoMembershipCancellation":false.
        input.undoMembershipCancellation?.let {
            field(UNDOMEMBERSHIPCANCELLATION_DESCRIPTOR, it)
        }
    }
    // toByteArray returns the full JSON text built by the struct block above.
    return serializer.toByteArray()
}
