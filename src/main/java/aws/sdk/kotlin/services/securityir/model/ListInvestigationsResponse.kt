/*
 * Holds one page of investigation actions plus an optional token for the next page, as an
 * immutable object made through a nested Builder. investigationActions is required: the
 * constructor calls requireNotNull on the builder value, so building with it unset throws
 * IllegalArgumentException. correctErrors can be run first to replace a null list with an empty
 * one, so the build then succeeds. The optional nextToken passes through unchecked.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListInvestigationsResponse private constructor(builder: Builder) {
    /**
     * List of InvestigationAction in the response.
     */
    public val investigationActions: List<InvestigationAction> = requireNotNull(builder.investigationActions) { "A non-null value must be provided for investigationActions" }
    /**
     * Pagination token.
     */
    public val nextToken: String? = builder.nextToken
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInvestigationsResponse = Builder().apply(block).build()
    }
    public override fun toString(): String = buildString {
        append("ListInvestigationsResponse(")
        append("investigationActions=$investigationActions,")
        append("nextToken=$nextToken")
        append(")")
    }

    public override fun hashCode(): Int {
        // No null fallback is needed here, because the constructor rejects a null list.
        var result = investigationActions.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other === null || this::class != other::class) return false

        other as ListInvestigationsResponse

        if (investigationActions != other.investigationActions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this instance's values, so the required list is already set, and build succeeds
     * unless the block assigns null to it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListInvestigationsResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        public var investigationActions: List<InvestigationAction>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ListInvestigationsResponse) : this() {
            this.investigationActions = x.investigationActions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListInvestigationsResponse = ListInvestigationsResponse(this)

        internal fun correctErrors(): Builder {
            // Lets a response with no actions still build, yielding an empty page instead of an
            // exception.
            if (investigationActions == null) investigationActions = emptyList()
            return this
        }
    }
}
