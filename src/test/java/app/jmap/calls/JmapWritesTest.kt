/*
 * Drives JmapClient against a MockWebServer to check that the JMAP write builders put the expected
 * arguments on the wire and that the replies are read back. Each test queues canned replies with
 * jmapResponse and sends requests whose using list and methodCalls come from the request helper.
 * It then takes the recorded requests in the order they were sent and inspects the first method
 * call's arguments. The blob test instead checks the upload and download paths that testSession's
 * URL templates expand to.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.PushKeys
import app.lansalin.core.jmap.model.PushSubscription
import app.lansalin.core.jmap.model.VacationResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.putJsonArray
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class JmapWritesTest {
    private val server = MockWebServer()
    private val client = JmapClient()
    private val credentials = JmapCredentials.Bearer("tok")

    @After
    fun stop() = server.shutdown()

    /**
     * Returns the arguments of the first invocation only: methodCalls[0] is a [name, arguments,
     * id] triple and index 1 is its arguments, so for a request carrying Email/copy and then
     * Email/set this reads the copy.
     */
    private fun arguments(request: RecordedRequest) =
        Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray[0].jsonArray[1].jsonObject

    /**
     * The calls lambda receives the methodCalls JsonArrayBuilder as an untyped value, so a
     * builder's invoke can be passed by reference; callers that build an invocation by hand cast
     * it back, as the submission and draft tests do.
     */
    private fun request(capability: String, calls: (Any?) -> Any?) = buildJsonObject {
        putJsonArray("using") { add("urn:ietf:params:jmap:core"); add(capability) }
        putJsonArray("methodCalls") { calls(this) }
    }

    @Test
    fun setsVacationResponseAndCreatesPushSubscription() = runBlocking {
        val session = testSession(server, "vacationresponse")
        // Replies are served in the order they were queued, so the vacation request gets the first
        // and the push request the second; takeRequest later returns the two requests in that same
        // order.
        server.enqueue(jmapResponse("""["VacationResponse/set",{"accountId":"A1","updated":{"singleton":null}},"v1"]"""))
        server.enqueue(jmapResponse("""["PushSubscription/set",{"created":{"sub":{"id":"P1","expires":"2027-01-01T00:00:00Z"}}},"c0"]"""))
        val away = VacationResponse("singleton", true, null, null, "Away", "Back Monday", null)
        val subscription = PushSubscription(null, "device-1", "https://push.example.org/x", PushKeys("key", "secret"), null, null, listOf("Email"))

        val vacation = client.getMethodResponse(client.sendRequest(session, credentials,
            request("urn:ietf:params:jmap:vacationresponse", VacationSetRequestBuilder("A1", away, 0)::invoke)), "VacationResponse/set")
        val push = client.getMethodResponse(client.sendRequest(session, credentials,
            request("urn:ietf:params:jmap:core", PushSubscriptionBuilder(subscription, 0)::invoke)), "PushSubscription/set")

        // The reply's updated map holds null for singleton, so the test checks for the key rather
        // than its value.
        assertEquals(true, vacation["updated"]!!.jsonObject.containsKey("singleton"))
        assertEquals("P1", push["created"]!!.jsonObject["sub"]!!.jsonObject["id"]!!.jsonPrimitive.content)
        val patch = arguments(server.takeRequest())["update"]!!.jsonObject["singleton"]!!.jsonObject
        assertEquals("Away", patch["subject"]!!.jsonPrimitive.content)
        val created = arguments(server.takeRequest())["create"]!!.jsonObject["sub"]!!.jsonObject
        // The second PushKeys value is expected under keys.auth of the created subscription.
        assertEquals("secret", created["keys"]!!.jsonObject["auth"]!!.jsonPrimitive.content)
        assertEquals("Email", created["types"]!!.jsonArray.single().jsonPrimitive.content)
    }

    @Test
    fun uploadsAndDownloadsBlobs() = runBlocking {
        val session = testSession(server, "mail")
        server.enqueue(MockResponse().setBody("""{"accountId":"A1","blobId":"B1","type":"message/rfc822"}"""))
        server.enqueue(MockResponse().setBody("raw message"))
        val bytes = "raw message".toByteArray()

        val blob = client.uploadBlob(session, "A1", "message/rfc822", credentials, bytes)
        val downloaded = client.downloadBlob(session, "A1", blob.blobId, "mail one.eml", blob.type, credentials)

        assertEquals("B1", blob.blobId)
        // The server left size out: the uploaded length stands in.
        assertEquals(bytes.size.toLong(), blob.size)
        assertArrayEquals(bytes, downloaded)
        val upload = server.takeRequest()
        // The upload template ends in {accountId}/, so account A1 gives /upload/A1/.
        assertEquals("/upload/A1/", upload.path)
        assertEquals("message/rfc822", upload.getHeader("Content-Type"))
        // The download template is {accountId}/{blobId}/{name}?type={type}: the space in the file
        // name is sent as %20 and the slash in the type as %2F.
        assertEquals("/download/A1/B1/mail%20one.eml?type=message%2Frfc822", server.takeRequest().path)
    }

    @Test
    fun copiesEmailCreatesMailboxAndSubmitsDraft() = runBlocking {
        val session = testSession(server, "mail", "submission")
        // One request gets two replies, Email/copy into A2 and Email/set destroying m1 in A1;
        // getMethodResponse is asked for each by method name.
        server.enqueue(jmapResponse(
            """["Email/copy",{"fromAccountId":"A1","accountId":"A2","created":{"copy":{"id":"m9"}}},"c0"]""",
            """["Email/set",{"accountId":"A1","destroyed":["m1"]},"d0"]"""))
        server.enqueue(jmapResponse("""["Mailbox/set",{"accountId":"A1","created":{"new":{"id":"box9"}}},"m0"]"""))
        // Both replies share the call id s0, so the assertions find the submission by its method
        // name rather than by id.
        server.enqueue(jmapResponse(
            """["EmailSubmission/set",{"accountId":"A1","created":{"sub":{"id":"S1"}}},"s0"]""",
            """["Email/set",{"accountId":"A1","updated":{"m5":null}},"s0"]"""))

        // The assertions show that mode 0 copies m1 from A1 into A2's mailbox inbox2, and that
        // mode 2 creates a mailbox carrying only name and parentId.
        val moved = client.sendRequest(session, credentials, request("urn:ietf:params:jmap:mail", EmailSetCallJson(0, "A1", "A2", "m1", "inbox2")::invoke))
        val created = client.sendRequest(session, credentials, request("urn:ietf:params:jmap:mail", EmailSetCallJson(2, "A1", "Receipts", null, "parent1")::invoke))
        val sent = client.sendRequest(session, credentials, request("urn:ietf:params:jmap:submission") {
            (it as JsonArrayBuilder).addJsonArray {
                add("EmailSubmission/set")
                addJsonObject(EmailSetCallJson(4, "A1", "identity1", "sent", "drafts"))
                add("s0")
            }
        })

        assertEquals("m9", client.getMethodResponse(moved, "Email/copy")["created"]!!.jsonObject["copy"]!!.jsonObject["id"]!!.jsonPrimitive.content)
        assertEquals("m1", client.getMethodResponse(moved, "Email/set")["destroyed"]!!.jsonArray.single().jsonPrimitive.content)
        assertEquals("box9", client.getMethodResponse(created, "Mailbox/set")["created"]!!.jsonObject["new"]!!.jsonObject["id"]!!.jsonPrimitive.content)
        assertEquals("S1", client.getMethodResponse(sent, "EmailSubmission/set")["created"]!!.jsonObject["sub"]!!.jsonObject["id"]!!.jsonPrimitive.content)
        val copy = arguments(server.takeRequest())
        assertEquals("A2", copy["accountId"]!!.jsonPrimitive.content)
        // The copy's mailboxIds maps inbox2 to the JSON boolean true, whose content reads as the
        // string true.
        assertEquals("true", copy["create"]!!.jsonObject["copy"]!!.jsonObject["mailboxIds"]!!.jsonObject["inbox2"]!!.jsonPrimitive.content)
        val mailbox = arguments(server.takeRequest())["create"]!!.jsonObject["new"]!!.jsonObject
        // Exactly these two keys: the created mailbox carries no other properties.
        assertEquals(setOf("name", "parentId"), mailbox.keys)
        val submission = arguments(server.takeRequest())
        // #draft is a creation reference, not a stored email id.
        assertEquals("#draft", submission["create"]!!.jsonObject["sub"]!!.jsonObject["emailId"]!!.jsonPrimitive.content)
        val onSuccess = submission["onSuccessUpdateEmail"]!!.jsonObject["#sub"]!!.jsonObject
        // The patch applied when submission sub succeeds is keyed by the creation reference #sub;
        // it touches the sent and drafts mailbox paths and the draft keyword, and ${'$'} yields a
        // literal dollar sign.
        assertEquals(setOf("mailboxIds/sent", "mailboxIds/drafts", "keywords/${'$'}draft"), onSuccess.keys)
    }

    @Test
    fun createsAndUpdatesCalendarEvents() = runBlocking {
        val session = testSession(server, "calendars")
        server.enqueue(jmapResponse("""["CalendarEvent/set",{"accountId":"A1","created":{"new":{"id":"ev9"}}},"cx0"]"""))
        // The update reply is a notUpdated SetError for ev9, which errorDescription reduces to its
        // description text.
        server.enqueue(jmapResponse("""["CalendarEvent/set",{"accountId":"A1","notUpdated":{"ev9":{"type":"invalidPatch","description":"bad start"}}},"cx1"]"""))
        val event = buildJsonObject { put("title", "Standup"); put("start", "2027-01-04T09:00:00") }
        // Patch values are already JSON elements, kept in insertion order in a map of String to
        // Any.
        val changes = linkedMapOf<String, Any>("title" to JsonPrimitive("Retro"))

        val created = client.getMethodResponse(client.sendRequest(session, credentials,
            request("urn:ietf:params:jmap:calendars", CalendarEventSetBuilder("A1", event, 0)::invoke)), "CalendarEvent/set")
        val updated = client.getMethodResponse(client.sendRequest(session, credentials,
            request("urn:ietf:params:jmap:calendars", CalendarUpdateWriter("A1", "ev9", changes, 0)::invoke)), "CalendarEvent/set")

        assertEquals("ev9", created["created"]!!.jsonObject["new"]!!.jsonObject["id"]!!.jsonPrimitive.content)
        assertEquals("bad start", JmapClient.errorDescription(updated, "notUpdated", "ev9"))
        // The event object goes out unchanged as the create value and is compared whole.
        assertEquals(event, arguments(server.takeRequest())["create"]!!.jsonObject["new"])
        assertEquals("Retro", arguments(server.takeRequest())["update"]!!.jsonObject["ev9"]!!.jsonObject["title"]!!.jsonPrimitive.content)
    }

    @Test
    fun createsADraftWithRecipientsBodiesAndAttachment() = runBlocking {
        val session = testSession(server, "mail")
        server.enqueue(jmapResponse("""["Email/set",{"accountId":"A1","created":{"draft":{"id":"m7","blobId":"b7"}}},"e0"]"""))
        val ann = app.lansalin.core.jmap.model.EmailAddress("Ann", "ann@example.org")
        val bob = app.lansalin.core.jmap.model.EmailAddress(null, "bob@example.org")
        val file = app.lansalin.core.jmap.model.EmailBodyPart(0x2E, null, "B9", 12L, "text/csv", null, "list.csv", null, null, null)
        // Mode 2 reads its arguments as (accountId, cc, bcc, subject, inReplyTo, references, attachments,
        // htmlBody, from, to, mailboxId, textBody), whatever the parameter names say.
        val writer = EmailSetWriter("A1", emptyList<Any>(), emptyList<Any>(), "Plans", listOf("<m0@example.org>"),
            listOf("<m0@example.org>"), listOf(file), null, ann, listOf(bob), "drafts", "Hello Bob", 2)

        // addJsonArray hands writer::invoke the array builder of one invocation inside
        // methodCalls.
        val body = client.sendRequest(session, credentials, request("urn:ietf:params:jmap:mail") { (it as JsonArrayBuilder).addJsonArray(writer::invoke) })

        assertEquals("m7", client.getMethodResponse(body, "Email/set")["created"]!!.jsonObject["draft"]!!.jsonObject["id"]!!.jsonPrimitive.content)
        val draft = arguments(server.takeRequest())["create"]!!.jsonObject["draft"]!!.jsonObject
        assertEquals("ann@example.org", draft["from"]!!.jsonArray.single().jsonObject["email"]!!.jsonPrimitive.content)
        assertEquals("bob@example.org", draft["to"]!!.jsonArray.single().jsonObject["email"]!!.jsonPrimitive.content)
        assertEquals("Plans", draft["subject"]!!.jsonPrimitive.content)
        assertEquals("<m0@example.org>", draft["inReplyTo"]!!.jsonArray.single().jsonPrimitive.content)
        assertEquals(setOf("drafts"), draft["mailboxIds"]!!.jsonObject.keys)
        // No keywords were passed in, yet the draft is created with exactly $draft and $seen.
        assertEquals(setOf("${'$'}draft", "${'$'}seen"), draft["keywords"]!!.jsonObject.keys)
        // The text part is located through the partId it names in bodyValues, not through a fixed
        // key.
        val textPart = draft["textBody"]!!.jsonArray.single().jsonObject["partId"]!!.jsonPrimitive.content
        assertEquals("Hello Bob", draft["bodyValues"]!!.jsonObject[textPart]!!.jsonObject["value"]!!.jsonPrimitive.content)
        assertEquals("B9", draft["attachments"]!!.jsonArray.single().jsonObject["blobId"]!!.jsonPrimitive.content)
        // htmlBody was passed as null, and the created draft has no htmlBody key at all.
        assertEquals(null, draft["htmlBody"])
    }
}
