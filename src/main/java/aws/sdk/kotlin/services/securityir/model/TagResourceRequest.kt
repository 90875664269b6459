package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both fields are optional, and neither is checked at construction.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The resourceArn element contains the ARN of the resource to which this tag is attached.
     * */
    public val resourceArn: kotlin.String? = builder.resourceArn
    /**
     * The keyValuePair element contains a comma-separated collection of key:value pairs.
     * For example, { "environment" : "test", "status" : "completed"}.
     * */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceArn.hashCode()
        // A Map's hashCode depends only on its entries, so maps holding the same pairs hash alike
        // whatever their insertion order. A null map contributes 0.
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest

        if (resourceArn != other.resourceArn) return false
        // Map equality compares entries, not identity or order.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securityir.model.TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The resourceArn element contains the ARN of the resource to which this tag is attached.
         * */
        public var resourceArn: kotlin.String? = null
        /**
         * The keyValuePair element contains a comma-separated collection of key:value pairs.
         * For example, { "environment" : "test", "status" : "completed"}.
         * */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.TagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.TagResourceRequest = TagResourceRequest(this)

        // No field is required, so there is nothing to correct.
        internal fun correctErrors(): Builder = apply {}
    }
}
