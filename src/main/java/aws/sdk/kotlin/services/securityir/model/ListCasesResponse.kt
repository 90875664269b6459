/*
 * Holds one page of a case listing: the items, a token for the next page and a total, all optional
 * and fixed once built. Instances come only from the nested Builder, either fresh through the
 * companion invoke or seeded from an existing response through copy. Equality and hashing compare
 * all three fields by value.
 */
package aws.sdk.kotlin.services.securityir.model

public class ListCasesResponse private constructor(builder: Builder) {
    public val items: List<ListCasesItem>? = builder.items
    public val nextToken: String? = builder.nextToken
    public val total: Long? = builder.total

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.securityir.model.ListCasesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCasesResponse(")
        append("items=$items,")
        append("nextToken=$nextToken,")
        append("total=$total")
        append(")")
    }

    /**
     * Folds the three field hashes together with the multiplier 31, counting a null field as 0, so
     * a response with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes instead of using an is check, so only another ListCasesResponse
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as ListCasesResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false
        if (total != other.total) return false

        return true
    }

    /**
     * Seeds a new builder with this instance's values, so the block changes only the fields it
     * sets and the receiver stays as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.securityir.model.ListCasesResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var items: List<ListCasesItem>? = null
        public var nextToken: String? = null
        public var total: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.ListCasesResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ListCasesResponse = ListCasesResponse(this)

        // No field here is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
