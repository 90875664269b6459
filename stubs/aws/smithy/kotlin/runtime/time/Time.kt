// Stand-in for the runtime library this client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.time

/**
 * Here this is java.time.Instant itself, unlike the runtime, which has its own Instant class.
 */
public typealias Instant = java.time.Instant

/** How a timestamp is written on the wire. */
public enum class TimestampFormat { EPOCH_SECONDS }
