/*
 * Each test gives a loopback TestServer a canned JSON reply and calls one SecurityIrClient
 * operation. It then checks two things: the method, raw path and body the server recorded, and the
 * values the client read back from the reply. JUnit 5 makes a new instance for every test by
 * default, so each test starts with its own server and an empty request list. Because assertSent
 * reads server.last, which calls single(), every test here must send exactly one request.
 */
package aws.sdk.kotlin.services.securityir

import aws.sdk.kotlin.services.securityir.model.*
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.time.Instant

class OperationsTest {
    private val server = TestServer()
    private val client = server.client

    @AfterEach
    fun stop() = server.close()

    /**
     * The server decodes an absent body to "", so body "" means the request carried nothing.
     * Content-type is only checked when a body is expected. The server lowercases header names, so
     * "content-type" matches whatever case the client sent.
     */
    private fun assertSent(method: String, path: String, body: String) {
        assertEquals(method, server.last.method)
        assertEquals(path, server.last.path)
        assertEquals(body, server.last.body)
        // The comparison is on the exact string, so key order, spacing and number format in the
        // expected JSON all have to match what the client writes.
        if (body.isNotEmpty()) assertEquals("application/json", server.last.headers["content-type"])
    }

    @Test
    fun cancelMembership() {
        // The reply echoes the same id that goes into the path, so a response read from the wrong
        // key would give null and fail.
        server.answer("""{"membershipId":"m-1"}""")
        val response = client.cancelMembership(CancelMembershipRequest { membershipId = "m-1" })
        // PUT with an empty body: the membership id travels only in the path.
        assertSent("PUT", "/v1/membership/m-1", "")
        assertEquals("m-1", response.membershipId)
    }

    @Test
    fun closeCase() {
        // closedDate is fractional epoch seconds: 1700000000.25 should become 1700000000 s plus
        // 250_000_000 ns, which checks that the fraction is kept as nanoseconds.
        server.answer("""{"caseStatus":"Closed","closedDate":1700000000.25}""")
        val response = client.closeCase(CloseCaseRequest { caseId = "c-1" })
        assertSent("POST", "/v1/cases/c-1/close-case", "")
        // The parsed status must equal what fromValue gives for the same wire string.
        assertEquals(CaseStatus.fromValue("Closed"), response.caseStatus)
        assertEquals(Instant.ofEpochSecond(1700000000, 250_000_000), response.closedDate)
    }

    @Test
    fun getCase() {
        // Every output field is set once. The timestamps are the distinct integers 1700000001 to
        // 1700000006, so a reader that mixed up two date fields would fail one of the asserts
        // below.
        server.answer(
            """{"actualIncidentStartDate":1700000001,"caseArn":"arn:case/c-1",
            "caseAttachments":[{"attachmentId":"a-1","attachmentStatus":"Verified","createdDate":1700000002,"creator":"ann","fileName":"log.txt"}],
            "caseMetadata":[{"key":"k","value":"v"}],"caseStatus":"Submitted","closedDate":1700000003,"closureCode":"Resolved",
            "createdDate":1700000004,"description":"desc","engagementType":"Investigation","impactedAccounts":["111122223333"],
            "impactedAwsRegions":[{"region":"eu-west-1"}],"impactedServices":["EC2"],"lastUpdatedDate":1700000005,
            "pendingAction":"Customer","reportedIncidentStartDate":1700000006,"resolverType":"Self",
            "threatActorIpAddresses":[{"ipAddress":"192.0.2.1","userAgent":"curl"}],"title":"Title",
            "watchers":[{"email":"w@example.com","jobTitle":"CISO","name":"Wes"}]}""",
        )
        val case = client.getCase(GetCaseRequest { caseId = "c-1" })
        // GET with no body: caseId is only in the path.
        assertSent("GET", "/v1/cases/c-1/get-case", "")
        assertEquals(Instant.ofEpochSecond(1700000001), case.actualIncidentStartDate)
        assertEquals("arn:case/c-1", case.caseArn)
        // `!!` fails if the list came back null, and single() fails unless it holds exactly one
        // element.
        val attachment = case.caseAttachments!!.single()
        // Enum fields are compared through value, the string as it was on the wire.
        assertEquals(listOf("a-1", "Verified", "ann", "log.txt"), listOf(attachment.attachmentId, attachment.attachmentStatus?.value, attachment.creator, attachment.fileName))
        assertEquals(Instant.ofEpochSecond(1700000002), attachment.createdDate)
        assertEquals(listOf("k", "v"), case.caseMetadata!!.single().let { listOf(it.key, it.value) })
        assertEquals("Submitted", case.caseStatus?.value)
        assertEquals(Instant.ofEpochSecond(1700000003), case.closedDate)
        assertEquals("Resolved", case.closureCode?.value)
        assertEquals(Instant.ofEpochSecond(1700000004), case.createdDate)
        assertEquals("desc", case.description)
        assertEquals("Investigation", case.engagementType?.value)
        assertEquals(listOf("111122223333"), case.impactedAccounts)
        // Regions arrive as objects with a "region" key, not as bare strings, and the region
        // itself is an enum read through value.
        assertEquals("eu-west-1", case.impactedAwsRegions!!.single().region?.value)
        assertEquals(listOf("EC2"), case.impactedServices)
        assertEquals(Instant.ofEpochSecond(1700000005), case.lastUpdatedDate)
        assertEquals("Customer", case.pendingAction?.value)
        assertEquals(Instant.ofEpochSecond(1700000006), case.reportedIncidentStartDate)
        assertEquals("Self", case.resolverType?.value)
        assertEquals(listOf("192.0.2.1", "curl"), case.threatActorIpAddresses!!.single().let { listOf(it.ipAddress, it.userAgent) })
        assertEquals("Title", case.title)
        assertEquals(listOf("w@example.com", "CISO", "Wes"), case.watchers!!.single().let { listOf(it.email, it.jobTitle, it.name) })
    }

