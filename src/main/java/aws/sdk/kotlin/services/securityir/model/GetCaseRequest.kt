/*
 * Names the case to fetch by its id alone; the companion's invoke builds it from a DSL block.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to retrieve a case.
 */
public class GetCaseRequest private constructor(builder: Builder) {
    /**
     * Nullable and unchecked. The example uses this type for both an existing id and an unknown
     * id.
     */
    public val caseId: kotlin.String? = builder.caseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.GetCaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetCaseRequest = GetCaseRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
