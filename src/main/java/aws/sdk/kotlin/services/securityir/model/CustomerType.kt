package aws.sdk.kotlin.services.securityir.model

/**
 * A membership's customer type as the service names it; [value] keeps the service's string, known or not.
 */
public data class CustomerType(public val value: String) {
    public companion object {
        /**
         * Any string is kept as-is, including values this code does not know.
         */
        public fun fromValue(value: String): CustomerType = CustomerType(value)
    }
}
