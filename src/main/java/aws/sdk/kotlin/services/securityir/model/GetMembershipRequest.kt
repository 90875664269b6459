/*
 * Carries one optional membership identifier for a request to fetch a membership. Instances are
 * built only through Builder, either by the companion invoke or by copy, and equality, hashing and
 * the string form all depend on that single field.
 */
package aws.sdk.kotlin.services.securityir.model

/**
 * @property membershipId The unique identifier of a membership.
 */
class GetMembershipRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of a membership.
     */
    val membershipId: kotlin.String? = builder.membershipId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.GetMembershipRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMembershipRequest(")
        append("membershipId=$membershipId")
        append(")")
    }

    /**
     * A null membershipId hashes to 0, so any two requests without an identifier are equal and
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = membershipId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMembershipRequest

        if (membershipId != other.membershipId) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so the block changes only what it sets and a new object
     * is returned while this one stays as it is.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.securityir.model.GetMembershipRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var membershipId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.GetMembershipRequest) : this() {
            this.membershipId = x.membershipId
        }
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetMembershipRequest = GetMembershipRequest(this)

        // Does nothing, since the only field is nullable and needs no default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
