/*
 * Runs SyncViewModel's calendar and contact paths against a radicale server on loopback, with an
 * AccountSyncRepository on its own in-memory Room database standing in for a second device. Before
 * each test an account is created and the view model synced; then one side writes and the other
 * syncs and reads. Edits made through the view model are checked on the tablet, and writes from
 * the tablet are checked in the view model's agenda and contact flows.
 */
package app.agenda

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavClient
import app.contacts.AccountSyncRepository
import app.jmap.calls.JmapClient
import app.lansalin.core.data.db.LansalinDatabase
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.lansalin.ui.Contact
import app.lansalin.ui.LansalinCalendarContent
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import org.robolectric.Shadows.shadowOf
import app.lansalin.ui.EventScope
import app.lansalin.ui.LansalinEvent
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.AppContainerProvider

/** SyncViewModel's calendar/contact jobs (its agenda and contact flows, its DavSyncClients) against radicale on loopback, with another device. */
@RunWith(RobolectricTestRunner::class)
class DavSyncClientTest {
    private val dir = Files.createTempDirectory("radicale").toFile()
    private val port = ServerSocket(0).use { it.localPort }
    private val radicale = ProcessBuilder("tools/servers/radicale.sh", dir.path, "$port", "ann", "secret").redirectErrorStream(true).redirectOutput(File(dir, "log")).start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var vm: SyncViewModel
    private lateinit var tablet: AccountSyncRepository
    private lateinit var db: LansalinDatabase