    @Test
    fun getCaseAttachmentUploadUrl() {
        server.answer("""{"attachmentPresignedUrl":"https://upload.example/a-1"}""")
        val response = client.getCaseAttachmentUploadUrl(
            GetCaseAttachmentUploadUrlRequest {
                caseId = "c-1"
                clientToken = "token-1"
                contentLength = 42
                fileName = "log.txt"
            },
        )
        // caseId is left out of the body because it is in the path, and contentLength 42 goes out
        // as a JSON number, not a string.
        assertSent("POST", "/v1/cases/c-1/get-presigned-url", """{"clientToken":"token-1","contentLength":42,"fileName":"log.txt"}""")
        assertEquals("https://upload.example/a-1", response.attachmentPresignedUrl)
    }

    @Test
    fun getMembership() {
        server.answer(
            """{"accountId":"111122223333","customerType":"Standalone",
            "incidentResponseTeam":[{"name":"Ann","jobTitle":"Lead","email":"ann@example.com"}],
            "membershipAccountsConfigurations":{"coverEntireOrganization":true,"organizationalUnits":["ou-1"]},
            "membershipActivationTimestamp":1700000001,"membershipArn":"arn:membership/m-1","membershipDeactivationTimestamp":1700000002,
            "membershipId":"m-1","membershipName":"Team","membershipStatus":"Active","numberOfAccountsCovered":3,
            "optInFeatures":[{"featureName":"Triage","isEnabled":true}],"region":"us-east-1"}""",
        )
        val membership = client.getMembership(GetMembershipRequest { membershipId = "m-1" })
        assertSent("GET", "/v1/membership/m-1", "")
        assertEquals("111122223333", membership.accountId)
        assertEquals("Standalone", membership.customerType?.value)
        assertEquals(listOf("Ann", "Lead", "ann@example.com"), membership.incidentResponseTeam!!.single().let { listOf(it.name, it.jobTitle, it.email) })
        assertEquals(true, membership.membershipAccountsConfigurations?.coverEntireOrganization)
        assertEquals(listOf("ou-1"), membership.membershipAccountsConfigurations?.organizationalUnits)
        assertEquals(Instant.ofEpochSecond(1700000001), membership.membershipActivationTimestamp)
        assertEquals("arn:membership/m-1", membership.membershipArn)
        assertEquals(Instant.ofEpochSecond(1700000002), membership.membershipDeactivationTimestamp)
        assertEquals("m-1", membership.membershipId)
        assertEquals("Team", membership.membershipName)
        assertEquals("Active", membership.membershipStatus?.value)
        // 3L, not 3: assertEquals compares boxed values, and an Int 3 is not equal to a Long 3, so
        // this also pins the field's type.
        assertEquals(3L, membership.numberOfAccountsCovered)
        // featureName is read without `?.`, so it is non-null in the output, unlike the enum
        // fields above.
        assertEquals(listOf("Triage" to true), membership.optInFeatures!!.map { it.featureName.value to it.isEnabled })
        assertEquals("us-east-1", membership.region?.value)
    }

