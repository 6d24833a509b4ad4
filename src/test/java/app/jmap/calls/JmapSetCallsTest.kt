/*
 * Checks the JMAP change and write calls made through JmapCallCoroutine, FolderFilterUpdate,
 * StateQuery and related classes, whose integer argument selects the operation. Each test enqueues
 * responses in call order and then inspects the recorded requests with call(), which returns the
 * first method call as a name, arguments and call id array. A method-level error, notUpdated or
 * notDestroyed entry surfaces as a RequestException, except where a test shows a fallback result.
 */
package app.jmap.calls

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import models.CalendarChangesResult
import models.ContactChangesResult
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JmapSetCallsTest {
    private val server = MockWebServer()
    private val client = JmapClient()
    private val credentials = JmapCredentials.Bearer("tok")

    @After
    fun stop() = server.shutdown()

    private fun call(request: RecordedRequest) =
        Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray[0].jsonArray

    @Test
    fun readsCalendarAndContactChangesAndFallsBackOnAMethodError() = runBlocking {
        val session = testSession(server, "calendars", "contacts")
        server.enqueue(jmapResponse("""["CalendarEvent/changes",{"accountId":"A1","oldState":"c1","newState":"c2",
            "hasMoreChanges":false,"created":["e1"],"updated":[],"destroyed":["e0"]},"cc0"]"""))
        server.enqueue(jmapResponse("""["error",{"type":"cannotCalculateChanges"},"cc1"]"""))

        // Selector 0 gives a CalendarChangesResult and selector 1 a ContactChangesResult; the
        // string argument is the state to read changes since.
        val calendar = JmapCallCoroutine(0, client, "c1", session, credentials, "A1").run() as CalendarChangesResult
        val contacts = JmapCallCoroutine(1, client, "k1", session, credentials, "A1").run() as ContactChangesResult

        assertEquals("c2", calendar.newState)
        assertEquals(listOf("e1"), calendar.created)
        assertEquals(listOf("e0"), calendar.destroyed)
        assertTrue(calendar.calculated)
        // The server could not list the changes: the caller gets an uncalculated result.
        assertFalse(contacts.calculated)
        val sent = call(server.takeRequest())
        // Only the first request is inspected, and its sinceState is the c1 passed in.
        assertEquals("CalendarEvent/changes", sent[0].jsonPrimitive.content)
        assertEquals("c1", sent[1].jsonObject["sinceState"]!!.jsonPrimitive.content)
    }

    @Test
    fun destroysMailboxAndContactAndReportsRefusals() = runBlocking {
        val session = testSession(server, "mail", "contacts")
        server.enqueue(jmapResponse("""["Mailbox/set",{"accountId":"A1","newState":"m2","destroyed":["box1"]},"m0"]"""))
        // A method-level error on the second Mailbox/set becomes a RequestException carrying the
        // error type.
        server.enqueue(jmapResponse("""["error",{"type":"forbidden","description":"read-only account"},"m0"]"""))
        server.enqueue(jmapResponse("""["ContactCard/set",{"accountId":"A1","notDestroyed":{"card1":{"type":"notFound","description":"gone"}}},"cs0"]"""))

        // Mailbox/set takes the mailbox id in the sinceState slot and the account in accountId's.
        assertEquals(Unit, JmapCallCoroutine(2, client, "A1", session, credentials, "box1").run())
        try {
            JmapCallCoroutine(2, client, "A1", session, credentials, "box2").run()
            fail()
        } catch (e: RequestException) {
            assertEquals("forbidden", e.errorType)
        }
        try {
            DeleteContactCall(client, session, credentials, "card1", "A1", 0)()
            fail()
        } catch (e: RequestException) {
            // A notDestroyed entry becomes an exception whose message carries the server's
            // description.
            assertEquals("Couldn't delete the contact (gone)", e.message)
        }
        val destroy = call(server.takeRequest())[1].jsonObject
        assertEquals("box1", destroy["destroy"]!!.jsonArray.single().jsonPrimitive.content)
        // Destroying a mailbox also asks the server to remove its emails.
        assertEquals("true", destroy["onDestroyRemoveEmails"]!!.jsonPrimitive.content)
    }

    @Test
    fun readsVacationResponseAndUpdatesPushSubscription() = runBlocking {
        val session = testSession(server, "vacationresponse")
        server.enqueue(jmapResponse("""["VacationResponse/get",{"accountId":"A1","state":"v","list":[
            {"id":"singleton","isEnabled":true,"subject":"Away"}]},"v0"]"""))
        server.enqueue(jmapResponse("""["PushSubscription/set",{"updated":{"sub1":{"expires":"2027-01-01T00:00:00Z"}}},"c0"]"""))

        // run() returns null when the session lacks the vacationresponse capability, as the
        // mail-only check below shows without sending a request.
        val vacation = VacationResponseCoroutine(session, "A1", credentials, client).run()!!
        // The lambda fills the patch for sub1, and the returned object is the PushSubscription/set
        // result.
        val updated = client.updatePushSubscription(session, credentials, "sub1") { put("expires", "2027-01-01T00:00:00Z") }

        assertTrue(vacation.isEnabled)
        assertEquals("Away", vacation.subject)
        assertTrue(updated["updated"]!!.jsonObject.containsKey("sub1"))
        assertNull(VacationResponseCoroutine(testSession(server, "mail"), "A1", credentials, client).run())
        // Skips the VacationResponse/get request.
        server.takeRequest()
        val patch = call(server.takeRequest())[1].jsonObject["update"]!!.jsonObject["sub1"]!!.jsonObject
        assertEquals("2027-01-01T00:00:00Z", patch["expires"]!!.jsonPrimitive.content)
        // Two requests in total, because the mail-only vacation read sent none.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun movesRenamesMailboxesAndSavesFilters() = runBlocking {
        val session = testSession(server, "mail", "sieve")
        server.enqueue(jmapResponse("""["Mailbox/set",{"accountId":"A1","updated":{"box1":null}},"m0"]"""))
        server.enqueue(jmapResponse("""["Mailbox/set",{"accountId":"A1","notUpdated":{"box1":{"type":"invalidProperties"}}},"m0"]"""))
        server.enqueue(jmapResponse("""["SieveScript/set",{"accountId":"A1","created":{"new":{"id":"s1"}}},"s0"]"""))

        // Selector 1 renames the mailbox and selector 0 moves it under the given parent. Selector
        // 2 creates a Sieve script from a blob id and takes no mailbox id.
        FolderFilterUpdate(1, session, "box1", "A1", "Receipts", credentials, client).execute()
        try {
            FolderFilterUpdate(0, session, "box1", "A1", "box0", credentials, client).execute()
            fail()
        } catch (e: RequestException) {
            assertEquals("Couldn't move the folder (invalidProperties)", e.message)
        }
        FolderFilterUpdate(2, session, null, "A1", "blob7", credentials, client).execute()

        val rename = call(server.takeRequest())
        assertEquals("Receipts", rename[1].jsonObject["update"]!!.jsonObject["box1"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals("box0", call(server.takeRequest())[1].jsonObject["update"]!!.jsonObject["box1"]!!.jsonObject["parentId"]!!.jsonPrimitive.content)
        val sieve = call(server.takeRequest())[1].jsonObject
        assertEquals("blob7", sieve["create"]!!.jsonObject["new"]!!.jsonObject["blobId"]!!.jsonPrimitive.content)
        // The script is created under the creation id new and activated through the #new
        // back-reference.
        assertEquals("#new", sieve["onSuccessActivateScript"]!!.jsonPrimitive.content)
    }

    @Test
    fun readsCollectionStateAndDestroysPushSubscription() = runBlocking {
        val session = testSession(server, "calendars")
        server.enqueue(jmapResponse("""["CalendarEvent/get",{"accountId":"A1","state":"cal-7","list":[],"notFound":[]},"cs0"]"""))
        server.enqueue(jmapResponse("""["PushSubscription/set",{"notDestroyed":{"P1":{"type":"notFound"}}},"c0"]"""))

        assertEquals("cal-7", StateQuery(client, session, credentials, "A1", 0).execute())
        // A subscription that is already gone counts as destroyed.
        assertEquals(Unit, StateQuery(client, session, credentials, "P1", 2).execute())
        // Selector 0 sends CalendarEvent/get with an empty id list, so only the collection state
        // comes back.
        assertEquals(0, call(server.takeRequest())[1].jsonObject["ids"]!!.jsonArray.size)
    }
}
