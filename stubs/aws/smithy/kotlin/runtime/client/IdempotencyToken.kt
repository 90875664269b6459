// Stand-in for the runtime library this client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/** Makes the tokens that let a service recognise a request sent twice. */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/**
 * The context is ignored here; the library reads a provider from it first.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
