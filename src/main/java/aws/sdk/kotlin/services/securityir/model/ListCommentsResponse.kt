/*
 * Holds one page of comment listing results as an immutable value made through a nested DSL
 * Builder. Callers fill the builder in a lambda passed to the companion invoke, and build hands
 * the builder to the private constructor, which reads each field once. All three properties accept
 * null, so building never fails. copy seeds a new builder from an existing instance, so edits
 * apply only to the new object. equals, hashCode and toString cover the same three fields in the
 * same order.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListCommentsResponse private constructor(builder: Builder) {
    /**
     * List of comments.
     */
    public val items: List<ListCommentsItem>? = builder.items
    /**
     * Pagination token.
     */
    public val nextToken: String? = builder.nextToken
    /**
     * Count of retrieved comments.
     */
    public val total: kotlin.Int? = builder.total
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListCommentsResponse = Builder().apply(block).build()
    }
    public override fun toString(): String = buildString {
        append("ListCommentsResponse(")
        append("items=$items,")
        append("nextToken=$nextToken,")
        append("total=$total")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = items?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // An Int contributes its own value, so a null total and a total of 0 hash alike; for
        // example, with items and nextToken null and total 7, the result goes 0, then 31*0+7 = 7.
        result = 31 * result + (total ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false

        other as ListCommentsResponse

        if (items != other.items) return false
        if (nextToken != other.nextToken) return false
        if (total != other.total) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListCommentsResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var items: List<ListCommentsItem>? = null
        public var nextToken: String? = null
        public var total: kotlin.Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListCommentsResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
            this.total = x.total
        }

        @PublishedApi
        internal fun build(): ListCommentsResponse = ListCommentsResponse(this)

        // Returns the builder unchanged, since every property here accepts null and none needs a
        // default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
