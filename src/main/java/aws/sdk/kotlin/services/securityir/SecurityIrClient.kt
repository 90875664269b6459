package aws.sdk.kotlin.services.securityir

import aws.sdk.kotlin.services.securityir.model.*
import aws.sdk.kotlin.services.securityir.serde.*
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
    private val engine = HttpEngine()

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
        val context = ExecutionContext()
        val call = engine.roundTrip(endpointUrl, serializer.serialize(context, input))
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
