/*
 * Carries the changes for one membership: its ID, responder team, account-coverage update, name,
 * opt-in features and a flag to undo cancellation. The companion invoke applies the caller's block
 * to a new Builder and builds it. No member is required here; nested values are checked by their
 * own constructors before they reach this request.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to update a membership.
 */
public class UpdateMembershipRequest private constructor(builder: Builder) {
    public val membershipId: kotlin.String? = builder.membershipId
    public val incidentResponseTeam: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.IncidentResponder>? = builder.incidentResponseTeam
    /**
     * Built separately, for example membershipAccountsConfigurationsUpdate =
     * MembershipAccountsConfigurationsUpdate { organizationalUnitsToRemove = listOf("ou") }.
     */
    public val membershipAccountsConfigurationsUpdate: aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurationsUpdate? = builder.membershipAccountsConfigurationsUpdate
    public val membershipName: kotlin.String? = builder.membershipName
    /**
     * Each OptInFeature here already has a non-null name and flag, because its constructor
     * requires both.
     */
    public val optInFeatures: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.OptInFeature>? = builder.optInFeatures
    public val undoMembershipCancellation: kotlin.Boolean? = builder.undoMembershipCancellation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.UpdateMembershipRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var membershipId: kotlin.String? = null
        public var incidentResponseTeam: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.IncidentResponder>? = null
        public var membershipAccountsConfigurationsUpdate: aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurationsUpdate? = null
        public var membershipName: kotlin.String? = null
        public var optInFeatures: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.OptInFeature>? = null
        public var undoMembershipCancellation: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateMembershipRequest = UpdateMembershipRequest(this)

        /**
         * Sets no defaults; undoMembershipCancellation stays null rather than false when unset.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
