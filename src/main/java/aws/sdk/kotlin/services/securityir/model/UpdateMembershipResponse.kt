/*
 * Empty result for a membership update: it has no properties, and its internal Builder constructor
 * and build mean only this module creates one, by wrapping the Builder.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of updating a membership; carries no members.
 */
public class UpdateMembershipResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateMembershipResponse = UpdateMembershipResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
