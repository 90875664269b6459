/*
 * Runs the JDK HttpServer on the loopback address. Port 0 lets the system pick a free port. One
 * context at "/" handles every path: it records the request, then replies with whatever status,
 * headers and body answer last set. The client is built from the bound address, so it can only
 * exist after the server has started.
 */
package aws.sdk.kotlin.services.securityir

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class RecordedRequest(val method: String, val path: String, val headers: Map<String, String>, val body: String)

/** A loopback HTTP server that records each request and answers with what the test gives. */
class TestServer : AutoCloseable {
    /**
     * The server's handler thread appends to this list, and tests read it after their client call
     * returns.
     */
    val requests = mutableListOf<RecordedRequest>()
    private var status = 200
    private var headers = mapOf<String, String>()
    private var body = "{}"

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val requestHeaders = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
            requests += RecordedRequest(exchange.requestMethod, exchange.requestURI.rawPath, requestHeaders, exchange.requestBody.readBytes().decodeToString())
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = body.encodeToByteArray()
            // For the JDK server, a length of -1 means no response body, while 0 would mean
            // chunked. So an empty answer is sent with -1.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    /**
     * Kotlin runs property initialisers in declaration order, so server is already bound here and
     * its address and port are real.
     */
    val client = SecurityIrClient("http://${server.address.address.hostAddress}:${server.address.port}")

    /**
     * Throws unless exactly one request was recorded.
     */
    val last: RecordedRequest get() = requests.single()

    /**
     * A reply stays in force for all later requests until answer is called again. Before any call,
     * the reply is 200 with body "{}".
     */
    fun answer(body: String, status: Int = 200, headers: Map<String, String> = emptyMap()) {
        this.body = body
        this.status = status
        this.headers = headers
    }

    override fun close() = server.stop(0)
}
