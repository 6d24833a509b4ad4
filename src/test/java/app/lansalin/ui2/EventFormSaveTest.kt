package app.lansalin.ui2

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.agenda.SyncViewModel
import app.calendar.attachments.DavClient
import app.contacts.AccountSyncRepository
import app.jmap.calls.JmapClient
import app.lansalin.composeHost
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.CalendarEventEntity
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider
import unnamed.EventCreateLambda

/** The mail screen's new-event form (EventFormScreen) saving through its save (EventCreateLambda) to radicale on loopback. */
@RunWith(RobolectricTestRunner::class)
class EventFormSaveTest {
    private val compose = createComposeRule()
    private val dir = Files.createTempDirectory("radicale").toFile()
    private val port = ServerSocket(0).use { it.localPort }
    private val radicale = ProcessBuilder("tools/servers/radicale.sh", dir.path, "$port", "ann", "secret").redirectErrorStream(true).redirectOutput(File(dir, "log")).start()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    @After
    fun stop() {
        radicale.destroy()
        radicale.waitFor()
        dir.deleteRecursively()
    }

    @Test
    fun aNewEventSavedInTheFormReachesTheCalendar() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isFailure) Thread.sleep(100) }
        account.TestKeyStore.install()
        val store = AppContainerProvider.get(app).settingsStore
        val id = account.AccountStore.createAccount(store, "http://127.0.0.1:$port/", "ann@example.org", "secret", "Ann",
            null, 0, null, null, 0, null, "ann", 4080 - 16)
        val vm = SyncViewModel(app)
        vm.selectedCalendar.value = id
        runBlocking { vm.runSync() }
        val saving = mutableStateOf<Any?>(false)
        val error = mutableStateOf<Any?>(null)
        val recent = mutableStateOf<Any?>(emptyList<Any>())
        val request = mutableStateOf<Any?>("open")
        val onSave = EventCreateLambda(CoroutineScope(Dispatchers.IO), saving, error, vm.calendarSync, "failed", recent, request, 0)
        val day = LocalDate.of(2024, 3, 1)
        compose.setContent {
            EventFormKt.EventFormScreen("New event", day, null, onSave, {}, null, saving.value as Boolean, error.value as String?, false,
                currentComposer, 0, 0)
        }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Dentist")
        compose.onNodeWithText("Save").performClick()
        repeat(100) { if (request.value != null) { Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idle() } }
        val db = Room.inMemoryDatabaseBuilder(app, LansalinDatabase::class.java).allowMainThreadQueries().build()
        val tablet = AccountSyncRepository(DavClient(), store, db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(), JmapClient())
        runBlocking { tablet.syncCalendars(id) }
        val event = (runBlocking { tablet.calendarEventDao.eventsFor(id) } as List<*>).single() as CalendarEventEntity
        assertEquals(listOf("Dentist", "2024-03-01T09:00"), listOf(event.summary, event.startLocal))
        assertEquals(listOf(null, null), listOf(request.value, error.value))
        db.close()
    }
}
