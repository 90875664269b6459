/*
 * Represents one metadata key-value pair. The constructor requires both parts to be set, and the
 * builder can fill in blanks first.
 */
package aws.sdk.kotlin.services.securityir.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key-value metadata entry on a case.
 */
public class CaseMetadataEntry private constructor(builder: Builder) {
    /**
     * key is checked before value, so CaseMetadataEntry { value = "v" } throws an
     * IllegalArgumentException that names key.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry = CaseMetadataEntry(this)

        /**
         * build does not call this method. Once it has run, both fields are non-null and the
         * checks above pass.
         */
        internal fun correctErrors(): Builder = apply {
            if (key == null) key = ""
            if (value == null) value = ""
        }
    }
}
