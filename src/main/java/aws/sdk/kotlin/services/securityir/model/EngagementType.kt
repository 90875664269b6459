package aws.sdk.kotlin.services.securityir.model

/**
 * A case's engagement type as the service names it; [value] keeps the service's string, known or not.
 */
public data class EngagementType(public val value: String) {
    public companion object {
        /**
         * Any string is kept as-is, including values this code does not know.
         */
        public fun fromValue(value: String): EngagementType = EngagementType(value)
    }
}
