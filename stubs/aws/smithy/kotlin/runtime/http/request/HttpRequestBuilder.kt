// Stand-in for the runtime library this client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.Headers

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

/** The path as segments already percent-encoded. */
public class PathBuilder {
    private val segments = mutableListOf<String>()

    public val encoded: String get() = segments.joinToString("/", prefix = "/")

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.apply(block)
    }
}
