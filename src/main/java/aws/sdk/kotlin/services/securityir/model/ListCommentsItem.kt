/*
 * Describes one comment in a listing: its body, a required id, who created and last changed it,
 * and when. It is built only through the nested Builder, either by the companion invoke or by
 * copy, and construction fails while commentId is still null. toString masks the body, but equals
 * and hashCode still compare it along with every other field.
 */
package aws.sdk.kotlin.services.securityir.model

public class ListCommentsItem private constructor(builder: Builder) {
    public val body: String? = builder.body
    /**
     * requireNotNull throws IllegalArgumentException with this message when build() runs on a
     * builder whose commentId was never set.
     */
    public val commentId: String = requireNotNull(builder.commentId) { "A non-null value must be provided for commentId" }
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate
    public val creator: String? = builder.creator
    public val lastUpdatedBy: String? = builder.lastUpdatedBy
    public val lastUpdatedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.securityir.model.ListCommentsItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCommentsItem(")
        // Prints a fixed mask in place of the body, so string output never shows comment text,
        // even when body is null.
        append("body=*** Sensitive Data Redacted ***,")
        append("commentId=$commentId,")
        append("createdDate=$createdDate,")
        append("creator=$creator,")
        append("lastUpdatedBy=$lastUpdatedBy,")
        append("lastUpdatedDate=$lastUpdatedDate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = body?.hashCode() ?: 0
        // commentId cannot be null after construction, so its hash is added without the null
        // fallback that the other fields use.
        result = 31 * result + (commentId.hashCode())
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (creator?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedBy?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an object of any other class is never equal even if its
        // fields match.
        if (other == null || this::class != other::class) return false

        other as ListCommentsItem

        if (body != other.body) return false
        if (commentId != other.commentId) return false
        if (createdDate != other.createdDate) return false
        if (creator != other.creator) return false
        if (lastUpdatedBy != other.lastUpdatedBy) return false
        if (lastUpdatedDate != other.lastUpdatedDate) return false

        return true
    }

    /**
     * Copies every field into the new builder first, so a block that leaves commentId alone still
     * yields an item that passes the required check.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.securityir.model.ListCommentsItem = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var body: String? = null
        public var commentId: String? = null
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var creator: String? = null
        public var lastUpdatedBy: String? = null
        public var lastUpdatedDate: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.ListCommentsItem) : this() {
            this.body = x.body
            this.commentId = x.commentId
            this.createdDate = x.createdDate
            this.creator = x.creator
            this.lastUpdatedBy = x.lastUpdatedBy
            this.lastUpdatedDate = x.lastUpdatedDate
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ListCommentsItem = ListCommentsItem(this)

        internal fun correctErrors(): Builder {
            // Supplies an empty string when commentId is missing, so a later build() cannot fail
            // on the required check; an id that is already set is kept.
            if (commentId == null) { commentId = "" }
            return this
        }
    }
}
