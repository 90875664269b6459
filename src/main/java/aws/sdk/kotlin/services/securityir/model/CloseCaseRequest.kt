/*
 * Wraps the one case id used to close a case; the companion's invoke DSL is the public way to
 * create it.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to close a case.
 */
public class CloseCaseRequest private constructor(builder: Builder) {
    public val caseId: kotlin.String? = builder.caseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.CloseCaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var caseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.CloseCaseRequest = CloseCaseRequest(this)

        /**
         * Empty, so a missing caseId stays null with no check here.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
