/*
 * Holds an IP address and a user agent string, both optional and copied from the Builder at
 * construction. It has no companion invoke, and the Builder's constructor is internal, so only
 * this module can build one; correctErrors sets no defaults.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An IP address, with user agent, tied to a threat actor.
 */
public class ThreatActorIp private constructor(builder: Builder) {
    public val ipAddress: kotlin.String? = builder.ipAddress
    public val userAgent: kotlin.String? = builder.userAgent

    @SdkDsl
    public class Builder {
        public var ipAddress: kotlin.String? = null
        public var userAgent: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ThreatActorIp = ThreatActorIp(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