    @Test
    fun updateCase() {
        // No answer is set, so the server replies with its default "{}". Only the request is
        // checked.
        client.updateCase(
            UpdateCaseRequest {
                caseId = "c-1"
                title = "Title"
                description = "desc"
                caseMetadata = listOf(CaseMetadataEntry { key = "k"; value = "v" })
                watchers = listOf(Watcher { email = "w@example.com"; name = "Wes"; jobTitle = "CISO" })
            },
        )
        // Only the fields that were set appear. caseId stays in the path and is not part of the
        // JSON.
        assertSent(
            "POST", "/v1/cases/c-1/update-case",
            """{"title":"Title","description":"desc","caseMetadata":[{"key":"k","value":"v"}],"watchers":[{"email":"w@example.com","name":"Wes","jobTitle":"CISO"}]}""",
        )
    }

    @Test
    fun updateCaseComment() {
        server.answer("""{"commentId":"cm-1","body":"Seen"}""")
        val response = client.updateCaseComment(UpdateCaseCommentRequest { caseId = "c-1"; commentId = "cm-1"; body = "Seen" })
        // commentId is the second path id after update-case-comment, and the body carries only the
        // comment text.
        assertSent("PUT", "/v1/cases/c-1/update-case-comment/cm-1", """{"body":"Seen"}""")
        assertEquals(listOf("cm-1", "Seen"), listOf(response.commentId, response.body))
    }

    @Test
    fun updateCaseStatus() {
        // A status containing spaces and a comma should pass through the body and the reply
        // unchanged.
        server.answer("""{"caseStatus":"Containment, Eradication and Recovery"}""")
        val response = client.updateCaseStatus(
            UpdateCaseStatusRequest { caseId = "c-1"; caseStatus = SelfManagedCaseStatus.fromValue("Containment, Eradication and Recovery") },
        )
        assertSent("POST", "/v1/cases/c-1/update-case-status", """{"caseStatus":"Containment, Eradication and Recovery"}""")
        assertEquals("Containment, Eradication and Recovery", response.caseStatus?.value)
    }

    @Test
    fun updateMembership() {
        client.updateMembership(
            UpdateMembershipRequest {
                membershipId = "m-1"
                incidentResponseTeam = listOf(IncidentResponder { name = "Ann"; jobTitle = "Lead"; email = "ann@example.com" })
                membershipAccountsConfigurationsUpdate = MembershipAccountsConfigurationsUpdate {
                    coverEntireOrganization = false
                    organizationalUnitsToAdd = listOf("ou-2")
                    organizationalUnitsToRemove = listOf("ou-1")
                }
                membershipName = "Team"
                optInFeatures = listOf(OptInFeature { featureName = OptInFeatureName.fromValue("Triage"); isEnabled = false })
                undoMembershipCancellation = true
            },
        )
        // The builder sets name, jobTitle, email, but the expected JSON has email, jobTitle, name.
        // So the exact-string match also pins the order in which the serializer writes fields, not
        // the order they were set.
        assertSent(
            "PUT", "/v1/membership/m-1/update-membership",
            """{"incidentResponseTeam":[{"email":"ann@example.com","jobTitle":"Lead","name":"Ann"}],""" +
                """"membershipAccountsConfigurationsUpdate":{"coverEntireOrganization":false,"organizationalUnitsToAdd":["ou-2"],"organizationalUnitsToRemove":["ou-1"]},""" +
                """"membershipName":"Team","optInFeatures":[{"featureName":"Triage","isEnabled":false}],"undoMembershipCancellation":true}""",
        )
    }

    @Test
    fun updateResolverType() {
        server.answer("""{"caseId":"c-1","caseStatus":"Submitted","newCaseId":"c-2"}""")
        val response = client.updateResolverType(UpdateResolverTypeRequest { caseId = "c-1"; resolverType = ResolverType.fromValue("AWS") })
        // Only resolverType is in the body, and the reply carries both the old caseId and
        // newCaseId "c-2".
        assertSent("POST", "/v1/cases/c-1/update-resolver-type", """{"resolverType":"AWS"}""")
        assertEquals(listOf("c-1", "Submitted", "c-2"), listOf(response.caseId, response.caseStatus?.value, response.newCaseId))
    }
}
