/*
 * Wraps ten service operations in one client that sends each request through a single HttpEngine
 * to a fixed endpoint URL. Every public function pairs its request type with that operation's
 * serializer and deserializer and passes all three to call. call serializes the input, performs
 * the round trip, reads the response body and deserializes the result into the response type.
 * Between calls the client keeps only the endpoint string and the engine. Each call gets its own
 * ExecutionContext, which only that call's serializer and deserializer share. No operation has to
 * be called before another.
 */
package aws.sdk.kotlin.services.securityir

import aws.sdk.kotlin.services.securityir.model.CancelMembershipRequest
import aws.sdk.kotlin.services.securityir.model.CancelMembershipResponse
import aws.sdk.kotlin.services.securityir.model.CloseCaseRequest
import aws.sdk.kotlin.services.securityir.model.CloseCaseResponse
import aws.sdk.kotlin.services.securityir.model.GetCaseAttachmentUploadUrlRequest
import aws.sdk.kotlin.services.securityir.model.GetCaseAttachmentUploadUrlResponse
import aws.sdk.kotlin.services.securityir.model.GetCaseRequest
import aws.sdk.kotlin.services.securityir.model.GetCaseResponse
import aws.sdk.kotlin.services.securityir.model.GetMembershipRequest
import aws.sdk.kotlin.services.securityir.model.GetMembershipResponse
import aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentRequest
import aws.sdk.kotlin.services.securityir.model.UpdateCaseCommentResponse
import aws.sdk.kotlin.services.securityir.model.UpdateCaseRequest
import aws.sdk.kotlin.services.securityir.model.UpdateCaseResponse
import aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusRequest
import aws.sdk.kotlin.services.securityir.model.UpdateCaseStatusResponse
import aws.sdk.kotlin.services.securityir.model.UpdateMembershipRequest
import aws.sdk.kotlin.services.securityir.model.UpdateMembershipResponse
import aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeRequest
import aws.sdk.kotlin.services.securityir.model.UpdateResolverTypeResponse
import aws.sdk.kotlin.services.securityir.serde.CancelMembershipOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.CancelMembershipOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.CloseCaseOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.CloseCaseOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.GetCaseAttachmentUploadUrlOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.GetCaseAttachmentUploadUrlOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.GetCaseOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.GetCaseOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.GetMembershipOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.GetMembershipOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.UpdateCaseCommentOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.UpdateCaseCommentOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.UpdateCaseOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.UpdateCaseOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.UpdateCaseStatusOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.UpdateCaseStatusOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.UpdateMembershipOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.UpdateMembershipOperationSerializer
import aws.sdk.kotlin.services.securityir.serde.UpdateResolverTypeOperationDeserializer
import aws.sdk.kotlin.services.securityir.serde.UpdateResolverTypeOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.HttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Calls the service at [endpointUrl] (such as `https://host:port`). Each function sends one request
 * and returns the operation's response, or throws the service's error as a [SecurityIrException].
 * Requests are not signed.
 */
public class SecurityIrClient(private val endpointUrl: String) {
    /**
     * Created once with the client and used by every operation; the client has no method that
     * closes it.
     */
    private val engine = HttpEngine()

    /**
     * Every public operation has this shape: it creates new serializer and deserializer instances
     * on each call and hands them to call along with the unchanged input.
     */
    public fun cancelMembership(input: CancelMembershipRequest): CancelMembershipResponse =
        call(input, CancelMembershipOperationSerializer(), CancelMembershipOperationDeserializer())

    public fun closeCase(input: CloseCaseRequest): CloseCaseResponse =
        call(input, CloseCaseOperationSerializer(), CloseCaseOperationDeserializer())

    public fun getCase(input: GetCaseRequest): GetCaseResponse =
        call(input, GetCaseOperationSerializer(), GetCaseOperationDeserializer())

    public fun getCaseAttachmentUploadUrl(input: GetCaseAttachmentUploadUrlRequest): GetCaseAttachmentUploadUrlResponse =
        call(input, GetCaseAttachmentUploadUrlOperationSerializer(), GetCaseAttachmentUploadUrlOperationDeserializer())

    public fun getMembership(input: GetMembershipRequest): GetMembershipResponse =
        call(input, GetMembershipOperationSerializer(), GetMembershipOperationDeserializer())

    public fun updateCase(input: UpdateCaseRequest): UpdateCaseResponse =
        call(input, UpdateCaseOperationSerializer(), UpdateCaseOperationDeserializer())

    public fun updateCaseComment(input: UpdateCaseCommentRequest): UpdateCaseCommentResponse =
        call(input, UpdateCaseCommentOperationSerializer(), UpdateCaseCommentOperationDeserializer())

    public fun updateCaseStatus(input: UpdateCaseStatusRequest): UpdateCaseStatusResponse =
        call(input, UpdateCaseStatusOperationSerializer(), UpdateCaseStatusOperationDeserializer())

    public fun updateMembership(input: UpdateMembershipRequest): UpdateMembershipResponse =
        call(input, UpdateMembershipOperationSerializer(), UpdateMembershipOperationDeserializer())

    public fun updateResolverType(input: UpdateResolverTypeRequest): UpdateResolverTypeResponse =
        call(input, UpdateResolverTypeOperationSerializer(), UpdateResolverTypeOperationDeserializer())

    private fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context for each request. The same instance goes to serialize and to deserialize,
        // so whatever the serializer stores in it is still there when the response is read.
        val context = ExecutionContext()
        // Serialization runs before the round trip, so an input the serializer rejects throws
        // before anything is sent. The endpoint URL is the same for every operation.
        val call = engine.roundTrip(endpointUrl, serializer.serialize(context, input))
        // The body is read with readAll before deserializing. The deserializer also receives the
        // round-trip result, so it can look at the response itself as well as the body.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
