/*
 * Describes a case watcher by email, job title and name. Only email is required: its property runs
 * requireNotNull, so building without it throws IllegalArgumentException unless correctErrors has
 * supplied an empty string first. The companion invoke applies the caller's block and builds
 * without calling correctErrors, so a caller who omits email gets that exception.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A person watching a case; email is required.
 */
public class Watcher private constructor(builder: Builder) {
    public val email: kotlin.String = requireNotNull(builder.email) { "A non-null value must be provided for email" }
    public val jobTitle: kotlin.String? = builder.jobTitle
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.Watcher = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var email: kotlin.String? = null
        public var jobTitle: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.Watcher = Watcher(this)

        internal fun correctErrors(): Builder = apply {
            if (email == null) email = ""
        }
    }
}
