/*
 * Checks the mail read paths of the JMAP client: the mailbox, identity and email-index fetchers,
 * change and query paging, single-email fetches, and an anchored query from EmailQueryBuilder. The
 * fetcher objects are handed to run, which casts each one to a suspend CoroutineScope block and
 * runs it on Dispatchers.IO. Each test queues responses in call order, then reads the recorded
 * requests back in that order to check the JSON each call sent.
 */
package app.jmap.calls

import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.Identity
import app.lansalin.core.jmap.model.Mailbox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import models.CrawlPage
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class JmapMailReadsTest {
    private val server = MockWebServer()
    private val client = JmapClient()
    private val credentials = JmapCredentials.Basic("ann", "secret")

    @After
    fun stop() = server.shutdown()

    /**
     * The cast is unchecked. T comes from the receiving variable's declared type, or is given
     * explicitly as in run<List<Mailbox>>.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> run(block: Any): T = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

    @Test
    fun readsMailboxesIdentitiesAndAnIndexPage() = runBlocking {
        val session = testSession(server, "mail", "submission")
        server.enqueue(jmapResponse("""["Mailbox/get",{"accountId":"A1","state":"m1","list":[
            {"id":"inbox","name":"Inbox","role":"inbox","totalEmails":3,"unreadEmails":1}]},"c0"]"""))
        server.enqueue(jmapResponse("""["Identity/get",{"accountId":"A1","state":"i1","list":[{"id":"id1","name":"Ann","email":"ann@example.org"}]},"i0"]"""))
        // One response answers both method calls of a single request: Email/query supplies the ids
        // and Email/get the emails.
        server.enqueue(jmapResponse(
            """["Email/query",{"accountId":"A1","ids":["m1","m2"],"position":0},"q0"]""",
            """["Email/get",{"accountId":"A1","state":"e1","list":[{"id":"m1","subject":"One"},{"id":"m2","subject":"Two"}]},"g0"]"""))

        val mailboxes: List<Mailbox> = run(MailboxFetcher(session, "A1", credentials, client, null))
        val identities: List<Identity> = run(IdentityFetcher(session, "A1", credentials, client, null))
        val page: CrawlPage = run(FetchEmailIndex(session, credentials, client, "A1", listOf("trash"), 0, null))

        assertEquals("Inbox", mailboxes.single().mailboxName)
        assertEquals(1, mailboxes.single().unreadEmails)
        assertEquals("ann@example.org", identities.single().email)
        assertEquals(2, page.queryCount)
        assertEquals(listOf("One", "Two"), (page.emails as List<Email>).map { it.subject })
        // Skips the Mailbox/get request.
        server.takeRequest()
        assertEquals("Identity/get", Json.parseToJsonElement(server.takeRequest().body.readUtf8()).jsonObject["methodCalls"]!!
            .jsonArray[0].jsonArray[0].jsonPrimitive.content)
        val calls = Json.parseToJsonElement(server.takeRequest().body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray
        // The excluded mailbox list passed to FetchEmailIndex is sent as the inMailboxOtherThan
        // filter.
        assertEquals("trash", calls[0].jsonArray[1].jsonObject["filter"]!!.jsonObject["inMailboxOtherThan"]!!.jsonArray[0].jsonPrimitive.content)
        // The Email/get call takes the query's ids by back-reference, so its second argument key
        // is #ids rather than ids.
        assertEquals("#ids", calls[1].jsonArray[1].jsonObject.keys.elementAt(1))
    }

    @Test
    fun unauthorizedApiCallCarriesTheHttpStatus() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401))
        try {
            run<List<Mailbox>>(MailboxFetcher(testSession(server, "mail"), "A1", credentials, client, null))
            fail()
        } catch (e: RequestException) {
            // The message carries the method name and the HTTP status with its reason phrase.
            assertEquals("Mailbox/get failed: HTTP 401 Client Error", e.message)
        }
    }

    @Test
    fun readsEmailChangesAndAMailboxQueryPageAndRenewsPush() = runBlocking {
        val session = testSession(server, "mail")
        server.enqueue(jmapResponse("""["Email/changes",{"accountId":"A1","oldState":"e1","newState":"e2",
            "hasMoreChanges":true,"created":["m3"],"updated":["m1"],"destroyed":[]},"c0"]"""))
        server.enqueue(jmapResponse("""["Email/query",{"accountId":"A1","ids":["m3","m1"],"position":500,"total":502},"q0"]"""))
        server.enqueue(jmapResponse("""["PushSubscription/set",{"updated":{"P1":{"expires":"2027-02-01T00:00:00Z"}}},"c0"]"""))

        // The three EmailSyncCall constructors answer different requests, as the queued responses
        // show. The one with a state and 0 reads Email/changes. The one with a position and a
        // mailbox reads an Email/query page. The one with a subscription id and 2 sends
        // PushSubscription/set and returns the new expiry.
        val changes = EmailSyncCall(client, session, credentials, "A1", "e1", 0)() as models.EmailChangesResult
        val page = EmailSyncCall(session, credentials, client, "A1", 500, "inbox")() as models.EmailIdPage
        val expires = EmailSyncCall(client, session, credentials, "P1", "2027-02-01T00:00:00Z", 2)()

        assertEquals("e2", changes.newState)
        assertEquals(listOf("m3"), changes.created)
        assertEquals(true, changes.hasMoreChanges)
        assertEquals(listOf("m3", "m1"), page.ids)
        assertEquals(502, page.total)
        assertEquals("2027-02-01T00:00:00Z", expires)
        // The changes request asks for at most 200 changes; the value is compared as the
        // primitive's string content.
        assertEquals("200", calls(server.takeRequest())[0].jsonArray[1].jsonObject["maxChanges"]!!.jsonPrimitive.content)
        val query = calls(server.takeRequest())[0].jsonArray[1].jsonObject
        assertEquals("inbox", query["filter"]!!.jsonObject["inMailbox"]!!.jsonPrimitive.content)
        assertEquals("500", query["position"]!!.jsonPrimitive.content)
    }

    private fun calls(request: okhttp3.mockwebserver.RecordedRequest) =
        Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray

    @Test
    fun fetchesOneEmailWithBodiesOrReportsItMissing() = runBlocking {
        val session = testSession(server, "mail")
        server.enqueue(jmapResponse("""["Email/get",{"accountId":"A1","state":"e1","list":[{"id":"m1","subject":"Hi",
            "textBody":[{"partId":"1","type":"text/plain"}],"bodyValues":{"1":{"value":"Hello"}}}]},"g0"]"""))
        // An empty list with m2 in notFound makes the fetch throw rather than return nothing.
        server.enqueue(jmapResponse("""["Email/get",{"accountId":"A1","state":"e1","list":[],"notFound":["m2"]},"g0"]"""))

        val email: Email = run(FetchEmailCoroutine(session, credentials, client, "A1", "m1", null))
        try {
            run<Email>(FetchEmailCoroutine(session, credentials, client, "A1", "m2", null))
            fail()
        } catch (e: RequestException) {
            assertEquals("Email not found: m2", e.message)
        }

        assertEquals("Hello", email.bodyValues["1"]!!.value)
        val get = calls(server.takeRequest())[0].jsonArray[1].jsonObject
        // The single-email fetch asks for text body values and exactly the properties in
        // JmapClient.EMAIL_PROPERTIES.
        assertEquals("true", get["fetchTextBodyValues"]!!.jsonPrimitive.content)
        assertEquals(JmapClient.EMAIL_PROPERTIES, get["properties"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    @Test
    fun pagesAMailboxFromAnAnchor() = runBlocking {
        val session = testSession(server, "mail")
        server.enqueue(jmapResponse(
            """["Email/query",{"accountId":"A1","ids":["m4","m5"],"position":3},"q0"]""",
            """["Email/get",{"accountId":"A1","state":"e1","list":[{"id":"m4","subject":"Four"},{"id":"m5","subject":"Five"}]},"g0"]"""))
        val request = kotlinx.serialization.json.buildJsonObject {
            put("using", kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("urn:ietf:params:jmap:mail"))))
            // EmailQueryBuilder appends its method calls into the methodCalls array being built,
            // here with m4 as the anchor.
            put("methodCalls", kotlinx.serialization.json.buildJsonArray { EmailQueryBuilder("A1", "m4", 2, "inbox", 0).invoke(this) })
        }

        val body = client.sendRequest(session, credentials, request)

        // parseResponse picks the Email/get result out of the body and decodes its list.
        assertEquals(listOf("Four", "Five"), client.parseResponse(body, "Email/get", Email.serializer()).map { it.subject })
        val query = calls(server.takeRequest())[0].jsonArray[1].jsonObject
        assertEquals("m4", query["anchor"]!!.jsonPrimitive.content)
        assertEquals("inbox", query["filter"]!!.jsonObject["inMailbox"]!!.jsonPrimitive.content)
        // An anchored query leaves position out entirely.
        assertEquals(null, query["position"])
    }
}
