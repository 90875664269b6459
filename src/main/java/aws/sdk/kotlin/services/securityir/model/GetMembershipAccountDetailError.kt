package aws.sdk.kotlin.services.securityir.model

/**
 * Represents an error that occurred while processing membership account details.
 * @property accountId The account ID of the membership account that caused the error.
 * @property error The error code that identifies the type of error that occurred while processing the membership account details.
 * @property message Additional information about the error that occurred while processing the membership account details.
 */
class GetMembershipAccountDetailError private constructor(builder: Builder) {
    /**
     * The account ID of the membership account that caused the error.
     */
    val accountId: kotlin.String = requireNotNull(builder.accountId) { "A non-null value must be provided for accountId" }
    /**
     * The error code that identifies the type of error that occurred while processing the membership account details.
     */
    val error: kotlin.String = requireNotNull(builder.error) { "A non-null value must be provided for error" }
    /**
     * Additional information about the error that occurred while processing the membership account details.
     */
    val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }

    companion object {
        /**
         * build() throws IllegalArgumentException if the block leaves accountId, error or message
         * null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMembershipAccountDetailError(")
        append("accountId=$accountId,")
        append("error=$error,")
        append("message=$message")
        append(")")
    }

    /**
     * All three fields are non-null after construction, so no null guard is needed; multiplying by
     * 31 makes field order affect the result.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + (error.hashCode())
        result = 31 * result + (message.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMembershipAccountDetailError

        if (accountId != other.accountId) return false
        if (error != other.error) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only needs to set the fields that change;
     * the original object is not modified.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailError = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null
        var error: kotlin.String? = null
        var message: kotlin.String? = null

        // PublishedApi lets the public inline copy and invoke reach this internal constructor and
        // build().
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailError) : this() {
            this.accountId = x.accountId
            this.error = x.error
            this.message = x.message
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailError = GetMembershipAccountDetailError(this)

        // Replaces each missing field with an empty string so that build() passes the non-null
        // checks instead of throwing; fields that are already set are kept as they are.
        internal fun correctErrors(): Builder {
            if (accountId == null) accountId = ""
            if (error == null) error = ""
            if (message == null) message = ""
            return this
        }
    }
}
