/*
 * Drives a SecurityIrClient against the endpoint given as the first argument. It updates case-1,
 * reads it, closes it, reads it again, and then requests case-404 to show the not-found path. Each
 * call finishes before the next one starts, so the steps run in this order.
 */
package example

import aws.sdk.kotlin.services.securityir.SecurityIrClient
import aws.sdk.kotlin.services.securityir.model.CaseMetadataEntry
import aws.sdk.kotlin.services.securityir.model.CloseCaseRequest
import aws.sdk.kotlin.services.securityir.model.GetCaseRequest
import aws.sdk.kotlin.services.securityir.model.ResourceNotFoundException
import aws.sdk.kotlin.services.securityir.model.UpdateCaseRequest
import aws.sdk.kotlin.services.securityir.model.Watcher

/** Updates a case, reads it back, closes it, and asks for a case that does not exist, at the endpoint URL given. */
fun main(args: Array<String>) {
    // first() throws NoSuchElementException when no argument is given, so nothing is sent in that
    // case.
    val client = SecurityIrClient(args.first())

    client.updateCase(
        UpdateCaseRequest {
            caseId = "case-1"
            title = "Suspicious sign-ins"
            description = "Sign-ins to the console from an unknown network."
            watchers = listOf(Watcher { email = "analyst@example.com"; name = "Ana Lyst"; jobTitle = "Security analyst" })
            caseMetadata = listOf(CaseMetadataEntry { key = "ticket"; value = "SEC-42" })
        },
    )
    val case = client.getCase(GetCaseRequest { caseId = "case-1" })
    println("Title: ${case.title}")
    // The safe call turns a missing status into null, and the string template prints it as the
    // text null.
    println("Status: ${case.caseStatus?.value}")
    case.watchers?.forEach { println("Watcher: ${it.name} <${it.email}>, ${it.jobTitle}") }

    client.closeCase(CloseCaseRequest { caseId = "case-1" })
    val closed = client.getCase(GetCaseRequest { caseId = "case-1" })
    println("Status: ${closed.caseStatus?.value}, closed on ${closed.closedDate}")

    // Only ResourceNotFoundException is caught here; any other service error from this call ends
    // main.
    try {
        client.getCase(GetCaseRequest { caseId = "case-404" })
    } catch (e: ResourceNotFoundException) {
        println("Not found: ${e.message}")
    }
}
