// Stand-in for the runtime library this client imports: an HTTP engine over java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/** Sends a built request to an endpoint and returns the call with the whole response. */
public class HttpEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public fun roundTrip(endpointUrl: String, request: HttpRequestBuilder): HttpCall {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val response = client.send(builder.build(), BodyHandlers.ofByteArray())
        val headers = Headers()
        // Only the first value of each response header is kept, while the runtime's Headers can
        // hold several values for one name.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        return HttpCall(request, HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(response.body())))
    }
}
