/*
 * Wraps one nullable AwsRegion for a case's impacted regions. It has no public factory, so callers
 * cannot create it.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An AWS Region affected by an incident.
 */
public class ImpactedAwsRegion private constructor(builder: Builder) {
    /**
     * Null when the entry names no region.
     */
    public val region: aws.sdk.kotlin.services.securityir.model.AwsRegion? = builder.region

    @SdkDsl
    public class Builder {
        public var region: aws.sdk.kotlin.services.securityir.model.AwsRegion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.ImpactedAwsRegion = ImpactedAwsRegion(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
