/*
 * Turns the HTTP response of the GetCase call into a GetCaseResponse or into a thrown exception.
 * GetCaseOperationDeserializer.deserialize checks the status first. A non-success status goes to
 * throwGetCaseError, which maps the restJson1 error code to a typed exception. A success status
 * hands the raw payload to deserializeGetCaseOperationBody, which reads one JSON object field by
 * field into the builder. Nested list items are handed to per-shape document deserializers that
 * read from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetCaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.securityir.model.CaseAttachmentAttributes
import aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry
import aws.sdk.kotlin.services.securityir.model.CaseStatus
import aws.sdk.kotlin.services.securityir.model.ClosureCode
import aws.sdk.kotlin.services.securityir.model.EngagementType
import aws.sdk.kotlin.services.securityir.model.ImpactedAwsRegion
import aws.sdk.kotlin.services.securityir.model.PendingAction
import aws.sdk.kotlin.services.securityir.model.ResolverType
import aws.sdk.kotlin.services.securityir.model.SecurityIrException
import aws.sdk.kotlin.services.securityir.model.ThreatActorIp
import aws.sdk.kotlin.services.securityir.model.Watcher
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Holds no state and makes a new builder on each deserialize call, so one instance can serve many
 * calls.
 */
class GetCaseOperationDeserializer : HttpDeserializer.NonStreaming<GetCaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetCaseResponse {
        val response = call.response
        // throwGetCaseError returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) {
            throwGetCaseError(context, call, payload)
        }
        val builder = GetCaseResponse.Builder()
        // A null payload skips parsing and leaves every builder field unset.
        if (payload != null) {
            deserializeGetCaseOperationBody(builder, payload)
        }
        // correctErrors runs on the builder before build, on both the parsed path and the
        // null-payload path.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path ends in a throw: either a failure to parse the error body, or a typed or generic
 * exception chosen by the error code.
 */
private fun throwGetCaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rebuilt with those bytes as
    // its body. The wrapped call is what the typed error deserializers and the metadata step
    // receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed, the parse exception becomes the cause of a generic
    // SecurityIrException. Its metadata is set with null error details, because none were read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SecurityIrException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matches the parsed code exactly. For example, code "ThrottlingException" is handed to
    // ThrottlingExceptionDeserializer with the wrapped call and the raw payload. Any code outside
    // these nine branches yields a plain SecurityIrException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "SecurityIncidentResponseNotActiveException" -> SecurityIncidentResponseNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTokenException" -> InvalidTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityIrException(errorDetails.message)
    }

    // Runs after the when, so both typed and generic exceptions carry the response and the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder in place. Fields missing from the JSON keep their current value, and a key
 * that appears twice is set by its last occurrence.
 */
