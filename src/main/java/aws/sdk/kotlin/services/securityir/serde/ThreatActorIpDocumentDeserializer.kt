/*
 * Reads a ThreatActorIp object with the string fields ipAddress and userAgent from a
 * caller-supplied Deserializer, skipping any other key. It then runs correctErrors on the builder
 * and returns the built value.
 */
package aws.sdk.kotlin.services.securityir.serde

import aws.sdk.kotlin.services.securityir.model.ThreatActorIp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThreatActorIpDocument(deserializer: Deserializer): ThreatActorIp {
    val builder = ThreatActorIp.Builder()
    val IPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipAddress"))
    val USERAGENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAgent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPADDRESS_DESCRIPTOR)
        field(USERAGENT_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the object's end. An absent key
    // leaves its builder property untouched, so {"ipAddress":"x"} sets no userAgent.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IPADDRESS_DESCRIPTOR.index -> builder.ipAddress = deserializeString()
                USERAGENT_DESCRIPTOR.index -> builder.userAgent = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
