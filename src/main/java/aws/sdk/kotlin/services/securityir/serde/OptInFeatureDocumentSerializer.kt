/*
 * Writes an OptInFeature as an object with featureName and isEnabled through the given Serializer,
 * using the same JSON names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.OptInFeature
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeOptInFeatureDocument(serializer: Serializer, input: OptInFeature) {
    val FEATURENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("featureName"))
    val ISENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FEATURENAME_DESCRIPTOR)
        field(ISENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written unconditionally, with no null checks. The enum is written as its
        // string value, which OptInFeatureName.fromValue maps back when it is read.
        field(FEATURENAME_DESCRIPTOR, input.featureName.value)
        field(ISENABLED_DESCRIPTOR, input.isEnabled)
    }
}
