/*
 * Checks the keyword sweep, which pages through Email/query plus Email/get, and the id queries for
 * calendar events and contact cards, all with Bearer credentials. page() builds one query/get
 * response pair whose get result gives the first email $seen plus one extra keyword.
 */
package app.jmap.calls

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class JmapQueryCoroutineTest {
    private val server = MockWebServer()
    private val client = JmapClient()
    private val credentials = JmapCredentials.Bearer("tok")

    @After
    fun stop() = server.shutdown()

    private fun page(ids: List<String>, keyword: String) = arrayOf(
        """["Email/query",{"accountId":"A1","ids":[${ids.joinToString(",") { "\"$it\"" }}],"position":0},"q0"]""",
        """["Email/get",{"accountId":"A1","state":"e1","list":[{"id":"${ids.first()}","keywords":{"${'$'}seen":true,"$keyword":true}}]},"g0"]"""
    )

    @Test
    fun sweepsEmailQueryAndGetPagesUntilAShortPage() = runBlocking {
        val session = testSession(server, "mail")
        // A full page of 500 ids makes the sweep ask again. The second page, with one id, is
        // short, so the sweep stops and reports complete.
        server.enqueue(jmapResponse(*page((1..500).map { "m$it" }, "work")))
        server.enqueue(jmapResponse(*page(listOf("m501"), "home")))

        val sweep = sweepKeywords(client, session, credentials, "A1")

        // The collected keywords come out sorted, with $seen left out even though every email
        // carries it.
        assertEquals(listOf("home", "work"), sweep.keywords)
        assertTrue(sweep.complete)
        server.takeRequest()
        val second = Json.parseToJsonElement(server.takeRequest().body.readUtf8()).jsonObject
        val query = second["methodCalls"]!!.jsonArray[0].jsonArray[1].jsonObject
        // The second query starts at position 500, right after the first page.
        assertEquals(500, query["position"]!!.jsonPrimitive.int)
    }

    @Test
    fun queriesCalendarEventAndContactCardIds() = runBlocking {
        val session = testSession(server, "calendars", "contacts")
        server.enqueue(jmapResponse("""["CalendarEvent/query",{"ids":["e1","e2"],"queryState":"cq","total":2},"q1"]"""))
        server.enqueue(jmapResponse("""["ContactCard/query",{"ids":["c1"],"queryState":"kq","total":1},"q1"]"""))

        val events = queryCalendarEventIds(client, session, credentials, "A1", null, 0)
        val cards = queryContactCardIds(client, session, credentials, "A1", 10, 0)

        assertEquals(listOf("e1", "e2"), events.ids)
        assertEquals("cq", events.queryState)
        assertEquals(1, cards.total)
        // Only the first request's header is checked.
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
    }
}
