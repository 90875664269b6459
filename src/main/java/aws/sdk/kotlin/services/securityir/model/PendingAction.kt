package aws.sdk.kotlin.services.securityir.model

/**
 * A case's pending action as the service names it; [value] keeps the service's string, known or not.
 */
public data class PendingAction(public val value: String) {
    public companion object {
        /**
         * Accepts any string unchanged; equality compares only the wrapped value.
         */
        public fun fromValue(value: String): PendingAction = PendingAction(value)
    }
}
