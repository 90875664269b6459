/*
 * Empty result for a case update: the class has no properties, and build just wraps the Builder.
 * Since the Builder's constructor and build are internal, only this module can create it.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of updating a case; carries no members.
 */
public class UpdateCaseResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.UpdateCaseResponse = UpdateCaseResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
