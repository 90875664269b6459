/*
 * Records one edit to a case as an action, a time, a message and a principal. All four are
 * nullable, and instances can only be constructed inside the module.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One recorded edit to a case.
 */
public class CaseEditItem private constructor(builder: Builder) {
    /**
     * action is a plain String, not a wrapper type, so values compare by their text alone.
     */
    public val action: kotlin.String? = builder.action
    /**
     * Null when the time is absent.
     */
    public val eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.eventTimestamp
    public val message: kotlin.String? = builder.message
    public val principal: kotlin.String? = builder.principal

    @SdkDsl
    public class Builder {
        public var action: kotlin.String? = null
        public var eventTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var message: kotlin.String? = null
        public var principal: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.CaseEditItem = CaseEditItem(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
