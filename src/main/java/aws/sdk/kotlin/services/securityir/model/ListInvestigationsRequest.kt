/*
 * Carries the input for listing investigations: an optional case identifier, a page-size limit and
 * a pagination token, held in an immutable object filled through a nested Builder. Instances come
 * either from the companion invoke, which runs the caller's lambda on a fresh builder and then
 * builds, or from copy, which starts from the current values. No property is required, so build
 * accepts an empty builder.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInvestigationsRequest private constructor(builder: Builder) {
    /**
     * Unique identifier of a Case.
     */
    public val caseId: String? = builder.caseId
    /**
     * The maximum number of investigations to return.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Pagination token.
     */
    public val nextToken: String? = builder.nextToken
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInvestigationsRequest = Builder().apply(block).build()
    }
    public override fun toString(): String = buildString {
        append("ListInvestigationsRequest(")
        append("caseId=$caseId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    public override fun hashCode(): Int {
        var result = caseId?.hashCode() ?: 0
        // Null and zero maxResults hash alike; with caseId null, maxResults 5 and nextToken null,
        // the result goes 0, then 5, then 31*5+0 = 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using an is check, so only another
        // ListInvestigationsRequest can be equal.
        if (other === null || this::class != other::class) return false

        other as ListInvestigationsRequest

        if (caseId != other.caseId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListInvestigationsRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var caseId: String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListInvestigationsRequest) : this() {
            this.caseId = x.caseId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListInvestigationsRequest = ListInvestigationsRequest(this)

        // Has nothing to default, since all three fields are nullable.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
