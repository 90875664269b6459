/*
 * Carries the membership id returned after a cancellation. It has no public factory and its
 * builder is internal, so only module code creates it.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of cancelling a membership.
 */
public class CancelMembershipResponse private constructor(builder: Builder) {
    public val membershipId: kotlin.String? = builder.membershipId

    @SdkDsl
    public class Builder {
        public var membershipId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.CancelMembershipResponse = CancelMembershipResponse(this)

        /**
         * Does nothing; a null id stays null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
