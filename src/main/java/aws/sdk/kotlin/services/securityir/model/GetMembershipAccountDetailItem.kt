package aws.sdk.kotlin.services.securityir.model

/**
 * Represents information about a membership account, including its relationship status and type.
 * @property accountId The account ID of the membership account.
 * @property relationshipStatus The relationship status between the account ID and the Security IR membership of the account.
 * @property relationshipType The type of relationship between the account ID and the Security IR membership of the account.
 */
class GetMembershipAccountDetailItem private constructor(builder: Builder) {
    /**
     * The account ID of the membership account.
     */
    val accountId: kotlin.String? = builder.accountId
    /**
     * The relationship status between the account ID and the Security IR membership of the account.
     */
    val relationshipStatus: aws.sdk.kotlin.services.securityir.model.MembershipAccountRelationshipStatus? = builder.relationshipStatus
    /**
     * The type of relationship between the account ID and the Security IR membership of the account.
     */
    val relationshipType: aws.sdk.kotlin.services.securityir.model.MembershipAccountRelationshipType? = builder.relationshipType

    companion object {
        /**
         * Every field is optional; an empty block yields an item whose three properties are all
         * null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailItem = Builder().apply(block).build()
    }

    /**
     * Null fields are printed as "null", so an unset field and a missing one look the same here.
     */
    override fun toString(): String = buildString {
        append("GetMembershipAccountDetailItem(")
        append("accountId=$accountId,")
        append("relationshipStatus=$relationshipStatus,")
        append("relationshipType=$relationshipType")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, which keeps hashCode consistent with equals, where two nulls
        // compare equal.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (relationshipStatus?.hashCode() ?: 0)
        result = 31 * result + (relationshipType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMembershipAccountDetailItem

        if (accountId != other.accountId) return false
        if (relationshipStatus != other.relationshipStatus) return false
        if (relationshipType != other.relationshipType) return false

        return true
    }

    /**
     * Copies the current values into a fresh builder, so the block changes only what it sets;
     * assigning null in the block clears that field in the copy.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailItem = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var accountId: kotlin.String? = null
        var relationshipStatus: aws.sdk.kotlin.services.securityir.model.MembershipAccountRelationshipStatus? = null
        var relationshipType: aws.sdk.kotlin.services.securityir.model.MembershipAccountRelationshipType? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailItem) : this() {
            this.accountId = x.accountId
            this.relationshipStatus = x.relationshipStatus
            this.relationshipType = x.relationshipType
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetMembershipAccountDetailItem = GetMembershipAccountDetailItem(this)

        // Nothing to fill in here: every field is nullable, so build() cannot fail on a missing
        // value.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
