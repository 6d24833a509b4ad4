package app.agenda

import android.os.Looper
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.push.JmapTestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mail screen's move and cancel-scheduled callbacks through MailViewModel and the app container. */
@RunWith(RobolectricTestRunner::class)
class MailViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val server = JmapTestServer()

    @After
    fun stop() = server.server.shutdown()

    private fun until(done: () -> Boolean) {
        repeat(200) { if (!done()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
    }

    @Test
    fun movedMessageGoesToTheChosenFolder() {
        server.inbox += "e1"
        val id = server.signIn(app)
        val repository = app.container.mailService
        runBlocking { repository.sync(app.container.settingsStore.getAccountInfo(id), null, 50, null) }
        val vm = MailViewModel(app)
        vm.selectedAccountId.value = id

        vm.move(setOf("$id\u0000e1"), "tr")

        until { runBlocking { repository.emailDao.getByIds(id, listOf("e1")) }.single().mailboxId == "tr" }
        assertEquals("tr", runBlocking { repository.emailDao.getByIds(id, listOf("e1")) }.single().mailboxId)
        assertTrue(server.calls.any { it.startsWith("Email/set") && it.contains("\"mailboxIds\":{\"tr\":true}") })
    }

    @Test
    fun cancelledScheduledSendIsGone() {
        val db = app.container.mailService.scheduledSendDao.database
        val sendId = runBlocking { performSuspending(db, false, true) { connection ->
            connection.prepare("INSERT INTO scheduled_sends (accountId, recipients, subject, textBody, sendAtMillis) VALUES (?, ?, ?, ?, ?)").use {
                it.bindText(1, "acc1"); it.bindText(2, "bo@example.org"); it.bindText(3, "Later"); it.bindText(4, "Hi"); it.bindLong(5, 4_000_000_000_000)
                it.step()
            }
            connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
        } }

        MailViewModel(app).cancelScheduled(sendId)

        val dao = app.container.mailService.scheduledSendDao
        until { runBlocking { dao.all() }.none { it.id == sendId } }
        assertEquals(emptyList<Long>(), runBlocking { dao.all() }.map { it.id }.filter { it == sendId })
    }
}
