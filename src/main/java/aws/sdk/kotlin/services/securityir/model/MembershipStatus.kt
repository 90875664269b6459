package aws.sdk.kotlin.services.securityir.model

/**
 * A membership's status as the service names it; [value] keeps the service's string, known or not.
 */
public data class MembershipStatus(public val value: String) {
    public companion object {
        /**
         * Accepts any string unchanged; equality compares only the wrapped value.
         */
        public fun fromValue(value: String): MembershipStatus = MembershipStatus(value)
    }
}
