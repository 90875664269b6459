/*
 * Tests rules the client applies while building a request: how path ids are percent-encoded, that
 * missing required ids are rejected, that a client token is filled in when none is given, and
 * which unset fields are left out of the JSON body.
 */
package aws.sdk.kotlin.services.securityir

import aws.sdk.kotlin.services.securityir.model.*
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RequestRulesTest {
    private val server = TestServer()
    private val client = server.client

    @AfterEach
    fun stop() = server.close()

    @Test
    fun slashAndSpaceInAnIdStayInTheirSegment() {
        // A slash in an id becomes %2F, so it cannot split the path, and a space becomes %20, not
        // +. The server records rawPath, so these escapes reach the assert undecoded.
        client.updateCaseComment(UpdateCaseCommentRequest { caseId = "a/b c"; commentId = "x/y" })
        assertEquals("/v1/cases/a%2Fb%20c/update-case-comment/x%2Fy", server.last.path)
    }

    @Test
    fun missingIdFailsBeforeAnythingIsSent() {
        // Each request lacks a required id. updateCaseComment has caseId but no commentId, so the
        // second path id is checked on its own.
        val calls: List<() -> Any> = listOf(
            { client.cancelMembership(CancelMembershipRequest {}) },
            { client.closeCase(CloseCaseRequest {}) },
            { client.getCase(GetCaseRequest {}) },
            { client.getCaseAttachmentUploadUrl(GetCaseAttachmentUploadUrlRequest {}) },
            { client.getMembership(GetMembershipRequest {}) },
            { client.updateCase(UpdateCaseRequest {}) },
            { client.updateCaseComment(UpdateCaseCommentRequest { caseId = "c-1" }) },
            { client.updateCaseStatus(UpdateCaseStatusRequest {}) },
            { client.updateMembership(UpdateMembershipRequest {}) },
            { client.updateResolverType(UpdateResolverTypeRequest {}) },
        )
        calls.forEach { assertThrows<IllegalArgumentException> { it() } }
        // An empty request list shows every failure happened before anything went out.
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun missingClientTokenIsGenerated() {
        repeat(2) { client.getCaseAttachmentUploadUrl(GetCaseAttachmentUploadUrlRequest { caseId = "c-1" }) }
        // The regex takes the token from each JSON body. Thirty-six characters is the length of a
        // hyphenated UUID string, and the two calls must not reuse a token.
        val tokens = server.requests.map { Regex(""""clientToken":"([^"]+)"""").find(it.body)!!.groupValues[1] }
        assertEquals(36, tokens[0].length)
        assertNotEquals(tokens[0], tokens[1])
    }

    @Test
    fun unsetFieldsAreLeftOutWhileFalseIsSent() {
        client.updateCase(UpdateCaseRequest { caseId = "c-1" })
        client.updateMembership(UpdateMembershipRequest { membershipId = "m-1"; undoMembershipCancellation = false })
        // With only caseId set the body is "{}", so null fields are dropped, while an explicit
        // false is still written.
        assertEquals(listOf("{}", """{"undoMembershipCancellation":false}"""), server.requests.map { it.body })
    }
}
