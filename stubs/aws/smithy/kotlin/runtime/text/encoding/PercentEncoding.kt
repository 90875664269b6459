// Stand-in for the runtime library this client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes (UTF-8, upper-case hex) every byte that is not one of [validChars]. */
public class PercentEncoding private constructor(private val validChars: Set<Char>) {
    public fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val char = (byte.toInt() and 0xff).toChar()
            if (byte >= 0 && char in validChars) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val unreserved = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /** Keeps only unreserved characters, so a label's `/` stays inside its segment. */
        public val smithyLabel: PercentEncoding = PercentEncoding(unreserved)

        /** Also keeps what a path segment allows. */
        public val path: PercentEncoding = PercentEncoding(unreserved + "!$&'()*+,;=:@".toSet())
    }
}
