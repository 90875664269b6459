/*
 * Models the empty result of sending feedback. The type has no fields, so every instance of this
 * exact class equals every other. Callers create an instance through the companion invoke, which
 * applies their block to a new Builder and then calls build.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SendFeedbackResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.SendFeedbackResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SendFeedbackResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing the class object keeps hashCode consistent with equals, which treats all
        // instances of this class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendFeedbackResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.securityir.model.SendFeedbackResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.SendFeedbackResponse = SendFeedbackResponse(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
