// Stand-in for the runtime library this client imports: only the members the client calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/** Marks the builders of the model, so that a nested builder block cannot reach an outer one. */
@DslMarker
public annotation class SdkDsl

/** A typed key into [Attributes]. */
public class AttributeKey<T : Any>

/** A map whose keys carry the type of their values. */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    /**
     * A missing key gives null in this stub. The library's get throws, while getOrNull gives null.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/** What is known of an error that a service returned. */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey()
        public val ErrorCode: AttributeKey<String> = AttributeKey()
        public val ErrorMessage: AttributeKey<String> = AttributeKey()
        public val ProtocolResponse: AttributeKey<HttpResponse> = AttributeKey()
    }
}

/** An error that a service returned. */
public open class ServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /** Whose fault the error is. */
    public enum class ErrorType { Client, Server }
}
