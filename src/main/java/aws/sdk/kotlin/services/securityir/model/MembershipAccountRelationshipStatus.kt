package aws.sdk.kotlin.services.securityir.model

/**
 * A member account's relationship status as the service names it; [value] keeps the service's string, known or not.
 */
public data class MembershipAccountRelationshipStatus(public val value: String) {
    public companion object {
        /**
         * Wraps any string without checking it, so values this client does not list still
         * round-trip.
         */
        public fun fromValue(value: String): MembershipAccountRelationshipStatus = MembershipAccountRelationshipStatus(value)
    }
}
