/*
 * Carries the inputs for listing comments: a case id, a page size and a continuation token, all
 * nullable in this class. It is created only through the nested Builder, by the companion invoke
 * or by copy, and equals and hashCode compare all three values.
 */
package aws.sdk.kotlin.services.securityir.model

public class ListCommentsRequest private constructor(builder: Builder) {
    public val caseId: String? = builder.caseId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.securityir.model.ListCommentsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListCommentsRequest(")
        append("caseId=$caseId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = caseId?.hashCode() ?: 0
        // The Int value is added directly rather than through hashCode, and null counts as 0, so
        // an unset maxResults hashes like 0; with only maxResults = 10 set, the result goes 0,
        // then 10, then 310.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListCommentsRequest

        if (caseId != other.caseId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this request's values, so changing nextToken for the next page keeps the same
     * caseId and maxResults.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.securityir.model.ListCommentsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var caseId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.ListCommentsRequest) : this() {
            this.caseId = x.caseId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ListCommentsRequest = ListCommentsRequest(this)

        // Fills in no defaults, so a missing caseId stays null after this call.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
