package aws.sdk.kotlin.services.securityir.model

/**
 * A feedback usefulness rating as the service names it; [value] keeps the service's string, known or not.
 */
public data class UsefulnessRating(public val value: String) {
    public companion object {
        /**
         * Accepts any string unchanged; equality compares only the wrapped value.
         */
        public fun fromValue(value: String): UsefulnessRating = UsefulnessRating(value)
    }
}
