/*
 * Describes a change to a membership's account coverage: an optional whole-organization flag plus
 * lists of organizational units to add and to remove. Callers create it through the companion
 * invoke, which runs their block on a new Builder and then builds it. Each property takes the
 * Builder's value at construction.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Changes to which accounts a membership covers.
 */
public class MembershipAccountsConfigurationsUpdate private constructor(builder: Builder) {
    public val coverEntireOrganization: kotlin.Boolean? = builder.coverEntireOrganization
    public val organizationalUnitsToAdd: kotlin.collections.List<kotlin.String>? = builder.organizationalUnitsToAdd
    public val organizationalUnitsToRemove: kotlin.collections.List<kotlin.String>? = builder.organizationalUnitsToRemove

    public companion object {
        /**
         * Example: MembershipAccountsConfigurationsUpdate { organizationalUnitsToAdd = listOf("a")
         * } gives an instance with that list and the other two members null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurationsUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var coverEntireOrganization: kotlin.Boolean? = null
        public var organizationalUnitsToAdd: kotlin.collections.List<kotlin.String>? = null
        public var organizationalUnitsToRemove: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurationsUpdate = MembershipAccountsConfigurationsUpdate(this)

        /**
         * Applies no defaults, because all three members are optional.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
