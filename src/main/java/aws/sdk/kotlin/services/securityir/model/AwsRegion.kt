package aws.sdk.kotlin.services.securityir.model

/**
 * A region as the service names it; [value] keeps the service's string, known or not.
 */
public data class AwsRegion(public val value: String) {
    public companion object {
        /**
         * Accepts any string unchecked. Being a data class, equal strings give equal regions.
         */
        public fun fromValue(value: String): AwsRegion = AwsRegion(value)
    }
}
