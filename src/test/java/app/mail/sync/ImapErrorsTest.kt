/*
 * Runs IMAP and SMTP accounts against ScriptedServer sockets on localhost, through the
 * application's own container, with WorkManager driven by the test helper. Each test creates an
 * account pointing at its server and triggers a fetch, a flag change or a send. It then polls the
 * main looper until the outcome shows. Last it checks a notification, the cached row, the outbox
 * entry or whether the socket was released.
 */
package app.mail.sync

import account.AccountCredentials
import account.AccountStore
import account.ConnectionSecurity
import account.TestKeyStore
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import app.lansalin.push.MailFetchWorker
import app.mail.db.EmailEntity
import app.mail.db.SendStatus
import app.mail.mime.ImapException
import app.mail.mime.ScriptedServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The error paths of an IMAP/SMTP account through the app's container: a refused login, a NO reply, a refused recipient. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class ImapErrorsTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    private val repository get() = app.container.mailService

    /**
     * Runs before each test. The test WorkManager keeps the synchronous executor given here, as
     * PRESERVE_EXECUTORS asks, and runs worker coroutines on Dispatchers.Default.
     */
    @Before
    fun work() = WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
        .setWorkerCoroutineContext(Dispatchers.Default).build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)

    /**
     * Installs the test key store, stores a plain-socket localhost account with the given IMAP and
     * SMTP ports, and reads its credentials back by the new id.
     */
    private fun account(imapPort: Int, smtpPort: Int = 1): AccountCredentials {
        TestKeyStore.install()
        val id = AccountStore.createAccount(app.container.settingsStore, "localhost", "ann@example.org", "pw", "Ann", "localhost", imapPort,
            ConnectionSecurity.NONE, "localhost", smtpPort, ConnectionSecurity.NONE, "ann", 32)
        return app.container.settingsStore.getAccountInfo(id)!!
    }

    /**
     * One polling step: it runs pending main-looper tasks, then sleeps 20 ms so worker and socket
     * threads can move.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Polls for up to 20 seconds until the work reaches the wanted state. On timeout it returns
     * quietly and leaves the later assertions to fail.
     */
    private fun awaitWork(id: java.util.UUID, state: WorkInfo.State) {
        val end = System.currentTimeMillis() + 20_000
        while (WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state != state && System.currentTimeMillis() < end) idle()
    }

    @Test(timeout = 60000)
    fun aRefusedLoginAsksTheUserToSignInAgain() {
        // The server refuses LOGIN with AUTHENTICATIONFAILED, yet the wait below expects the fetch
        // worker to end SUCCEEDED.
        ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG NO [AUTHENTICATIONFAILED] Invalid credentials\r\n").use {
            val account = account(it.server.localPort)
            val request = OneTimeWorkRequest.from(MailFetchWorker::class.java)
            WorkManager.getInstance(app).enqueue(request).result.get()
            awaitWork(request.id, WorkInfo.State.SUCCEEDED)

            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // The notification is looked up under the hash code of authrejected: plus the account
            // id.
            assertNotNull(notifications.getNotification(("authrejected:" + account.id).hashCode()))
        }
    }

    @Test(timeout = 60000)
    fun aNoReplyFailsMarkingReadAndTheMessageStaysUnread() = runBlocking(Dispatchers.IO) {
        // LOGIN and SELECT succeed and UID STORE is answered NO, so the flag change fails after
        // the mailbox is open.
        ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG OK [CAPABILITY IMAP4rev1] hi\r\n", "SELECT", "* 1 EXISTS\r\nTAG OK\r\n",
            "UID STORE", "TAG NO [CANNOT] read-only mailbox\r\n", "LOGOUT", "* BYE\r\nTAG OK\r\n").use {
            val account = account(it.server.localPort)
            val id = "imap:${account.id}:INBOX:4"
            repository.emailDao.upsertEmails(listOf(EmailEntity(id, account.id, "INBOX", null, "S", null, null, null, null, false, false, false, 1L, "[]", "{}")))
            // assertThrows takes a plain lambda, so the suspending setRead runs in a nested
            // runBlocking.
            val error = assertThrows(ImapException::class.java) { runBlocking { repository.setRead(account, listOf(id), true) } }

            assertEquals("UID STORE failed: NO [CANNOT] read-only mailbox", error.message)
            // The refused store leaves the cached row unseen.
            assertFalse(repository.emailDao.getByIds(account.id, listOf(id)).single().seen)
        }
    }

    @Test(timeout = 60000)
    fun aRefusedRecipientKeepsTheEntryQueuedWithTheServersReply() {
        // The SMTP dialog accepts EHLO, the AUTH LOGIN exchange of two 334 prompts each followed
        // by a client line, and MAIL. It then refuses RCPT with 550.
        ScriptedServer("220 hi\r\n", false, "EHLO", "250 hi\r\n", "AUTH LOGIN", "334 VXNlcm5hbWU6\r\n", "YW5u", "334 UGFzc3dvcmQ6\r\n",
            "cHc=", "235 ok\r\n", "MAIL", "250 ok\r\n", "RCPT", "550 no such user\r\n").use {
            val account = account(1, it.server.localPort)
            val id = runBlocking(Dispatchers.IO) { repository.sendEmail(account, listOf("to@example.org"), "Hi", "Body", null, emptyList(), null) }
            // The send is queued as unique work named outbox-send- plus the entry id, and single()
            // requires exactly one such request.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("outbox-send-$id").get().single().id
            // The queued work starts only once the test driver reports its constraints met.
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work)
            val end = System.currentTimeMillis() + 20_000
            fun entry() = runBlocking(Dispatchers.IO) { repository.outboxDao.getById(id) }!!
            // Polls until an error is recorded on the entry, or until 20 seconds pass.
            while (entry().lastError == null && System.currentTimeMillis() < end) idle()

            val entry = entry()
            // After one refused attempt the entry is back in QUEUED with attemptCount 1. Its
            // lastError holds the server's reply prefixed with RCPT TO:.
            assertEquals(Triple(SendStatus.QUEUED, 1, "RCPT TO: 550 no such user"), Triple(entry.state, entry.attemptCount, entry.lastError))
        }
    }

    @Test(timeout = 60000)
    fun aRefusedSendClosesItsConnection() {
        // EHLO is refused with 554, so the send fails before any login.
        ScriptedServer("220 hi\r\n", false, "EHLO", "554 no\r\n").use {
            val id = runBlocking(Dispatchers.IO) { repository.sendEmail(account(1, it.server.localPort), listOf("to@example.org"), "Hi", "Body", null, emptyList(), null) }
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(WorkManager.getInstance(app).getWorkInfosForUniqueWork("outbox-send-$id").get().single().id)
            val end = System.currentTimeMillis() + 20_000
            // Waits until the failed attempt is recorded, which happens after the session with the
            // server ends.
            while (runBlocking(Dispatchers.IO) { repository.outboxDao.getById(id) }!!.lastError == null && System.currentTimeMillis() < end) idle()

            // The server serves one connection at a time: the next is greeted only once the refused one is closed.
            it.connect().use { next -> next.soTimeout = 5000; assertEquals("220 hi", next.getInputStream().bufferedReader().readLine()) }
        }
    }
}
