// Stand-in for the runtime library this client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.operation

/** The state of one operation call. */
public class ExecutionContext
