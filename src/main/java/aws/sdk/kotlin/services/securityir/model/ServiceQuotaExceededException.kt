/*
 * Defines the error raised when a request would exceed a service quota. It carries the message and
 * four required strings for the quota, the resource, the resource type and the service. The
 * constructor reads each value from a Builder and rejects nulls, and the init block tags the error
 * metadata as a client error. The companion invoke and copy both fill a Builder and call build, so
 * both pass through the same null checks; correctErrors lets an incomplete Builder still build.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You have exceeded your service quota. To perform this action, you must first remove some of your resources that match
 * the request quota code.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : aws.sdk.kotlin.services.securityir.model.SecurityIrException(builder.message) {

    /**
     * If the builder left quotaCode null, requireNotNull throws IllegalArgumentException with this
     * message, so build fails before any later field is read.
     */
    public val quotaCode: kotlin.String = requireNotNull(builder.quotaCode) { "A non-null value must be provided for quotaCode" }
    /**
     * Your identifier of the resources that exceed your service quotas.
     */
    public val resourceId: kotlin.String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }
    /**
     * Your resource type of the resources that exceed your service quotas.
     */
    public val resourceType: kotlin.String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    public val serviceCode: kotlin.String = requireNotNull(builder.serviceCode) { "A non-null value must be provided for serviceCode" }

    init {
        // Setting the error type to Client marks the failure as caused by the request rather than
        // the service, for any code that reads sdkErrorMetadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order as result = 31 * result + next hash, using the same
        // five values that equals compares, so equal exceptions hash alike.
        var result = message.hashCode()
        result = 31 * result + (quotaCode.hashCode())
        result = 31 * result + (resourceId.hashCode())
        result = 31 * result + (resourceType.hashCode())
        result = 31 * result + (serviceCode.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Because the exact classes are compared, an instance of a subclass never equals an
        // instance of this class.
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    /**
     * The Builder starts with this instance's five values and the block may override any of them.
     * build then reruns the null checks.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securityir.model.ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var quotaCode: kotlin.String? = null
        /**
         * Your identifier of the resources that exceed your service quotas.
         */
        public var resourceId: kotlin.String? = null
        /**
         * Your resource type of the resources that exceed your service quotas.
         */
        public var resourceType: kotlin.String? = null
        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.quotaCode = x.quotaCode
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
            this.serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        internal fun correctErrors(): Builder = apply {
            // Each null field becomes an empty string so that the requireNotNull checks in build
            // pass. Fields that are already set stay as they are.
            if (message == null) message = ""
            if (quotaCode == null) quotaCode = ""
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ""
            if (serviceCode == null) serviceCode = ""
        }
    }
}
