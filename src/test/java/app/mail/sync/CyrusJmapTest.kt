/*
 * Runs a full JMAP sync against a real cyrus-imapd that a shell script starts on a free loopback
 * port. Each test instance gets its own temporary directory, port, server process and in-memory
 * Room database, and stop() tears all of them down. The test waits for the server's ready marker,
 * wires a MailRepository, syncs account "acc1" with basic auth and then reads the inbox rows from
 * the database.
 */
package app.mail.sync

import account.AccountCredentials
import account.AccountStore
import account.AuthType
import account.MailProtocol
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.JmapAuth
import app.jmap.calls.JmapClient
import app.jmap.calls.OAuthErrorParser
import app.lansalin.core.data.db.LansalinDatabase
import app.lansalin.sync.SessionState
import app.mail.mime.ImapClient
import app.mail.mime.MessageParser
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timing.SyncClock

/** The mail sync against Debian's cyrus-imapd JMAP on loopback (tools/servers/cyrus.sh; .ci/run installs it). */
// A plain Application: no app container writing the same stores meanwhile.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class CyrusJmapTest {
    private val dir = Files.createTempDirectory("cyrus").toFile()
    /**
     * A free port is found by binding port 0 and closing the socket at once, and the number is
     * then passed to the script.
     */
    private val port = ServerSocket(0).use { it.localPort }
    /**
     * The script gets the data directory, port, user and password, and its combined output goes to
     * a log file next to the directory.
     */
    private val cyrus = ProcessBuilder("tools/servers/cyrus.sh", dir.path, "$port", "ann", "secret")
        .redirectErrorStream(true).redirectOutput(File(dir.parentFile, dir.name + ".log")).start()
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        cyrus.destroy()
        // Waiting for the process to exit before deleting its directory keeps it from writing into
        // files being removed.
        cyrus.waitFor()
        db.close()
        dir.deleteRecursively()
        File(dir.parentFile, dir.name + ".log").delete()
    }

    @Test
    fun syncsTheInboxAndItsWelcomeMessage() = runBlocking {
        // The ready marker is polled up to 300 times at 100 ms, so at most about 30 seconds, and
        // the test goes on even if the marker never appears.
        repeat(300) { if (!File(dir, "ready").exists()) Thread.sleep(100) }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val accounts = AccountStore(context)
        val pool = ConnectionPool(ImapClient(), MessageParser(), TokenProvider(OAuthErrorParser(), accounts),
            JmapAuth(db.scheduledSendDao(), db.attachmentDao(), db.recentContactDao()))
        val repo = MailRepository(JmapClient(), db.emailDao(), db.emailBodyDao(), db.attachmentDao(), db.mailboxDao(), pool,
            db.mailboxUidValidityDao(), db.snoozeDao(), db.outboxDao(), accounts, db.purgeSnapshotDao(), db.recentContactDao(),
            File("outbox"), SessionState(context), AccountStateStore(context, 0), SyncClock())
        // The URL points at the script's port over plain HTTP, with protocol JMAP and basic auth
        // for the user the script created.
        val account = AccountCredentials("http://127.0.0.1:$port/", "ann", "secret", "acc1", MailProtocol.JMAP, null, null, null, null, AuthType.BASIC, null)

        repo.sync(account, null, 50, null)

        val inbox = db.mailboxDao().findMailboxId("acc1", "inbox")!!
        // The inbox is found by its "inbox" role, and its single row is expected to be the
        // server's welcome message.
        assertEquals(listOf("Welcome" to "bob@example.org"), db.emailDao().inboxRows("acc1", inbox, 10).map { it.subject to it.fromEmail })
    }
}
