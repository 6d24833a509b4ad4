/*
 * Checks the JMAP fetch helpers against queued MockWebServer responses, each built with
 * jmapResponse on a session from testSession. Responses are served in the order they are enqueued,
 * so each test queues one per expected request. call() reads back the first method call of a
 * recorded request. The tests cover single and batched gets, and helpers that send nothing when
 * the session lacks a capability.
 */
package app.jmap.calls

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class JmapFetchCallsTest {
    private val server = MockWebServer()
    private val client = JmapClient()
    private val credentials = JmapCredentials.Basic("ann", "secret")

    @After
    fun stop() = server.shutdown()

    /**
     * Parses the request body and returns its first methodCalls entry, whose index 0 is the method
     * name and index 1 its arguments.
     */
    private fun call(request: RecordedRequest) =
        Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray[0].jsonArray

    @Test
    fun fetchesEmailsByIds() = runBlocking {
        val session = testSession(server, "mail")
        server.enqueue(jmapResponse("""["Email/get",{"accountId":"A1","state":"e1","notFound":[],
            "list":[{"id":"m1","subject":"Hi","keywords":{"${'$'}seen":true},"mailboxIds":{"inbox":true}}]},"g0"]"""))

        val emails = fetchEmails(listOf("m1"), client, session, credentials, "A1")

        assertEquals("Hi", emails.single().subject)
        // The $seen keyword in the response maps to isSeen being true.
        assertEquals(true, emails.single().isSeen)
        val get = call(server.takeRequest())
        assertEquals("Email/get", get[0].jsonPrimitive.content)
        assertEquals("m1", get[1].jsonObject["ids"]!!.jsonArray[0].jsonPrimitive.content)
    }

    @Test
    fun fetchesEmailsInBatchesOfTheSessionsMaxObjectsInGet() = runBlocking {
        val mail = testSession(server, "mail")
        // Adds a core capability with maxObjectsInGet 2 to the mail session, so id lists are split
        // into gets of at most two.
        val core = "urn:ietf:params:jmap:core" to kotlinx.serialization.json.JsonObject(mapOf("maxObjectsInGet" to kotlinx.serialization.json.JsonPrimitive(2)))
        val session = app.lansalin.core.jmap.model.JmapSession(mail.capabilities + core, mail.accounts, mail.primaryAccounts, mail.username,
            mail.apiUrl, mail.downloadUrl, mail.uploadUrl, mail.eventSourceUrl, mail.state)
        // Two pairs of responses, one pair for fetchEmails and one for fetchEmailDetails, each
        // answering a batch of two ids and then one.
        repeat(2) {
            server.enqueue(jmapResponse("""["Email/get",{"accountId":"A1","state":"e1","list":[{"id":"m1"},{"id":"m2"}]},"g0"]"""))
            server.enqueue(jmapResponse("""["Email/get",{"accountId":"A1","state":"e1","list":[{"id":"m3"}]},"g0"]"""))
        }

        val ids = listOf("m1", "m2", "m3")
        assertEquals(ids, fetchEmails(ids, client, session, credentials, "A1").map { it.id })
        assertEquals(ids, fetchEmailDetails(ids, client, session, credentials, "A1").map { it.id })
        // Three ids with a limit of two give batches of 2 and 1 for each helper, in request order.
        assertEquals(listOf(2, 1, 2, 1), List(4) { call(server.takeRequest())[1].jsonObject["ids"]!!.jsonArray.size })
    }

    @Test
    fun fetchesCalendarsEventsInBatchesAndContactCards() = runBlocking {
        val session = testSession(server, "calendars", "contacts")
        server.enqueue(jmapResponse("""["Calendar/get",{"accountId":"A1","state":"c1","list":[{"id":"cal1","name":"Work"}]},"cal0"]"""))
        server.enqueue(jmapResponse("""["CalendarEvent/get",{"accountId":"A1","state":"e1","list":[{"id":"ev1","title":"Standup"}]},"eg0"]"""))
        server.enqueue(jmapResponse("""["CalendarEvent/get",{"accountId":"A1","state":"e1","list":[{"id":"ev101"}]},"eg0"]"""))
        server.enqueue(jmapResponse("""["ContactCard/get",{"accountId":"A1","state":"k1","list":[{"id":"card1","uid":"u1"}]},"cg0"]"""))
        server.enqueue(jmapResponse("""["AddressBook/get",{"accountId":"A1","state":"b1","list":[{"id":"book1","name":"Personal"}]},"ab0"]"""))

        assertEquals("cal1", fetchCalendars(session, "A1", credentials, client).single().id)
        // 101 ids go out as one request of 100 and one of 1, matching the two CalendarEvent/get
        // responses queued.
        val events = fetchCalendarEvents((1..101).map { "ev$it" }, client, session, credentials, "A1")
        assertEquals(listOf("ev1", "ev101"), events.map { it.id })
        assertEquals("card1", fetchContactCards(listOf("card1"), client, session, credentials, "A1").single().id)
        assertEquals("book1", AddressBookFetchCall(session, "A1", credentials, client)().single().id)

        assertEquals("Calendar/get", call(server.takeRequest())[0].jsonPrimitive.content)
        // Requests are taken in order: Calendar/get, then the two event batches; the ContactCard
        // and AddressBook requests are not inspected.
        assertEquals(100, call(server.takeRequest())[1].jsonObject["ids"]!!.jsonArray.size)
        assertEquals(1, call(server.takeRequest())[1].jsonObject["ids"]!!.jsonArray.size)
    }

    @Test
    fun readsQuotaAndSieveScriptsOnlyWhenTheSessionHasTheCapability() = runBlocking {
        val session = testSession(server, "quota", "sieve")
        server.enqueue(jmapResponse("""["Quota/get",{"accountId":"A1","state":"q","list":[{"id":"q1","used":10,"hardLimit":100}]},"q0"]"""))
        server.enqueue(jmapResponse("""["SieveScript/get",{"accountId":"A1","state":"s","list":[{"id":"s1","name":"filters","isActive":true}]},"s0"]"""))

        assertEquals("q1", fetchQuota(session, "A1", credentials, client).single().id)
        assertEquals("s1", fetchSieveScripts(session, "A1", credentials, client).single().id)
        assertEquals("Basic YW5uOnNlY3JldA==", server.takeRequest().getHeader("Authorization"))

        val mailOnly = testSession(server, "mail")
        // With a mail-only session these helpers return empty lists without calling the server,
        // which the requestCount of 2 below confirms.
        assertEquals(emptyList<Any>(), fetchQuota(mailOnly, "A1", credentials, client))
        assertEquals(emptyList<Any>(), fetchSieveScripts(mailOnly, "A1", credentials, client))
        assertEquals(emptyList<Any>(), fetchCalendars(mailOnly, "A1", credentials, client))
        assertEquals(2, server.requestCount)
    }
}
