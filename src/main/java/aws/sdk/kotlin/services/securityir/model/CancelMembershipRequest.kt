/*
 * Holds the single optional membership id used to cancel a membership, and is built through the
 * invoke DSL.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to cancel a membership.
 */
public class CancelMembershipRequest private constructor(builder: Builder) {
    public val membershipId: kotlin.String? = builder.membershipId

    public companion object {
        /**
         * CancelMembershipRequest { membershipId = id } creates a builder, runs the block on it
         * and builds. An unset id stays null, because nothing checks it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.CancelMembershipRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var membershipId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.CancelMembershipRequest = CancelMembershipRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
