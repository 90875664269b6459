/*
 * Holds which accounts a membership covers: an optional whole-organization flag and an optional
 * list of organizational unit strings, both copied from the Builder when it is constructed. There
 * is no companion invoke, and the Builder's constructor and build are internal, so code outside
 * this module can't create one.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Which accounts a membership covers.
 */
public class MembershipAccountsConfigurations private constructor(builder: Builder) {
    public val coverEntireOrganization: kotlin.Boolean? = builder.coverEntireOrganization
    public val organizationalUnits: kotlin.collections.List<kotlin.String>? = builder.organizationalUnits

    @SdkDsl
    public class Builder {
        public var coverEntireOrganization: kotlin.Boolean? = null
        public var organizationalUnits: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.MembershipAccountsConfigurations = MembershipAccountsConfigurations(this)

        /**
         * Sets no defaults, so either member stays null when unset.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
