/*
 * Tests AccountSyncRepository against a MockWebServer that answers CalDAV and CardDAV requests
 * from queued replies, with an in-memory database as the cache. The tests cover calendar discovery
 * through the well-known URL, principal and home set, and incremental sync by token with a fresh
 * start when the token is refused. They also cover an ETag comparison when sync-collection is
 * unsupported, contact writes and deletes guarded by If-Match, event creation and whole-series
 * edits, managed attachments, and expansion of cached series. Every request is recorded, so the
 * tests check the headers and bodies the repository sent as well as the rows it cached.
 */
package app.contacts

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavClient
import app.calendar.attachments.DavCollection
import app.calendar.attachments.DavCredentials
import app.calendar.attachments.DavManagedAttachment
import app.calendar.attachments.DavServiceKind
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.AddressBookContactEntity
import app.mail.db.CalendarEventEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountSyncRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()
    private val server = MockWebServer()
    /**
     * Every request the server receives, in arrival order, kept for checking headers and bodies
     * afterwards.
     */
    private val requests = ArrayList<RecordedRequest>()
    /**
     * Queued replies keyed by method and path, query included, for example "PROPFIND /cal/ann/";
     * each request takes the oldest reply left for its key.
     */
    private val replies = HashMap<String, ArrayDeque<MockResponse>>()
    /**
     * The probe always succeeds with fixed credentials and the server root, so the repository
     * talks to the mock server.
     */
    private val repo = AccountSyncRepository(
        DavClient(), { ProbeReady(DavCredentials("ann", "pw"), server.url("/").toString()) },
        db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(),
    )

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // A request with no reply left for its key gets a 500, so a test that queues too
                // few replies or hits an unexpected path sees a server failure.
                return replies["${request.method} ${request.path}"]?.removeFirstOrNull() ?: MockResponse().setResponseCode(500)
            }
        }
    }

    @After
    fun close() {
        server.shutdown()
        db.close()
    }

    /**
     * Queues one reply, so a second call for the same key answers the second request to that key.
     */
    private fun reply(key: String, code: Int, body: String = "", vararg headers: Pair<String, String>) {
        val response = MockResponse().setResponseCode(code).setBody(body)
        headers.forEach { response.setHeader(it.first, it.second) }
        replies.getOrPut(key) { ArrayDeque() }.add(response)
    }

    /**
     * Wraps the responses in a DAV multistatus that declares the prefixes d, c and a for DAV,
     * CalDAV and Apple iCal, and adds a sync-token element when a token is given.
     */
    private fun multistatus(vararg responses: String, token: String? = null) =
        """<?xml version="1.0"?><d:multistatus xmlns:d="DAV:" xmlns:c="urn:ietf:params:xml:ns:caldav" xmlns:a="http://apple.com/ns/ical/">""" +
            responses.joinToString("") + (token?.let { "<d:sync-token>$it</d:sync-token>" } ?: "") + "</d:multistatus>"

    /**
     * One response for the href, with all its props in a single 200 propstat.
     */
    private fun ok(href: String, props: String) =
        "<d:response><d:href>$href</d:href><d:propstat><d:prop>$props</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"

    /** Well-known URL without a home set, the principal with one, and a home with two calendars. */
    private fun serveDiscovery() {
        // The home set fails with 404 here, so discovery has to go on to the principal to find it.
        reply("PROPFIND /.well-known/caldav", 207, multistatus(
            "<d:response><d:href>/.well-known/caldav</d:href>" +
                "<d:propstat><d:prop><d:current-user-principal><d:href>/principals/ann/</d:href></d:current-user-principal></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat>" +
                "<d:propstat><d:prop><c:calendar-home-set/></d:prop><d:status>HTTP/1.1 404 Not Found</d:status></d:propstat></d:response>"))
        reply("PROPFIND /principals/ann/", 207, multistatus(ok("/principals/ann/", "<c:calendar-home-set><d:href>/cal/ann/</d:href></c:calendar-home-set>")))
        // The home lists itself and an inbox as well; neither carries the calendar resource type,
        // and only work and home come back from listCalendars.
        reply("PROPFIND /cal/ann/", 207, multistatus(
            ok("/cal/ann/", "<d:resourcetype><d:collection/></d:resourcetype>"),
            ok("/cal/ann/work/", "<d:resourcetype><d:collection/><c:calendar/></d:resourcetype><d:displayname>Work</d:displayname><a:calendar-color>#FF0000</a:calendar-color>"),
            // The colour sits in a failed propstat, so the calendar has none.
            "<d:response><d:href>/cal/ann/home/</d:href>" +
                "<d:propstat><d:prop><d:resourcetype><d:collection/><c:calendar/></d:resourcetype><d:displayname>Home</d:displayname></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat>" +
                "<d:propstat><d:prop><a:calendar-color>#00FF00</a:calendar-color></d:prop><d:status>HTTP/1.1 403 Forbidden</d:status></d:propstat></d:response>",
            ok("/cal/ann/inbox/", "<d:resourcetype><d:collection/><c:schedule-inbox/></d:resourcetype><d:displayname>Inbox</d:displayname>")))
    }

    @Test
    fun discoversCalendarsWithNameAndColour() = runBlocking {
        serveDiscovery()
        // Hrefs are resolved against the server URL, and the order of the listing is kept.
        assertEquals(listOf(
            DavCollection(server.url("/cal/ann/work/").toString(), DavServiceKind.CALENDAR, "Work", "#FF0000"),
            DavCollection(server.url("/cal/ann/home/").toString(), DavServiceKind.CALENDAR, "Home", null),
        ), repo.listCalendars("acc"))
    }

    @Test
    fun syncsCollectionsIntoCachedEventsAndContinuesFromTheToken() = runBlocking {
        val ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:u1\r\nDTSTART:20240105T090000Z\r\nDTEND:20240105T093000Z\r\nSUMMARY:Standup\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        serveDiscovery()
        // The first sync returns one event with data, one member already gone, and the token to
        // continue from.
        reply("REPORT /cal/ann/work/", 207, multistatus(
            ok("/cal/ann/work/a.ics", "<d:getetag>\"e1\"</d:getetag><c:calendar-data>$ics</c:calendar-data>"),
            "<d:response><d:href>/cal/ann/work/gone.ics</d:href><d:status>HTTP/1.1 404 Not Found</d:status></d:response>",
            token = "tok-1"))
        reply("REPORT /cal/ann/home/", 207, multistatus(token = "tok-h"))

        assertEquals(DavSyncOutcome(2, 1, 1, null), repo.syncCalendars("acc"))
        // Rows are keyed by account and href path, and the ETag is stored without its quotes.
        val event = db.calendarEventDao().query("acc", "/cal/ann/work/a.ics") as CalendarEventEntity
        assertEquals("Standup" to "e1", event.summary to event.etag)

        // The first sync used up the discovery replies, so they are queued again for the second.
        serveDiscovery()
        // This time the event itself is reported gone, which removes its row.
        reply("REPORT /cal/ann/work/", 207, multistatus(
            "<d:response><d:href>/cal/ann/work/a.ics</d:href><d:status>HTTP/1.1 404 Not Found</d:status></d:response>", token = "tok-2"))
        // The home calendar's stored token is refused: it is fetched again from the start.
        reply("REPORT /cal/ann/home/", 403)
        reply("REPORT /cal/ann/home/", 207, multistatus(token = "tok-h2"))

        assertEquals(DavSyncOutcome(2, 0, 1, null), repo.syncCalendars("acc"))
        assertNull(db.calendarEventDao().query("acc", "/cal/ann/work/a.ics"))
        // Pulls the sync-token each REPORT sent; the request bodies use an upper-case D prefix.
        // Dropping the first two leaves the second sync: the work token, the refused home token,
        // then an empty token for the fresh start.
        val reports = requests.filter { it.method == "REPORT" }.map { it.path + " " + it.body.readUtf8().substringAfter("<D:sync-token>").substringBefore("<") }
        assertEquals(listOf("/cal/ann/work/ tok-1", "/cal/ann/home/ tok-h", "/cal/ann/home/ "), reports.drop(2))
    }

    @Test
    fun comparesEtagsWhenTheServerHasNoSyncCollection() = runBlocking {
        // Two rows are cached before the sync: old, which the server no longer lists, and same,
        // whose ETag still matches.
        val work = server.url("/cal/ann/work/").toString()
        for ((name, etag) in listOf("old" to "o1", "same" to "s1")) {
            db.calendarEventDao().saveAll(listOf(CalendarEventEntity("acc", "/cal/ann/work/$name.ics", work, etag, name,
                name, null, null, "2024-01-05T09:00", null, "UTC", false, false, null, "", null, 19727L, null, "", "icalendar", null)))
        }
        serveDiscovery()
        // A 501 to the sync-collection REPORT makes the repository list the collection's ETags
        // with PROPFIND instead.
        reply("REPORT /cal/ann/work/", 501)
        reply("PROPFIND /cal/ann/work/", 207, multistatus(ok("/cal/ann/work/", "<d:resourcetype><d:collection/><c:calendar/></d:resourcetype>"),
            ok("/cal/ann/work/same.ics", "<d:getetag>\"s1\"</d:getetag>"), ok("/cal/ann/work/new.ics", "<d:getetag>\"n1\"</d:getetag>")))
        // The second REPORT on work fetches the members whose ETags are new or changed.
        reply("REPORT /cal/ann/work/", 207, multistatus(ok("/cal/ann/work/new.ics", "<d:getetag>\"n1\"</d:getetag><c:calendar-data>" +
            "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:n\r\nDTSTART:20240106T090000Z\r\nSUMMARY:New\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n</c:calendar-data>")))
        reply("REPORT /cal/ann/home/", 207, multistatus(token = "tok-h"))

        assertEquals(DavSyncOutcome(2, 1, 1, null), repo.syncCalendars("acc"))
        // Index 1 skips the refused sync-collection REPORT; only new.ics is fetched, since
        // same.ics kept its ETag.
        val multiget = requests.filter { it.method == "REPORT" && it.path == "/cal/ann/work/" }[1].body.readUtf8()
        assertTrue(multiget.contains("<D:href>/cal/ann/work/new.ics</D:href>") && !multiget.contains("same.ics"))
        // old.ics was missing from the listing, so its row is removed, while same keeps its row
        // and ETag.
        assertNull(db.calendarEventDao().query("acc", "/cal/ann/work/old.ics"))
        assertEquals("s1", (db.calendarEventDao().query("acc", "/cal/ann/work/same.ics") as CalendarEventEntity).etag)
        assertEquals("New", (db.calendarEventDao().query("acc", "/cal/ann/work/new.ics") as CalendarEventEntity).summary)
    }

    /**
     * Seeds one cached contact at c.vcf with the given ETag, the value later sent in If-Match.
     */
    private suspend fun cacheContact(etag: String) {
        db.davCollectionDao().saveContacts(listOf(AddressBookContactEntity("acc", "/card/ann/book/c.vcf",
            server.url("/card/ann/book/").toString(), etag, "c1", "Bob", "", "", null, null, false, "", "", "", "vcard", null)))
    }

    @Test
    fun deletingAContactChangedOnTheServerFailsAndKeepsIt() = runBlocking {
        cacheContact("v1")
        // A 412 Precondition Failed means the contact changed on the server after that ETag was
        // cached.
        reply("DELETE /card/ann/book/c.vcf", 412)

        val outcome = repo.deleteContact("acc", "/card/ann/book/c.vcf")

        assertEquals("This item changed on the server since the last sync", outcome.error)
        // The cached ETag is sent with its quotes restored.
        assertEquals("\"v1\"", requests.single().getHeader("If-Match"))
        assertEquals("v1", contact("/card/ann/book/c.vcf")?.etag)
    }

    @Test
    fun followsPercentEncodedHrefsAsTheServerWroteThem() = runBlocking {
        // The home set comes straight from the well-known URL. Its percent-escapes must stay as
        // written, because replies are keyed on the escaped paths and a decoded request would get
        // a 500.
        reply("PROPFIND /.well-known/caldav", 207, multistatus(ok("/.well-known/caldav",
            "<c:calendar-home-set><d:href>/cal/ann%40example.org/</d:href></c:calendar-home-set>")))
        reply("PROPFIND /cal/ann%40example.org/", 207, multistatus(
            ok("/cal/ann%40example.org/work%20plans/", "<d:resourcetype><d:collection/><c:calendar/></d:resourcetype>")))

        val calendar = repo.listCalendars("acc").single().url
        assertEquals(server.url("/cal/ann%40example.org/work%20plans/").toString(), calendar)

        // A new event is cached under the href the server's sync will list it by.
        reply("PUT /cal/ann%40example.org/work%20plans/u9.ics", 201, "", "ETag" to "\"n1\"")
        // The new resource's href is the calendar path plus the UID and .ics.
        val written = repo.saveEvent("acc", "Lunch", LocalDate.of(2024, 3, 1), LocalTime.of(12, 0), LocalTime.of(13, 0),
            null, null, calendarId = calendar, uid = "u9")
        assertEquals("/cal/ann%40example.org/work%20plans/u9.ics", written.href)
        assertEquals("n1", (db.calendarEventDao().query("acc", written.href!!) as CalendarEventEntity).etag)
    }

    @Test
    fun deletingAContactAlreadyGoneOnTheServerRemovesItFromTheCache() = runBlocking {
        cacheContact("v1")
        // A 404 on DELETE counts as success: the contact is already gone, so the cache drops it
        // too.
        reply("DELETE /card/ann/book/c.vcf", 404)

        assertEquals(DavWriteOutcome(2, "/card/ann/book/c.vcf", null), repo.deleteContact("acc", "/card/ann/book/c.vcf"))
        assertNull(contact("/card/ann/book/c.vcf"))
    }

    @Test
    fun writesAContactWithIfMatchAndCachesTheNewEtag() = runBlocking {
        cacheContact("v1")
        // A 204 with a new ETag confirms the write.
        reply("PUT /card/ann/book/c.vcf", 204, "", "ETag" to "\"v2\"")
        val card = "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:c1\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@x.test\r\nEND:VCARD\r\n"

        val outcome = repo.pushContact("acc", server.url("/card/ann/book/").toString(), "/card/ann/book/c.vcf", card)

        assertEquals(DavWriteOutcome(2, "/card/ann/book/c.vcf", null), outcome)
        assertEquals("\"v1\"", requests.single().getHeader("If-Match"))
        val cached = contact("/card/ann/book/c.vcf")!!
        // The cached row takes the new ETag and fields read from the written card: FN as display
        // name and EMAIL as primary address.
        assertEquals(listOf("v2", "Bob Stone", "bob@x.test"), listOf(cached.etag, cached.displayName, cached.primaryEmail))
    }

    @Test
    fun savesANewEventIntoTheGivenCalendarAndCachesIt() = runBlocking {
        // A 201 Created answers the PUT to the calendar path plus the UID.
        reply("PUT /cal/ann/work/u9.ics", 201, "", "ETag" to "\"n1\"")

        val outcome = repo.saveEvent("acc", "Lunch, downtown", LocalDate.of(2024, 3, 1), LocalTime.of(12, 0), LocalTime.of(13, 0),
            "Cafe", null, reminders = listOf(15), calendarId = server.url("/cal/ann/work/").toString(), uid = "u9")

        assertEquals(DavWriteOutcome(2, "/cal/ann/work/u9.ics", null), outcome)
        val put = requests.single()
        // A new resource is written without If-Match.
        assertNull(put.getHeader("If-Match"))
        // The comma in the title is escaped in the written SUMMARY.
        assertTrue(put.body.readUtf8().contains("SUMMARY:Lunch\\, downtown\r\n"))
        val cached = db.calendarEventDao().query("acc", "/cal/ann/work/u9.ics") as CalendarEventEntity
        assertEquals(listOf("Lunch, downtown", "n1", "2024-03-01T12:00"), listOf(cached.summary, cached.etag, cached.startLocal))
    }

    @Test
    fun addsAndRemovesAManagedAttachmentKeepingTheEventEtag() = runBlocking {
        val href = "/cal/ann/work/a.ics"
        db.calendarEventDao().saveAll(listOf(CalendarEventEntity("acc", href, server.url("/cal/ann/work/").toString(), "e1", "u1",
            "Standup", null, null, "2024-01-05T09:00", null, "UTC", false, false, null, "", null, 19727L, null, "", "icalendar", null)))
        // The add reply names the managed attachment in Cal-Managed-ID and returns the event's new
        // ETag, and the remove URL carries that ID.
        reply("POST /cal/ann/work/a.ics?action=attachment-add", 201, "", "Cal-Managed-ID" to "m1", "ETag" to "\"e2\"")
        reply("POST /cal/ann/work/a.ics?action=attachment-remove&managed-id=m1", 200, "", "ETag" to "\"e3\"")

        assertEquals(DavManagedAttachment("m1", null, "e2"),
            repo.uploadAttachment("acc", href, "notes.txt", "text/plain", "hello".toByteArray()))
        // The event's cached ETag follows each attachment change: e1 to e2 here, then e2 to e3
        // after removal.
        assertEquals("e2", (db.calendarEventDao().query("acc", href) as CalendarEventEntity).etag)
        // The file name is sent in Content-Disposition.
        assertEquals("attachment;filename=\"notes.txt\"", requests[0].getHeader("Content-Disposition"))

        repo.removeAttachment("acc", href, "m1")
        assertEquals("e3", (db.calendarEventDao().query("acc", href) as CalendarEventEntity).etag)
    }

    @Test
    fun expandsCachedSeriesIntoTheAgendaWithExcludedAndMovedOccurrences() = runBlocking {
        // A weekly series of four from 1 January 2024 gives 1, 8, 15 and 22 January. 8 January is
        // excluded and 15 January is replaced by the moved instance at 14:00, leaving three
        // entries.
        val ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:s1\r\nDTSTART:20240101T090000\r\nDTEND:20240101T093000\r\n" +
            "RRULE:FREQ=WEEKLY;COUNT=4\r\nEXDATE:20240108T090000\r\nSUMMARY:Sync\r\nEND:VEVENT\r\n" +
            "BEGIN:VEVENT\r\nUID:s1\r\nRECURRENCE-ID:20240115T090000\r\nDTSTART:20240115T140000\r\nDTEND:20240115T143000\r\n" +
            "SUMMARY:Sync (moved)\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        val rows = DavItemMapper.toCalendarEvents("acc", "/cal/ann/work/", app.calendar.attachments.DavItem("/cal/ann/work/s.ics", "e1", ics), repo.zoneProvider())
        db.calendarEventDao().saveAll(rows as List<CalendarEventEntity>)

        val agenda = repo.queryEventsBetween("acc", LocalDate.of(2024, 1, 1), LocalDate.of(2024, 1, 31)).first()

        assertEquals(listOf("2024-01-01 09:00 Sync", "2024-01-15 14:00 Sync (moved)", "2024-01-22 09:00 Sync"),
            agenda.map { "${it.date} ${it.startTime} ${it.title}" })
        // Each occurrence points back at its resource, the moved one included.
        assertEquals(setOf("/cal/ann/work/s.ics"), agenda.map { it.handle }.toSet())
    }

    @Test
    fun editingAWholeSeriesKeepsItsLengthExclusionsAndMovedOccurrences() = runBlocking {
        // The series runs past midnight, from 09:00 on 1 January to 10:00 on 2 January. Its EXDATE
        // is folded over two lines, and 22 January is overridden.
        val ics = "BEGIN:VCALENDAR\r\nBEGIN:VEVENT\r\nUID:s1\r\nDTSTART:20240101T090000\r\nDTEND:20240102T100000\r\n" +
            "RRULE:FREQ=WEEKLY;COUNT=4\r\nEXDATE:20240108T090000,\r\n 20240115T090000\r\nSUMMARY:Sync\r\nEND:VEVENT\r\n" +
            "BEGIN:VEVENT\r\nUID:s1\r\nRECURRENCE-ID:20240122T090000\r\nDTSTART:20240122T140000\r\nSUMMARY:Sync (moved)\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n"
        val work = server.url("/cal/ann/work/").toString()
        db.calendarEventDao().saveAll(DavItemMapper.toCalendarEvents("acc", work, app.calendar.attachments.DavItem("/cal/ann/work/s.ics", "e1", ics), repo.zoneProvider()) as List<CalendarEventEntity>)
        reply("PUT /cal/ann/work/s.ics", 204, "", "ETag" to "\"e2\"")

        // Only the title is marked changed, and the edit applies to the whole series.
        val outcome = repo.updateEvent("acc", "/cal/ann/work/s.ics", setOf(app.calendar.parse.ChangedField.TITLE), "Sync all",
            LocalDate.of(2024, 1, 1), LocalTime.of(9, 0), LocalTime.of(10, 0), null, null, null, emptyList(), null,
            app.calendar.parse.RecurrenceScope.WHOLE_SERIES)

        assertEquals(null, outcome.error)
        val put = requests.single().body.readUtf8()
        // The written body keeps the original end, the exclusions unfolded on one line, and the
        // override's RECURRENCE-ID.
        for (line in listOf(":20240102T100000\r\n", "\r\nEXDATE:20240108T090000,20240115T090000\r\n", "\r\nRECURRENCE-ID:20240122T090000\r\n")) {
            assertTrue(put, put.contains(line))
        }
    }

    @Test
    fun theContainersRepositorySignsInWithTheStoredAccount() = runBlocking {
        account.TestKeyStore.install()
        val store = account.AccountStore(ApplicationProvider.getApplicationContext())
        val id = account.AccountStore.createAccount(store, server.url("/").toString(), "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, "ann", 4080 - 16)
        // This repository is built on the account store instead of a probe lambda, so the
        // credentials come from the stored account.
        val containers = AccountSyncRepository(DavClient(), store, db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(), app.jmap.calls.JmapClient())
        serveDiscovery()

        assertEquals(listOf("Work", "Home"), containers.listCalendars(id).map { it.displayName })
        // Basic authentication uses the user name and password given to createAccount.
        assertEquals(okhttp3.Credentials.basic("ann", "secret"), requests.first().getHeader("Authorization"))
        // An unknown account id yields an error outcome that names it rather than an exception.
        assertEquals("No stored account gone", containers.syncCalendars("gone").error)
    }

    /**
     * Reads the cached contact row for account acc and the href, or null when there is none.
     */
    private suspend fun contact(href: String): AddressBookContactEntity? =
        androidx.room.util.performSuspending(db, true, false, app.contacts.sync.DatabaseQuery(1, "acc", href)) as AddressBookContactEntity?
}