private fun deserializeGetCaseOperationBody(builder: GetCaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTUALINCIDENTSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("actualIncidentStartDate"))
    val CASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("caseArn"))
    val CASEATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("caseAttachments"))
    val CASEMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("caseMetadata"))
    val CASESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("caseStatus"))
    val CLOSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("closedDate"))
    val CLOSURECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("closureCode"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENGAGEMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("engagementType"))
    val IMPACTEDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("impactedAccounts"))
    val IMPACTEDAWSREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("impactedAwsRegions"))
    val IMPACTEDSERVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("impactedServices"))
    val LASTUPDATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedDate"))
    val PENDINGACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pendingAction"))
    val REPORTEDINCIDENTSTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("reportedIncidentStartDate"))
    val RESOLVERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resolverType"))
    val THREATACTORIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("threatActorIpAddresses"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("title"))
    val WATCHERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("watchers"))
    // Registering a descriptor here lets findNextFieldIndex report its index, and the when below
    // compares against those indexes. A descriptor declared above therefore needs both an entry
    // here and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTUALINCIDENTSTARTDATE_DESCRIPTOR)
        field(CASEARN_DESCRIPTOR)
        field(CASEATTACHMENTS_DESCRIPTOR)
        field(CASEMETADATA_DESCRIPTOR)
        field(CASESTATUS_DESCRIPTOR)
        field(CLOSEDDATE_DESCRIPTOR)
        field(CLOSURECODE_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGAGEMENTTYPE_DESCRIPTOR)
        field(IMPACTEDACCOUNTS_DESCRIPTOR)
        field(IMPACTEDAWSREGIONS_DESCRIPTOR)
        field(IMPACTEDSERVICES_DESCRIPTOR)
        field(LASTUPDATEDDATE_DESCRIPTOR)
        field(PENDINGACTION_DESCRIPTOR)
        field(REPORTEDINCIDENTSTARTDATE_DESCRIPTOR)
        field(RESOLVERTYPE_DESCRIPTOR)
        field(THREATACTORIPADDRESSES_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(WATCHERS_DESCRIPTOR)
    }

    // Reads keys until findNextFieldIndex returns null at the end of the object. Each branch
    // consumes exactly the value of its key. Any index without a branch is consumed by skipValue,
    // so unexpected keys do not derail the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are read as epoch seconds, so a value of 90 becomes the instant 90
                // seconds after the Unix epoch.
                ACTUALINCIDENTSTARTDATE_DESCRIPTOR.index -> builder.actualIncidentStartDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CASEARN_DESCRIPTOR.index -> builder.caseArn = deserializeString()
                // Each list is built from scratch and replaces any earlier value. A JSON null
                // element throws DeserializationException and fails the whole response instead of
                // dropping the item; for example, [{...}, null] fails on its second element. Items
                // are read through the outer deserializer because the item function reads from
                // that same JsonDeserializer.
                CASEATTACHMENTS_DESCRIPTOR.index -> builder.caseAttachments =
                    deserializer.deserializeList(CASEATTACHMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<CaseAttachmentAttributes>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeCaseAttachmentAttributesDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'caseAttachments'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                CASEMETADATA_DESCRIPTOR.index -> builder.caseMetadata =
                    deserializer.deserializeList(CASEMETADATA_DESCRIPTOR) {
                        val col0 = mutableListOf<CaseMetadataEntry>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeCaseMetadataEntryDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'caseMetadata'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Enum fields arrive as JSON strings and are mapped with the enum type's
                // fromValue.
                CASESTATUS_DESCRIPTOR.index -> builder.caseStatus = deserializeString().let { CaseStatus.fromValue(it) }
                CLOSEDDATE_DESCRIPTOR.index -> builder.closedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CLOSURECODE_DESCRIPTOR.index -> builder.closureCode = deserializeString().let { ClosureCode.fromValue(it) }
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGAGEMENTTYPE_DESCRIPTOR.index -> builder.engagementType = deserializeString().let { EngagementType.fromValue(it) }
                IMPACTEDACCOUNTS_DESCRIPTOR.index -> builder.impactedAccounts =
                    deserializer.deserializeList(IMPACTEDACCOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Account ids stay plain strings and follow the same rule: a null
                            // element rejects the whole response.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'impactedAccounts'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                IMPACTEDAWSREGIONS_DESCRIPTOR.index -> builder.impactedAwsRegions =
                    deserializer.deserializeList(IMPACTEDAWSREGIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ImpactedAwsRegion>()
                        while (hasNextElement()) {
                            // Region entries are parsed by deserializeImpactedAwsRegionDocument
                            // rather than mapped with fromValue like the top-level enum fields.
                            val el0 = if (nextHasValue()) { deserializeImpactedAwsRegionDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'impactedAwsRegions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                IMPACTEDSERVICES_DESCRIPTOR.index -> builder.impactedServices =
                    deserializer.deserializeList(IMPACTEDSERVICES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'impactedServices'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Uses the same epoch-seconds format as the other four timestamp fields.
                LASTUPDATEDDATE_DESCRIPTOR.index -> builder.lastUpdatedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PENDINGACTION_DESCRIPTOR.index -> builder.pendingAction = deserializeString().let { PendingAction.fromValue(it) }
                REPORTEDINCIDENTSTARTDATE_DESCRIPTOR.index -> builder.reportedIncidentStartDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOLVERTYPE_DESCRIPTOR.index -> builder.resolverType = deserializeString().let { ResolverType.fromValue(it) }
                THREATACTORIPADDRESSES_DESCRIPTOR.index -> builder.threatActorIpAddresses =
                    deserializer.deserializeList(THREATACTORIPADDRESSES_DESCRIPTOR) {
                        val col0 = mutableListOf<ThreatActorIp>()
                        while (hasNextElement()) {
                            // Threat actor IP entries follow the same rule, so a single null entry
                            // rejects the whole response.
                            val el0 = if (nextHasValue()) { deserializeThreatActorIpDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'threatActorIpAddresses'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                TITLE_DESCRIPTOR.index -> builder.title = deserializeString()
                WATCHERS_DESCRIPTOR.index -> builder.watchers =
                    deserializer.deserializeList(WATCHERS_DESCRIPTOR) {
                        val col0 = mutableListOf<Watcher>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeWatcherDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'watchers'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
