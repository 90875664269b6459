/*
 * Turns the HTTP response of the GetMembership call into a GetMembershipResponse or into a thrown
 * exception. GetMembershipOperationDeserializer.deserialize sends a non-success status to
 * throwGetMembershipError, which parses the restJson1 error and picks a typed exception by code.
 * It sends a success status to deserializeGetMembershipOperationBody. That function reads the
 * top-level JSON object into the builder. It hands the responder list, the opt-in feature list and
 * the accounts-configuration object to their own document deserializers on the same
 * JsonDeserializer.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.GetMembershipResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.securityir.model.AwsRegion
import aws.sdk.kotlin.services.securityir.model.CustomerType
import aws.sdk.kotlin.services.securityir.model.IncidentResponder
import aws.sdk.kotlin.services.securityir.model.MembershipStatus
import aws.sdk.kotlin.services.securityir.model.OptInFeature
import aws.sdk.kotlin.services.securityir.model.SecurityIrException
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

class GetMembershipOperationDeserializer : HttpDeserializer.NonStreaming<GetMembershipResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMembershipResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because the Nothing return type means
        // control stops in the error function.
        if (!response.status.isSuccess()) {
            throwGetMembershipError(context, call, payload)
        }
        val builder = GetMembershipResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeGetMembershipOperationBody(builder, payload)
        }
        // correctErrors is applied on both the parsed path and the empty path before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetMembershipError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilt so that the bytes already read stay available as the body, both to the typed
    // deserializers and to setAseErrorMetadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure keeps the parse exception as its cause and gets response metadata with
        // null error details. It is thrown before any code is matched.
        val exception = SecurityIrException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // A when without a subject tests its branches top to bottom, and the first equal code wins.
    // For example, "ConflictException" reaches ConflictExceptionDeserializer on the eighth test.
    // An unlisted code, or one that differs only in letter case, falls through to a generic
    // SecurityIrException with the parsed message.
    val exception = when {
        errorDetails.code == "SecurityIncidentResponseNotActiveException" -> SecurityIncidentResponseNotActiveExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "InvalidTokenException" -> InvalidTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityIrException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, typed or generic, just before it is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Follows the same read loop as the GetCase body. Each known key sets one builder field, a
 * repeated key keeps its last value, and absent keys stay unset.
 */
private fun deserializeGetMembershipOperationBody(builder: GetMembershipResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val CUSTOMERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("customerType"))
    val INCIDENTRESPONSETEAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("incidentResponseTeam"))
    // Declared as Struct because its value is a nested JSON object, which
    // deserializeMembershipAccountsConfigurationsDocument reads.
    val MEMBERSHIPACCOUNTSCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("membershipAccountsConfigurations"))
    val MEMBERSHIPACTIVATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("membershipActivationTimestamp"))
    val MEMBERSHIPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipArn"))
    val MEMBERSHIPDEACTIVATIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("membershipDeactivationTimestamp"))
    val MEMBERSHIPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipId"))
    val MEMBERSHIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("membershipName"))
    val MEMBERSHIPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("membershipStatus"))
    // Declared as Long, so the count is read with deserializeLong as a 64-bit integer.
    val NUMBEROFACCOUNTSCOVERED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("numberOfAccountsCovered"))
    val OPTINFEATURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("optInFeatures"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(CUSTOMERTYPE_DESCRIPTOR)
        field(INCIDENTRESPONSETEAM_DESCRIPTOR)
        field(MEMBERSHIPACCOUNTSCONFIGURATIONS_DESCRIPTOR)
        field(MEMBERSHIPACTIVATIONTIMESTAMP_DESCRIPTOR)
        field(MEMBERSHIPARN_DESCRIPTOR)
        field(MEMBERSHIPDEACTIVATIONTIMESTAMP_DESCRIPTOR)
        field(MEMBERSHIPID_DESCRIPTOR)
        field(MEMBERSHIPNAME_DESCRIPTOR)
        field(MEMBERSHIPSTATUS_DESCRIPTOR)
        field(NUMBEROFACCOUNTSCOVERED_DESCRIPTOR)
        field(OPTINFEATURES_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null. An index without a branch is consumed by
    // skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                CUSTOMERTYPE_DESCRIPTOR.index -> builder.customerType = CustomerType.fromValue(deserializeString())
                // Each responder must be non-null. A null entry throws DeserializationException
                // and aborts the whole response. The new list replaces any earlier
                // incidentResponseTeam value.
                INCIDENTRESPONSETEAM_DESCRIPTOR.index -> builder.incidentResponseTeam = deserializer.deserializeList(INCIDENTRESPONSETEAM_DESCRIPTOR) {
                    val col0 = mutableListOf<IncidentResponder>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeIncidentResponderDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'incidentResponseTeam'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The nested object is parsed by its own function on the same deserializer. That
                // function reads the whole value, so the loop resumes at the next key.
                MEMBERSHIPACCOUNTSCONFIGURATIONS_DESCRIPTOR.index -> builder.membershipAccountsConfigurations = deserializeMembershipAccountsConfigurationsDocument(deserializer)
                // Both membership timestamps are epoch seconds, so a value of 0 becomes the Unix
                // epoch instant.
                MEMBERSHIPACTIVATIONTIMESTAMP_DESCRIPTOR.index -> builder.membershipActivationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MEMBERSHIPARN_DESCRIPTOR.index -> builder.membershipArn = deserializeString()
                MEMBERSHIPDEACTIVATIONTIMESTAMP_DESCRIPTOR.index -> builder.membershipDeactivationTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MEMBERSHIPID_DESCRIPTOR.index -> builder.membershipId = deserializeString()
                MEMBERSHIPNAME_DESCRIPTOR.index -> builder.membershipName = deserializeString()
                // Status, customer type and region arrive as strings and are mapped through their
                // enum type's fromValue.
                MEMBERSHIPSTATUS_DESCRIPTOR.index -> builder.membershipStatus = MembershipStatus.fromValue(deserializeString())
                NUMBEROFACCOUNTSCOVERED_DESCRIPTOR.index -> builder.numberOfAccountsCovered = deserializeLong()
                // Opt-in features follow the same non-null element rule as the responder list.
                OPTINFEATURES_DESCRIPTOR.index -> builder.optInFeatures = deserializer.deserializeList(OPTINFEATURES_DESCRIPTOR) {
                    val col0 = mutableListOf<OptInFeature>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeOptInFeatureDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'optInFeatures'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                REGION_DESCRIPTOR.index -> builder.region = AwsRegion.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
