/*
 * Checks how the client turns error replies into exceptions across ten operations. Each test sets
 * a reply body, status and headers on the shared server and calls one or more operations. It then
 * asserts the exception's type, members and sdkErrorMetadata. The cases are a code from the
 * X-Amzn-Errortype header, a code from the body, an unknown code, a non-JSON body and a body
 * missing required members.
 */
package aws.sdk.kotlin.services.securityir

import aws.sdk.kotlin.services.securityir.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorsTest {
    private val server = TestServer()
    private val client = server.client

    @AfterEach
    fun stop() = server.close()

    /**
     * Each entry pairs a name with a call sending the smallest request that operation needs, so
     * tests can loop over them or pick one by index. Index 0 is cancelMembership, 1 is closeCase,
     * 2 is getCase and 4 is getMembership.
     */
    private val operations: List<Pair<String, () -> Any>> = listOf(
        "cancelMembership" to { client.cancelMembership(CancelMembershipRequest { membershipId = "m-1" }) },
        "closeCase" to { client.closeCase(CloseCaseRequest { caseId = "c-1" }) },
        "getCase" to { client.getCase(GetCaseRequest { caseId = "c-1" }) },
        "getCaseAttachmentUploadUrl" to { client.getCaseAttachmentUploadUrl(GetCaseAttachmentUploadUrlRequest { caseId = "c-1" }) },
        "getMembership" to { client.getMembership(GetMembershipRequest { membershipId = "m-1" }) },
        "updateCase" to { client.updateCase(UpdateCaseRequest { caseId = "c-1" }) },
        "updateCaseComment" to { client.updateCaseComment(UpdateCaseCommentRequest { caseId = "c-1"; commentId = "cm-1" }) },
        "updateCaseStatus" to { client.updateCaseStatus(UpdateCaseStatusRequest { caseId = "c-1" }) },
        "updateMembership" to { client.updateMembership(UpdateMembershipRequest { membershipId = "m-1" }) },
        "updateResolverType" to { client.updateResolverType(UpdateResolverTypeRequest { caseId = "c-1" }) },
    )

    @Test
    fun everyOperationTurnsTheErrorCodeIntoItsTypedException() {
        // One reply serves all ten calls: status 404, the header code ResourceNotFoundException
        // and a JSON message.
        server.answer("""{"message":"no such thing"}""", 404, mapOf("X-Amzn-Errortype" to "ResourceNotFoundException"))
        for ((name, operation) in operations) {
            val error = assertThrows<ResourceNotFoundException>(name) { operation() }
            assertEquals("no such thing", error.message, name)
        }
    }

    @Test
    fun headerCodeGivesTheExceptionWithItsFieldsAndMetadata() {
        // The header value carries a URI after a colon, and the test expects it stripped so that
        // ValidationException remains as the code.
        server.answer(
            """{"message":"bad input","fieldList":[{"name":"title","message":"too long"}]}""",
            400,
            mapOf("X-Amzn-Errortype" to "ValidationException:http://internal.example/doc"),
        )
        val error = assertThrows<ValidationException> { operations[1].second() }
        assertEquals("bad input", error.message)
        assertEquals(listOf("title" to "too long"), error.fieldList!!.map { it.name to it.message })
        val metadata = error.sdkErrorMetadata.attributes
        // Metadata holds the bare code and the service message, and the 400 status is classed as a
        // Client error.
        assertEquals("ValidationException", metadata[ServiceErrorMetadata.ErrorCode])
        assertEquals("bad input", metadata[ServiceErrorMetadata.ErrorMessage])
        assertEquals(400, metadata[ServiceErrorMetadata.ProtocolResponse]!!.status.value)
        assertEquals(ServiceException.ErrorType.Client, metadata[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun bodyCodeLosesItsNamespaceAndUri() {
        // The code sits in the body's "code" key, with a namespace before # and a URI after the
        // colon. Only ServiceQuotaExceededException is expected to remain, with all five string
        // members read.
        server.answer(
            """{"code":"com.example.ir#ServiceQuotaExceededException:http://internal.example/doc","message":"too many",
            "quotaCode":"q-1","resourceId":"r-1","resourceType":"case","serviceCode":"ir"}""",
            402,
        )
        val quota = assertThrows<ServiceQuotaExceededException> { operations[2].second() }
        assertEquals(listOf("too many", "q-1", "r-1", "case", "ir"), listOf(quota.message, quota.quotaCode, quota.resourceId, quota.resourceType, quota.serviceCode))

        // This reply names its code through "__type" instead, and its 500 status is expected to
        // give the Server error type.
        server.answer("""{"__type":"com.example.ir#InternalServerException","message":"down"}""", 500)
        val internal = assertThrows<InternalServerException> { operations[2].second() }
        assertEquals("down", internal.message)
        assertEquals(ServiceException.ErrorType.Server, internal.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun unknownCodeGivesSecurityIrExceptionWithTheServiceMessage() {
        // The message key is capitalised as "Message" and the code is unknown. The generic
        // exception is still expected to carry "teapot" and the code TeapotException.
        server.answer("""{"Message":"teapot"}""", 418, mapOf("X-Amzn-Errortype" to "TeapotException"))
        val error = assertThrows<SecurityIrException> { operations[4].second() }
        // assertThrows also passes for subclasses, so this exact class check is what shows that no
        // typed exception was chosen.
        assertEquals(SecurityIrException::class, error::class)
        assertEquals("teapot", error.message)
        assertEquals("TeapotException", error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun errorBodyThatIsNotJsonFailsToParse() {
        // A 502 reply with an HTML body cannot be read as a restJson1 error.
        server.answer("<html>Bad Gateway</html>", 502)
        val error = assertThrows<SecurityIrException> { operations[0].second() }
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertNotNull(error.cause)
        assertEquals(502, error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse]!!.status.value)
    }

    @Test
    fun missingRequiredFieldsOfAnErrorAreFilled() {
        server.answer("{}", 402, mapOf("X-Amzn-Errortype" to "ServiceQuotaExceededException"))
        val quota = assertThrows<ServiceQuotaExceededException> { operations[0].second() }
        // The {} body has none of the four required string members, and each is expected as an
        // empty string rather than null or a failure.
        assertEquals(listOf("", "", "", ""), listOf(quota.quotaCode, quota.resourceId, quota.resourceType, quota.serviceCode))
    }
}