    @Before
    fun signIn() = runBlocking {
        // Waits up to about 10 s for radicale to accept connections.
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isFailure) Thread.sleep(100) }
        account.TestKeyStore.install()
        val store = AppContainerProvider.get(app).settingsStore
        val id = account.AccountStore.createAccount(store, "http://127.0.0.1:$port/", "ann@example.org", "secret", "Ann",
            null, 0, null, null, 0, null, "ann", 4080 - 16)
        vm = SyncViewModel(app)
        vm.selectedCalendar.value = id
        // The view model syncs once here, before any test writes.
        vm.runSync()
        // This database is used only by the tablet, so it holds just what the tablet syncs from
        // the server.
        db = Room.inMemoryDatabaseBuilder(app, LansalinDatabase::class.java).allowMainThreadQueries().build()
        tablet = AccountSyncRepository(DavClient(), store, db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(),
            JmapClient())
    }

    @After
    fun stop() {
        radicale.destroy()
        // The server must exit before its directory is deleted.
        radicale.waitFor()
        db.close()
        dir.deleteRecursively()
    }

    /**
     * Events share id "e", 1 March 2024 from 12:00 to 13:00 and the list [10]; handle is empty for
     * a new event and "dav:" plus the server href for one already stored.
     */
    private fun event(title: String, location: String, handle: String) = LansalinEvent("e", title, LocalDate.of(2024, 3, 1),
        LocalTime.of(12, 0), LocalTime.of(13, 0), location, "", null, null, listOf(10), handle, 0)

    @Test
    fun updatesAnEventThatAnotherDeviceSyncsBack() = runBlocking {
        val id = vm.selectedCalendar.value!!
        // The test takes a null result from createEvent as success.
        assertEquals(null, vm.calendarSync.createEvent(event("Lunch", "Cafe", "")))
        // single() requires exactly one stored event; its href becomes the handle of both
        // versions.
        val href = (vm.calendarRepo.calendarEventDao.eventsFor(id) as List<*>).map { (it as CalendarEventEntity).href }.single()
        val before = event("Lunch", "Cafe", "dav:$href")
        assertEquals(null, vm.calendarSync.updateEvent(before, event("Team lunch", "Park", "dav:$href"), EventScope.ALL_EVENTS))
        tablet.syncCalendars(id)
        val synced = tablet.calendarEventDao.query(id, href) as CalendarEventEntity
        // The tablet sees the new title and place; the start is unchanged, in local form.
        assertEquals(listOf("Team lunch", "Park", "2024-03-01T12:00"), listOf(synced.summary, synced.location, synced.startLocal))
    }

    @Test
    fun theEditFormsSaveReachesTheCalendarAndClosesTheForm() = runBlocking {
        val id = vm.selectedCalendar.value!!
        assertEquals(null, vm.calendarSync.createEvent(event("Lunch", "Cafe", "")))
        val href = (vm.calendarRepo.calendarEventDao.eventsFor(id) as List<*>).map { (it as CalendarEventEntity).href }.single()
        val stored = event("Lunch", "Cafe", "dav:$href")
        val edited = event("Lunch", "Park", "dav:$href")
        val editing = mutableStateOf<Any?>(stored)
        val saving = mutableStateOf<Any?>(true)
        val error = mutableStateOf<Any?>(null)
        val index = mutableStateOf<Any?>(emptyMap<String, Any>())
        // The save job runs on the runBlocking scope. Afterwards the form is closed (editing
        // null), saving is off, no error is set and the index maps "e" to the edited event.
        EventSaveJob(vm.calendarSync, edited, stored, EventScope.ALL_EVENTS, "failed", saving, error, index, editing, null)(this)
        tablet.syncCalendars(id)
        assertEquals("Park", (tablet.calendarEventDao.query(id, href) as CalendarEventEntity).location)
        assertEquals(listOf(null, false, null, mapOf("e" to edited)), listOf(editing.value, saving.value, error.value, index.value))
    }

    @Test
    fun showsAnEventWrittenOnAnotherDeviceInTheAgenda() {
        val id = vm.selectedCalendar.value!!
        // The tablet syncs before writing.
        runBlocking { tablet.syncCalendars(id) }
        val day = LocalDate.now()
        // Today, so the date asserted below is the one the tablet wrote; Standup starts at 09:00.
        assertEquals(null, runBlocking { tablet.saveEvent(id, "Standup", day, LocalTime.of(9, 0), null, null, null) }.error)
        runBlocking { vm.runSync() }
        var seen: LansalinCalendarContent? = null
        // viewModelScope dispatches on the main thread, whose Robolectric looper runs queued work
        // only when idled, so the loop below idles it every 50 ms, up to 100 times, until an event
        // arrives.
        val watch = vm.viewModelScope.launch { vm.calendarContent.collect { seen = it } }
        repeat(100) { if (seen?.events.isNullOrEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        watch.cancel()
        // Only the tablet's event, on today's date, is listed.
        assertEquals(listOf("Standup" to day), seen!!.events.map { it.title to it.date })
    }

    @Test
    fun listsAContactWrittenOnAnotherDevice() {
        val id = vm.selectedCalendar.value!!
        val card = "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:c1\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@x.test\r\nEND:VCARD\r\n"
        // A vCard pushed straight to the server's contacts collection.
        assertEquals(null, runBlocking { tablet.pushContact(id, "http://127.0.0.1:$port/ann/contacts/", "/ann/contacts/c1.vcf", card) }.error)
        runBlocking { vm.runSync() }
        var seen: List<*>? = null
        val watch = vm.viewModelScope.launch { vm.contactsContent.collect { seen = it.contacts as List<*> } }
        repeat(100) { if (seen.isNullOrEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        watch.cancel()
        // The listed id is "dav:" plus the card's server path.
        assertEquals(listOf("dav:/ann/contacts/c1.vcf" to "bob@x.test"), seen!!.map { (it as Contact).id to it.email })
    }

    @Test
    fun createsAContactThatAnotherDeviceSyncsBack() = runBlocking {
        val id = vm.selectedCalendar.value!!
        val bob = Contact("c", "Bob", "Stone", "", "bob@x.test", listOf<String>(), listOf("+1 555"), listOf<String>(), "", "", "",
            null, listOf<Any>(), null)
        // Null again means the create succeeded.
        assertEquals(null, vm.contactsSync.createContact(bob))
        tablet.syncContacts(id)
        val contact = (tablet.addressBookDao.contactsFor(id) as List<*>).single() as AddressBookContactEntity
        // The server copy's display name joins first and last name.
        assertEquals(listOf("Bob Stone", "bob@x.test"), listOf(contact.displayName, contact.primaryEmail))
    }
}
