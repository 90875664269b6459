/*
 * Pairs a feature name with an enabled flag, and both are required. Each property runs
 * requireNotNull on the Builder's value, so build throws IllegalArgumentException if either member
 * is unset, unless correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A feature and whether it is enabled; both members are required.
 */
public class OptInFeature private constructor(builder: Builder) {
    /**
     * The checks run in declaration order, so if both members are missing, the exception names
     * featureName.
     */
    public val featureName: aws.sdk.kotlin.services.securityir.model.OptInFeatureName = requireNotNull(builder.featureName) { "A non-null value must be provided for featureName" }
    public val isEnabled: kotlin.Boolean = requireNotNull(builder.isEnabled) { "A non-null value must be provided for isEnabled" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.OptInFeature = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var featureName: aws.sdk.kotlin.services.securityir.model.OptInFeatureName? = null
        public var isEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.OptInFeature = OptInFeature(this)

        /**
         * Fills gaps so build can't throw: a missing name becomes an OptInFeatureName made from an
         * empty string, and a missing flag becomes false. Values that are already set stay as they
         * are.
         */
        internal fun correctErrors(): Builder = apply {
            if (featureName == null) featureName = aws.sdk.kotlin.services.securityir.model.OptInFeatureName.fromValue("")
            if (isEnabled == null) isEnabled = false
        }
    }
}
