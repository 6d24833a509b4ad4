/*
 * Runs the DAV sync end to end against a radicale server started on a free loopback port in a
 * temporary directory. One device writes an event and a vCard; a second device, with its own
 * in-memory cache but the same server account, must sync both back. stop ends the process, closes
 * each database that device opened and deletes the directory.
 */
package app.contacts

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavClient
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.AddressBookContactEntity
import app.mail.db.CalendarEventEntity
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAV jobs against Debian's radicale on loopback (tools/servers/radicale.sh; .ci/run installs it). */
@RunWith(RobolectricTestRunner::class)
class RadicaleSyncTest {
    private val dir = Files.createTempDirectory("radicale").toFile()
    /**
     * ServerSocket(0) gets a free port from the system and closes it at once so radicale can bind
     * it.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * The script gets the data directory, port, user and password; its combined output goes to a
     * log file in that directory.
     */
    private val radicale = ProcessBuilder("tools/servers/radicale.sh", dir.path, "$port", "ann", "secret")
        .redirectErrorStream(true).redirectOutput(File(dir, "log")).start()
    private val dbs = ArrayList<LansalinDatabase>()

    @After
    fun stop() {
        radicale.destroy()
        radicale.waitFor()
        dbs.forEach { it.close() }
        dir.deleteRecursively()
    }

    /** A device: its own cache, signed in with the stored account whose server is the local radicale. */
    private fun device(): Pair<AccountSyncRepository, String> {
        account.TestKeyStore.install()
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
            .allowMainThreadQueries().build().also { dbs.add(it) }
        val store = account.AccountStore(ApplicationProvider.getApplicationContext())
        // The account's server is the local radicale; the returned id is what the sync calls below
        // take.
        val id = account.AccountStore.createAccount(store, "http://127.0.0.1:$port/", "ann@example.org", "secret", "Ann",
            null, 0, null, null, 0, null, "ann", 4080 - 16)
        return AccountSyncRepository(DavClient(), store, db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(),
            app.jmap.calls.JmapClient()) to id
    }

    @Test
    fun writesAnEventAndAContactThatAnotherDeviceSyncsBack() = runBlocking {
        // Tries to connect up to 100 times, sleeping 100 ms after each failure, so radicale gets
        // about ten seconds to start listening.
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isFailure) Thread.sleep(100) }
        val (phone, id) = device()
        assertEquals(listOf("Calendar"), phone.listCalendars(id).map { it.displayName })
        assertEquals(DavSyncOutcome(1, 0, 0, null), phone.syncCalendars(id))
        assertEquals(DavSyncOutcome(1, 0, 0, null), phone.syncContacts(id))
        // The uid u9 also names the event's resource, read back on the second device as
        // /ann/calendar/u9.ics.
        val saved = phone.saveEvent(id, "Lunch", LocalDate.of(2024, 3, 1), LocalTime.of(12, 0), LocalTime.of(13, 0), "Cafe", null, uid = "u9")
        assertEquals(null, saved.error)
        val book = "http://127.0.0.1:$port/ann/contacts/"
        val card = "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:c1\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@x.test\r\nEND:VCARD\r\n"
        assertEquals(null, phone.pushContact(id, book, "/ann/contacts/c1.vcf", card).error)

        val (tablet, id2) = device()
        // On this fresh device the second count rises from 0 to 1: the event and the card written
        // above arrive.
        assertEquals(DavSyncOutcome(1, 1, 0, null), tablet.syncCalendars(id2))
        assertEquals(DavSyncOutcome(1, 1, 0, null), tablet.syncContacts(id2))
        val event = tablet.calendarEventDao.query(id2, "/ann/calendar/u9.ics") as CalendarEventEntity
        // startLocal keeps the wall-clock time without a zone.
        assertEquals(listOf("Lunch", "Cafe", "2024-03-01T12:00"), listOf(event.summary, event.location, event.startLocal))
        val contact = androidx.room.util.performSuspending(tablet.addressBookDao.database, true, false,
            app.contacts.sync.DatabaseQuery(1, id2, "/ann/contacts/c1.vcf")) as AddressBookContactEntity
        assertEquals(listOf("Bob Stone", "bob@x.test"), listOf(contact.displayName, contact.primaryEmail))
    }
}
