/*
 * Describes one response team member by email, job title and name. Unlike ImpactedAwsRegion, it
 * has a public invoke, so callers can build one.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A member of a membership's incident response team.
 */
public class IncidentResponder private constructor(builder: Builder) {
    public val email: kotlin.String? = builder.email
    public val jobTitle: kotlin.String? = builder.jobTitle
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * IncidentResponder { name = n } leaves email and jobTitle null; no field is required.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.IncidentResponder = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var email: kotlin.String? = null
        public var jobTitle: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.IncidentResponder = IncidentResponder(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
