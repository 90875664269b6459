package aws.sdk.kotlin.services.securityir.model

/**
 * An opt-in feature's name as the service names it; [value] keeps the service's string, known or not.
 */
public data class OptInFeatureName(public val value: String) {
    public companion object {
        /**
         * Accepts any string unchanged; equality compares only the wrapped value.
         */
        public fun fromValue(value: String): OptInFeatureName = OptInFeatureName(value)
    }
}
