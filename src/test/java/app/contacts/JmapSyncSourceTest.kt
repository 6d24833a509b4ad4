package app.contacts

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavClient
import app.calendar.attachments.DavCredentials
import app.jmap.calls.JmapClient
import app.jmap.calls.jmapResponse
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.AddressBookContactEntity
import app.mail.db.CalendarEventEntity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JmapSyncSourceTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()
    private val server = MockWebServer()
    /** The server's answer to each JMAP method, from the method's arguments. */
    private val answers = HashMap<String, (Map<String, String>) -> String>()
    private val repo = AccountSyncRepository(
        DavClient(), { ProbeReady(DavCredentials("ann", "pw"), server.url("/").toString()) },
        db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(),
    ).apply { jmapClient = JmapClient(); isJmapAccount = { true } }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:calendars":{},"urn:ietf:params:jmap:contacts":{}},
                    "accounts":{"A1":{"name":"ann","isPersonal":true,"isReadOnly":false,"accountCapabilities":{}}},
                    "primaryAccounts":{"urn:ietf:params:jmap:calendars":"A1","urn:ietf:params:jmap:contacts":"A1"},"username":"ann",
                    "apiUrl":"${server.url("/api/")}","downloadUrl":"${server.url("/d/")}","uploadUrl":"${server.url("/u/")}",
                    "eventSourceUrl":"${server.url("/e/")}","state":"s1"}""")
                val call = Json.parseToJsonElement(request.body.readUtf8()).jsonObject["methodCalls"]!!.jsonArray[0].jsonArray
                val method = call[0].jsonPrimitive.content
                val args = call[1].jsonObject.mapValues { (_, v) -> v.toString() }
                val answer = answers.getValue(method)(args)
                return jmapResponse(if (answer.startsWith("[")) answer else """["$method",$answer,"r0"]""")
            }
        }
    }

    @After
    fun close() {
        server.shutdown()
        db.close()
    }

    private fun event(id: String, title: String) =
        """{"id":"$id","uid":"u-$id","calendarIds":{"cal1":true},"title":"$title","start":"2026-12-16T09:00:00","duration":"PT30M"}"""

    @Suppress("UNCHECKED_CAST")
    private fun events() = runBlocking { repo.calendarEventDao.eventsFor("acc") as List<CalendarEventEntity> }
        .associate { it.remoteId to it.summary }

    @Test
    fun syncsCalendarsAndContactCardsThenAppliesEventChanges() = runBlocking {
        var eventState = "e1"
        answers["Calendar/get"] = { """{"accountId":"A1","state":"c1","list":[{"id":"cal1","name":"Work","color":"#ff0000"}]}""" }
        answers["CalendarEvent/query"] = { """{"accountId":"A1","queryState":"q","ids":["ev1","ev2"],"position":0}""" }
        answers["CalendarEvent/get"] = { args ->
            val ids = args["ids"]!!
            val list = listOf(event("ev1", if (eventState == "e1") "Standup" else "Standup (moved)"), event("ev2", "Lunch"), event("ev3", "Review"))
                .filter { ids.contains(Regex("\"id\":\"([^\"]+)\"").find(it)!!.groupValues[1]) }
            """{"accountId":"A1","state":"$eventState","list":[${list.joinToString(",")}]}"""
        }
        answers["AddressBook/get"] = { """{"accountId":"A1","state":"b1","list":[{"id":"book1","name":"Personal"}]}""" }
        answers["ContactCard/query"] = { """{"accountId":"A1","queryState":"q","ids":["card1"],"position":0}""" }
        answers["ContactCard/get"] = { args ->
            val card = """{"id":"card1","uid":"u1","addressBookIds":{"book1":true},"name":{"full":"Bo Berg"},"emails":{"e":{"address":"bo@example.org"}}}"""
            """{"accountId":"A1","state":"k1","list":[${if (args["ids"] == "[]") "" else card}]}"""
        }

        val calendars = repo.syncCalendars("acc")
        val contacts = repo.syncContacts("acc")

        assertEquals(listOf(1, 2, 0, null), listOf(calendars.collections, calendars.itemsChanged, calendars.itemsRemoved, calendars.error))
        assertEquals(mapOf("ev1" to "Standup", "ev2" to "Lunch"), events())
        val collection = repo.collectionDao.fetchCollections("acc", "calendar").single()
        assertEquals(listOf("jmap:calendar/cal1", "Work", "e1"), listOf(collection.url, collection.displayName, collection.syncToken))
        @Suppress("UNCHECKED_CAST")
        val card = (repo.addressBookDao.contactsFor("acc") as List<AddressBookContactEntity>).single()
        assertEquals(listOf(null, "Bo Berg", "bo@example.org", "jmap:addressbook/book1"), listOf(contacts.error, card.displayName, card.primaryEmail, card.collectionUrl))

        // Second run: ev3 is new, ev1 changed, ev2 destroyed since state e1.
        eventState = "e2"
        answers["CalendarEvent/changes"] = { args ->
            assertEquals("\"e1\"", args["sinceState"])
            """{"accountId":"A1","oldState":"e1","newState":"e2","hasMoreChanges":false,"created":["ev3"],"updated":["ev1"],"destroyed":["ev2"]}"""
        }
        val second = repo.syncCalendars("acc")

        assertEquals(listOf(2, 1, null), listOf(second.itemsChanged, second.itemsRemoved, second.error))
        assertEquals(mapOf("ev1" to "Standup (moved)", "ev3" to "Review"), events())
        assertEquals("e2", repo.collectionDao.fetchCollections("acc", "calendar").single().syncToken)
    }

    @Test
    fun cannotCalculateChangesFallsBackToAFullFetch() = runBlocking {
        var ids = "\"ev1\",\"ev2\""
        answers["Calendar/get"] = { """{"accountId":"A1","state":"c1","list":[{"id":"cal1","name":"Work"}]}""" }
        answers["CalendarEvent/query"] = { """{"accountId":"A1","queryState":"q","ids":[$ids],"position":0}""" }
        answers["CalendarEvent/get"] = { args ->
            val list = listOf("ev1", "ev2").filter { args["ids"]!!.contains(it) }.map { event(it, "Standup") }
            """{"accountId":"A1","state":"e1","list":[${list.joinToString(",")}]}"""
        }
        repo.syncCalendars("acc")
        // The server forgot state e1: the next run reads every id again and drops the rows it no longer lists.
        ids = "\"ev1\""
        answers["CalendarEvent/changes"] = { """["error",{"type":"cannotCalculateChanges"},"r0"]""" }
        val outcome = repo.syncCalendars("acc")

        assertEquals(listOf(1, 1, null), listOf(outcome.itemsChanged, outcome.itemsRemoved, outcome.error))
        assertEquals(mapOf("ev1" to "Standup"), events())
    }
}
