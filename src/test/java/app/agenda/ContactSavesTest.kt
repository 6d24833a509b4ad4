/*
 * Starts a radicale server on a free loopback port with a temp data directory, then plays two
 * devices against it: a SyncViewModel, and an AccountSyncRepository on its own in-memory Room
 * database as the tablet. The tablet writes a vCard with an address, the view model syncs it and
 * saves an edit through ContactUpdateLambda, and the tablet syncs again to read the server's copy.
 */
package app.agenda

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.attachments.DavClient
import app.contacts.AccountSyncRepository
import app.jmap.calls.JmapClient
import app.lansalin.core.data.db.LansalinDatabase
import app.lansalin.ui.Contact
import app.mail.db.AddressBookContactEntity
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.AppContainerProvider

/** The mail screen's contact editor save against radicale on loopback, read back by another device. */
@RunWith(RobolectricTestRunner::class)
class ContactSavesTest {
    private val dir = Files.createTempDirectory("radicale").toFile()
    /**
     * Binds port 0 to get a free port, then closes it for radicale to take.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val radicale = ProcessBuilder("tools/servers/radicale.sh", dir.path, "$port", "ann", "secret").redirectErrorStream(true).redirectOutput(File(dir, "log")).start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, LansalinDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun stop() {
        // Waits for the server to exit before its directory is deleted.
        radicale.destroy()
        radicale.waitFor()
        db.close()
        dir.deleteRecursively()
    }

    // The form has no address field: an edited contact keeps its addresses on the server.
    @Test
    fun editingAContactKeepsItsAddresses() = runBlocking {
        // Polls up to 100 times, 100 ms apart, until radicale accepts a connection; the test goes
        // on after the last attempt either way.
        repeat(100) { if (runCatching { Socket("127.0.0.1", port).close() }.isFailure) Thread.sleep(100) }
        account.TestKeyStore.install()
        val store = AppContainerProvider.get(app).settingsStore
        val id = account.AccountStore.createAccount(store, "http://127.0.0.1:$port/", "ann@example.org", "secret", "Ann",
            null, 0, null, null, 0, null, "ann", 4080 - 16)
        val tablet = AccountSyncRepository(DavClient(), store, db.addressBookDao(), db.calendarEventDao(), db.davCollectionDao(), JmapClient())
        val vm = SyncViewModel(app)
        vm.selectedCalendar.value = id
        vm.runSync()
        val card = "BEGIN:VCARD\r\nVERSION:3.0\r\nUID:c1\r\nFN:Bob Stone\r\nN:Stone;Bob;;;\r\nEMAIL:bob@x.test\r\nADR:;;1 Main St;;;;\r\nEND:VCARD\r\n"
        tablet.pushContact(id, "http://127.0.0.1:$port/ann/contacts/", "/ann/contacts/c1.vcf", card)
        // This sync brings c1, with its address, into the view model.
        vm.runSync()
        val bob = Contact("dav:/ann/contacts/c1.vcf", "Bob", "Stone", "", "bob@x.test", listOf("bob@x.test"), listOf<String>(),
            listOf("1 Main St"), "", "", "", null, listOf<Any>(), null)
        // The edit renames Bob to Robert and has an empty id and address list.
        val edited = Contact("", "Robert", "Stone", "", "bob@x.test", listOf("bob@x.test"), listOf<String>(), listOf<String>(),
            "", "", "", null, listOf<Any>(), null)
        val error = mutableStateOf<Any?>(null)
        // coroutineScope returns only once every coroutine launched in this scope has finished.
        coroutineScope {
            ContactUpdateLambda(bob, this, mutableStateOf(false), error, vm.contactsSync, "failed", mutableStateOf(emptyMap<Any, Any>()),
                mutableStateOf(bob), 0).invoke(edited)
        }
        tablet.syncContacts(id)
        val raw = ((tablet.addressBookDao.contactsFor(id) as List<*>).single() as AddressBookContactEntity).raw
        // Passes only if no error was set and the server copy has both the new name and the
        // address.
        assertTrue(error.value == null && raw.contains("FN:Robert Stone") && raw.contains("1 Main St"))
    }
}
