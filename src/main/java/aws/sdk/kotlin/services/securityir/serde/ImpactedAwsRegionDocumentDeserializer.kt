/*
 * Reads one JSON object from an existing Deserializer into an ImpactedAwsRegion. Only the "region"
 * field is mapped, and unknown fields are skipped. correctErrors then runs on the Builder before
 * build.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.AwsRegion
import aws.sdk.kotlin.services.securityir.model.ImpactedAwsRegion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImpactedAwsRegionDocument(deserializer: Deserializer): ImpactedAwsRegion {
    val builder = ImpactedAwsRegion.Builder()
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The field is declared with SerialKind.Enum but arrives as a JSON string, which
                // AwsRegion.fromValue converts.
                REGION_DESCRIPTOR.index -> builder.region = AwsRegion.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
