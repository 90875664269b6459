/*
 * Gives the full view of one case: status and closure, dates, descriptive text, impacted accounts,
 * regions and services, attachments, metadata, threat actor addresses and watchers. Every property
 * is nullable and is read once from the builder at construction, so reassigning builder fields
 * later does not change the object. Lists are stored by the reference given to the builder, and a
 * null list is distinct from an empty one. Callers can only read this type, because the builder's
 * constructor and build are internal.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a retrieved case.
 */
public class GetCaseResponse private constructor(builder: Builder) {
    /**
     * This date and reportedIncidentStartDate below are kept separately, and either can be null
     * independently.
     */
    public val actualIncidentStartDate: aws.smithy.kotlin.runtime.time.Instant? = builder.actualIncidentStartDate
    public val caseArn: kotlin.String? = builder.caseArn
    public val caseAttachments: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.CaseAttachmentAttributes>? = builder.caseAttachments
    /**
     * Each entry already passed CaseMetadataEntry's non-null checks when it was built, so its key
     * and value can be read without null handling.
     */
    public val caseMetadata: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry>? = builder.caseMetadata
    /**
     * CaseStatus keeps the service's string in value, so printing caseStatus?.value shows that
     * text exactly as it was received.
     */
    public val caseStatus: aws.sdk.kotlin.services.securityir.model.CaseStatus? = builder.caseStatus
    /**
     * The example reads this after closeCase; it can still be null, and a string template then
     * prints null.
     */
    public val closedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.closedDate
    public val closureCode: aws.sdk.kotlin.services.securityir.model.ClosureCode? = builder.closureCode
    public val createdDate: aws.smithy.kotlin.runtime.time.Instant? = builder.createdDate
    public val description: kotlin.String? = builder.description
    public val engagementType: aws.sdk.kotlin.services.securityir.model.EngagementType? = builder.engagementType
    public val impactedAccounts: kotlin.collections.List<kotlin.String>? = builder.impactedAccounts
    /**
     * There are two nullable levels. To list region names, use impactedAwsRegions?.mapNotNull {
     * it.region?.value }; for one entry with region "a" and one with none, this yields ["a"].
     */
    public val impactedAwsRegions: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.ImpactedAwsRegion>? = builder.impactedAwsRegions
    public val impactedServices: kotlin.collections.List<kotlin.String>? = builder.impactedServices
    public val lastUpdatedDate: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedDate
    public val pendingAction: aws.sdk.kotlin.services.securityir.model.PendingAction? = builder.pendingAction
    public val reportedIncidentStartDate: aws.smithy.kotlin.runtime.time.Instant? = builder.reportedIncidentStartDate
    public val resolverType: aws.sdk.kotlin.services.securityir.model.ResolverType? = builder.resolverType
    public val threatActorIpAddresses: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.ThreatActorIp>? = builder.threatActorIpAddresses
    public val title: kotlin.String? = builder.title
    /**
     * The example reads these with forEach; when the list is null, the safe call skips the loop.
     */
    public val watchers: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.Watcher>? = builder.watchers

    @SdkDsl
    public class Builder {
        public var actualIncidentStartDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var caseArn: kotlin.String? = null
        public var caseAttachments: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.CaseAttachmentAttributes>? = null
        public var caseMetadata: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry>? = null
        public var caseStatus: aws.sdk.kotlin.services.securityir.model.CaseStatus? = null
        public var closedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var closureCode: aws.sdk.kotlin.services.securityir.model.ClosureCode? = null
        public var createdDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var engagementType: aws.sdk.kotlin.services.securityir.model.EngagementType? = null
        public var impactedAccounts: kotlin.collections.List<kotlin.String>? = null
        public var impactedAwsRegions: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.ImpactedAwsRegion>? = null
        public var impactedServices: kotlin.collections.List<kotlin.String>? = null
        public var lastUpdatedDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var pendingAction: aws.sdk.kotlin.services.securityir.model.PendingAction? = null
        public var reportedIncidentStartDate: aws.smithy.kotlin.runtime.time.Instant? = null
        public var resolverType: aws.sdk.kotlin.services.securityir.model.ResolverType? = null
        public var threatActorIpAddresses: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.ThreatActorIp>? = null
        public var title: kotlin.String? = null
        public var watchers: kotlin.collections.List<aws.sdk.kotlin.services.securityir.model.Watcher>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.GetCaseResponse = GetCaseResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
