/*
 * Describes one membership: its identity, customer type, status, activation window, number of
 * covered accounts, opt-in features, response team and region. All thirteen properties are
 * nullable and fixed at construction from an internal builder, so callers can only read them.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a retrieved membership.
 */
public class GetMembershipResponse private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    /**
     * A wrapper around the service's string; two values are equal when their text matches.
     */
    public val customerType: aws.sdk.kotlin.services.securityir.model.CustomerType? = builder.customerType
    /**
     * Holds IncidentResponder entries, each with a nullable email, job title and name.
     */
    public val incidentResponseTeam: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.IncidentResponder>? = builder.incidentResponseTeam
    public val membershipAccountsConfigurations: aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurations? = builder.membershipAccountsConfigurations
    public val membershipActivationTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.membershipActivationTimestamp
    public val membershipArn: kotlin.String? = builder.membershipArn
    /**
     * Independent of the activation timestamp; nothing here orders the two or requires both to be
     * set.
     */
    public val membershipDeactivationTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.membershipDeactivationTimestamp
    public val membershipId: kotlin.String? = builder.membershipId
    public val membershipName: kotlin.String? = builder.membershipName
    public val membershipStatus: aws.sdk.kotlin.services.securityir.model.MembershipStatus? = builder.membershipStatus
    /**
     * A Long set on its own, so it need not match the size of incidentResponseTeam or of any other
     * field.
     */
    public val numberOfAccountsCovered: kotlin.Long? = builder.numberOfAccountsCovered
    public val optInFeatures: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.OptInFeature>? = builder.optInFeatures
    /**
     * A bare AwsRegion, one level shallower than the ImpactedAwsRegion items on a case; read its
     * text with region?.value.
     */
    public val region: aws.sdk.kotlin.services.securityir.model.AwsRegion? = builder.region

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var customerType: aws.sdk.kotlin.services.securityir.model.CustomerType? = null
        public var incidentResponseTeam: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.IncidentResponder>? = null
        public var membershipAccountsConfigurations: aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurations? = null
        public var membershipActivationTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var membershipArn: kotlin.String? = null
        public var membershipDeactivationTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var membershipId: kotlin.String? = null
        public var membershipName: kotlin.String? = null
        public var membershipStatus: aws.sdk.kotlin.services.securityir.model.MembershipStatus? = null
        public var numberOfAccountsCovered: kotlin.Long? = null
        public var optInFeatures: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.OptInFeature>? = null
        public var region: aws.sdk.kotlin.services.securityir.model.AwsRegion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetMembershipResponse = GetMembershipResponse(this)

        /**
         * Leaves every field as it was set; absent values stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
