// Stand-in for the runtime library this client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the error code and message of a restJson1 error response. */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-Errortype"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upperMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val descriptor = SdkObjectDescriptor.build {
                field(codeDescriptor)
                field(typeDescriptor)
                field(messageDescriptor)
                field(upperMessageDescriptor)
            }
            JsonDeserializer(payload).deserializeStruct(descriptor) {
                loop@while (true) {
                    when (findNextFieldIndex()) {
                        codeDescriptor.index, typeDescriptor.index -> deserializeString().let { if (code == null) code = it }
                        messageDescriptor.index, upperMessageDescriptor.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code?.substringBefore(':')?.substringAfter('#'), message)
    }
}
