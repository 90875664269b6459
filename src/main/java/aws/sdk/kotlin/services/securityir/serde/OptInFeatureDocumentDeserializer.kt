/*
 * Reads one OptInFeature object from a Deserializer into a fresh builder, then builds it. The
 * field descriptors define the two expected JSON names. deserializeStruct then hands back field
 * indexes until the object ends, and each matching index sets the corresponding builder property.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.OptInFeature
import aws.sdk.kotlin.services.securityir.model.OptInFeatureName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOptInFeatureDocument(deserializer: Deserializer): OptInFeature {
    val builder = OptInFeature.Builder()
    val FEATURENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("featureName"))
    val ISENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FEATURENAME_DESCRIPTOR)
        field(ISENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Indexes
        // for unknown keys fall to skipValue, so extra fields are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FEATURENAME_DESCRIPTOR.index -> builder.featureName = OptInFeatureName.fromValue(deserializeString())
                ISENABLED_DESCRIPTOR.index -> builder.isEnabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
