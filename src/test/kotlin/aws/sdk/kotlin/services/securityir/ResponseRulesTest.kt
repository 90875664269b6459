/*
 * Tests how the client reads JSON replies. Unknown keys and explicit nulls are skipped, while a
 * null inside a list fails. An unknown enum string is kept as it is, and required fields that are
 * absent get defaults. Three document deserializers are also fed directly, without any HTTP. Most
 * cases go through getCase, so the reply given to server.answer is what is parsed.
 */
package aws.sdk.kotlin.services.securityir

import aws.sdk.kotlin.services.securityir.model.GetCaseRequest
import aws.sdk.kotlin.services.securityir.model.GetMembershipRequest
import aws.sdk.kotlin.services.securityir.serde.deserializeCaseEditItemDocument
import aws.sdk.kotlin.services.securityir.serde.deserializeGetMembershipAccountDetailErrorDocument
import aws.sdk.kotlin.services.securityir.serde.deserializeGetMembershipAccountDetailItemDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.Instant

class ResponseRulesTest {
    private val server = TestServer()
    private val client = server.client

    @AfterEach
    fun stop() = server.close()

    /**
     * Reads whatever reply the last server.answer call set.
     */
    private fun getCase() = client.getCase(GetCaseRequest { caseId = "c-1" })

    @Test
    fun unknownKeysAndNullsArePassedOver() {
        // Unknown keys are skipped whatever they hold, including nested arrays, objects and nulls.
        // An explicit null for a known field such as title gives null rather than an error.
        server.answer("""{"extra":{"nested":[1,{"a":null}]},"title":null,"caseArn":"arn:case/c-1","more":[true]}""")
        val case = getCase()
        assertEquals("arn:case/c-1", case.caseArn)
        assertNull(case.title)
    }

    @Test
    fun nullListElementFails() {
        // A null element inside a string list is not dropped: it throws DeserializationException.
        server.answer("""{"impactedAccounts":["111122223333",null]}""")
        assertThrows<DeserializationException> { getCase() }
    }

    @Test
    fun unknownEnumStringComesBackUnchanged() {
        // A string outside the enum's known values still parses, and value returns it unchanged.
        server.answer("""{"caseStatus":"Something New"}""")
        assertEquals("Something New", getCase().caseStatus?.value)
    }

    @Test
    fun missingRequiredFieldsAreFilled() {
        // The watcher has no email, yet the result is "" rather than null.
        server.answer("""{"watchers":[{"name":"Wes"}],"optInFeatures":[]}""")
        assertEquals("", getCase().watchers!!.single().email)
        // The second answer replaces the first for every later request, so getMembership reads
        // this reply. The empty object should give featureName "" and isEnabled false.
        server.answer("""{"optInFeatures":[{}]}""")
        val feature = client.getMembership(GetMembershipRequest { membershipId = "m-1" }).optInFeatures!!.single()
        assertEquals("" to false, feature.featureName.value to feature.isEnabled)
    }

    @Test
    fun documentFunctionsReadTheirItems() {
        // Builds a JsonDeserializer straight over the text's bytes, so these serde functions run
        // without a server or client.
        fun json(text: String) = JsonDeserializer(text.encodeToByteArray())
        val edit = deserializeCaseEditItemDocument(json("""{"action":"Update","eventTimestamp":1700000000.5,"message":"m","principal":"p"}"""))
        assertEquals(listOf("Update", "m", "p"), listOf(edit.action, edit.message, edit.principal))
        // 1700000000.5 seconds should become 1700000000 s plus 500_000_000 ns.
        assertEquals(Instant.ofEpochSecond(1700000000, 500_000_000), edit.eventTimestamp)
        val item = deserializeGetMembershipAccountDetailItemDocument(json("""{"accountId":"1","relationshipStatus":"Associated","relationshipType":"Organization"}"""))
        assertEquals(listOf("1", "Associated", "Organization"), listOf(item.accountId, item.relationshipStatus?.value, item.relationshipType?.value))
        val error = deserializeGetMembershipAccountDetailErrorDocument(json("""{"accountId":"2","error":"Denied","message":"no access"}"""))
        assertEquals(listOf("2", "Denied", "no access"), listOf(error.accountId, error.error, error.message))
    }
}
