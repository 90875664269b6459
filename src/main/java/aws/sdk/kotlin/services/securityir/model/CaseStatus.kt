package aws.sdk.kotlin.services.securityir.model

/**
 * A case's status as the service names it; [value] keeps the service's string, known or not.
 */
public data class CaseStatus(public val value: String) {
    public companion object {
        /**
         * Any string is kept as-is, including values this code does not know.
         */
        public fun fromValue(value: String): CaseStatus = CaseStatus(value)
    }
}
