// Stand-in for the incident-response service, to try the client against on this machine: it keeps
// cases and memberships in memory and answers the client's ten routes. It is no part of the library.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap

private val mapper = ObjectMapper()
private val cases = ConcurrentHashMap<String, ObjectNode>()
private val memberships = ConcurrentHashMap<String, ObjectNode>()
private val comments = ConcurrentHashMap<String, String>()

/** Starts the stand-in on the loopback address, on the port given as the first argument. */
fun main(args: Array<String>) {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), args.first().toInt()), 0)
    server.createContext("/") { exchange -> exchange.use { handle(it) } }
    server.start()
    println("Stand-in service listening on port ${server.address.port}")
}

private fun now(): BigDecimal = BigDecimal.valueOf(System.currentTimeMillis(), 3)

private fun newCase(id: String): ObjectNode = mapper.createObjectNode()
    .put("caseArn", "arn:standin:case/$id").put("caseStatus", "Submitted")
    .put("createdDate", now()).put("lastUpdatedDate", now())

private fun newMembership(id: String): ObjectNode = mapper.createObjectNode()
    .put("membershipId", id).put("membershipArn", "arn:standin:membership/$id").put("accountId", "123456789012")
    .put("membershipStatus", "Active").put("membershipActivationTimestamp", now())

/**
 * Requests are answered without checking any signature or credentials, while the real service
 * rejects unsigned calls.
 */
private fun handle(exchange: HttpExchange) {
    val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
    val body = exchange.requestBody.readBytes().let { if (it.isEmpty()) mapper.createObjectNode() else mapper.readTree(it) as ObjectNode }
    val route = "${exchange.requestMethod} ${path.getOrNull(1)} ${path.drop(3).firstOrNull() ?: ""}"
    val id = path.getOrNull(2) ?: ""
    val case = if (path.getOrNull(1) == "cases") cases[id] else null
    val membership = if (path.getOrNull(1) == "membership") memberships[id] else null
    when {
        route == "POST cases update-case" -> {
            // An unknown case id creates a new case here, where the real service answers with a
            // not-found error, and every key of the request body is copied onto the case as sent.
            cases.getOrPut(id) { newCase(id) }.put("lastUpdatedDate", now()).setAll<JsonNode>(body)
            respond(exchange, 200, mapper.createObjectNode())
        }
        route == "PUT membership update-membership" -> {
            // An unknown membership id likewise creates a membership here instead of failing.
            updateMembership(memberships.getOrPut(id) { newMembership(id) }, body)
            respond(exchange, 200, mapper.createObjectNode())
        }
        path.getOrNull(1) == "cases" && case == null || path.getOrNull(1) == "membership" && membership == null ->
            respond(exchange, 404, mapper.createObjectNode().put("message", "No ${path[1].removeSuffix("s")} with id $id"), "ResourceNotFoundException")
        route == "GET cases get-case" -> respond(exchange, 200, case!!)
        route == "POST cases update-case-status" -> {
            case!!.set<JsonNode>("caseStatus", body["caseStatus"])
            respond(exchange, 200, mapper.createObjectNode().set("caseStatus", case["caseStatus"]))
        }
        route == "POST cases close-case" -> {
            case!!.put("caseStatus", "Closed").put("closedDate", now())
            respond(exchange, 200, mapper.createObjectNode().setAll(mapOf("caseStatus" to case["caseStatus"], "closedDate" to case["closedDate"])))
        }
        route == "PUT cases update-case-comment" && path.size == 5 -> {
            comments["$id/${path[4]}"] = body["body"]?.asText() ?: ""
            respond(exchange, 200, mapper.createObjectNode().put("commentId", path[4]).put("body", comments["$id/${path[4]}"]))
        }
        route == "POST cases update-resolver-type" -> {
            case!!.set<JsonNode>("resolverType", body["resolverType"])
            respond(exchange, 200, mapper.createObjectNode().put("caseId", id).set("caseStatus", case["caseStatus"]))
        }
        route == "POST cases get-presigned-url" -> {
            fun encode(value: String?) = URLEncoder.encode(value ?: "", Charsets.UTF_8).replace("+", "%20")
            val url = "http://${exchange.requestHeaders.getFirst("Host")}/uploads/${encode(id)}/${encode(body["fileName"]?.asText())}" +
                "?clientToken=${encode(body["clientToken"]?.asText())}"
            respond(exchange, 200, mapper.createObjectNode().put("attachmentPresignedUrl", url))
        }
        route == "GET membership " -> respond(exchange, 200, membership!!)
        route == "PUT membership " -> {
            membership!!.put("membershipStatus", "Cancelled").put("membershipDeactivationTimestamp", now())
            respond(exchange, 200, mapper.createObjectNode().put("membershipId", id))
        }
        else -> respond(exchange, 404, mapper.createObjectNode().put("message", "No route for ${exchange.requestMethod} ${exchange.requestURI.rawPath}"))
    }
}

private fun updateMembership(membership: ObjectNode, body: ObjectNode) {
    listOf("membershipName", "incidentResponseTeam", "optInFeatures").forEach { name -> body[name]?.let { membership.set<JsonNode>(name, it) } }
    body["membershipAccountsConfigurationsUpdate"]?.let { update ->
        val configurations = membership.withObject("/membershipAccountsConfigurations")
        update["coverEntireOrganization"]?.let { configurations.set<JsonNode>("coverEntireOrganization", it) }
        val units = configurations["organizationalUnits"]?.map { it.asText() }.orEmpty().toMutableList()
        update["organizationalUnitsToAdd"]?.forEach { if (it.asText() !in units) units += it.asText() }
        update["organizationalUnitsToRemove"]?.forEach { units -= it.asText() }
        configurations.set<JsonNode>("organizationalUnits", mapper.valueToTree(units))
    }
    if (body["undoMembershipCancellation"]?.asBoolean() == true) membership.put("membershipStatus", "Active")
}

private fun respond(exchange: HttpExchange, status: Int, body: JsonNode, errorType: String? = null) {
    val bytes = mapper.writeValueAsBytes(body)
    exchange.responseHeaders.add("Content-Type", "application/json")
    errorType?.let { exchange.responseHeaders.add("X-Amzn-Errortype", it) }
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}
