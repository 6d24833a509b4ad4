/*
 * Drives PushService against an IMAP server faked on a loopback socket and checks two outcomes. In
 * the first test a baseline fetch records the existing message, and the served UID list then
 * grows. The service's IDLE gets one EXISTS wake-up, which enqueues a unique fetch work; the
 * WorkManager test driver releases it, and the fetch posts a notification for the new message. In
 * the second test an OAuth account whose token endpoint is closed ends up marked as a failed push.
 * The UID list is shared between the test thread and the fake server's threads.
 */
package app.lansalin.push

import account.AccountStore
import account.ConnectionSecurity
import account.MailProtocol
import account.TestKeyStore
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.lansalin.LansalinApplication
import app.lansalin.sync.NotificationContentLevel
import app.symevik.EmailNotifications
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An IMAP account on push: PushService keeps an IDLE on its INBOX; a wake-up (EXISTS) fetches the account and notifies the new message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class ImapIdlePushTest {
    private val app = ApplicationProvider.getApplicationContext<LansalinApplication>()
    /**
     * UIDs the fake reports for UID SEARCH and UID FETCH, written by the test thread and read by
     * the server threads, hence volatile; it starts with one message and grows to two before the
     * service starts.
     */
    @Volatile private var uids = "4"

    /**
     * Polls [read] every 50 ms for up to 10 s and returns the first non-null value, or null on
     * timeout, which the callers' !! turns into a test failure.
     */
    private fun <T> waitFor(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10000
        var value = read()
        while (value == null && System.currentTimeMillis() < end) { Thread.sleep(50); value = read() }
        return value
    }

    @Test(timeout = 60000)
    fun anIdleWakeUpFetchesTheAccountAndNotifies() {
        // With a synchronous executor the enqueued fetch runs on the thread that releases it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Port 0 takes any free loopback port. Closing the socket when use ends makes accept
        // throw, and runCatching absorbs that to end the accept loop. Each connection gets its own
        // daemon thread, so the service's IDLE connection and the fetch's connection can be open
        // at the same time.
        ServerSocket(0, 8, InetAddress.getLoopbackAddress()).use { server ->
            thread(isDaemon = true) { runCatching { while (true) server.accept().let { thread(isDaemon = true) { runCatching { serve(it) } } } } }
            TestKeyStore.install()
            val store = app.container.settingsStore
            val id = AccountStore.createAccount(store, "127.0.0.1", "ann@example.org", "pw", "Ann", "127.0.0.1", server.localPort,
                ConnectionSecurity.NONE, "127.0.0.1", 1, ConnectionSecurity.NONE, "ann", 32)
            // The sender-and-subject level puts the subject into the notification text checked
            // below. The baseline fetch sees only UID 4, so that message is already known when UID
            // 8 appears.
            runBlocking {
                app.container.accountStore.setNotificationContent(NotificationContentLevel.SENDER_AND_SUBJECT)
                fetchAccount(app, store.getAccountInfo(id)!!)
            }
            // From here UID SEARCH and UID FETCH also report UID 8, the message the wake-up should
            // notify.
            uids = "4 8"

            val service = Robolectric.buildService(PushService::class.java).create().startCommand(0, 1)
            // The wake-up should enqueue unique work named after the account; polling waits until
            // that entry exists.
            val work = waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("push-fetch-$id").get().singleOrNull() }!!
            // The fetch stays enqueued until its constraints are met, which the test driver grants
            // here.
            WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)

            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            // The notification id combines the account id with the message key, here the INBOX
            // message with UID 8.
            val notification = waitFor { notifications.getNotification(EmailNotifications.emailNotificationId(id, "imap:$id:INBOX:8")) }!!
            assertEquals("Hi 8", notification.extras.getCharSequence("android.text").toString())
            service.destroy()
        }
    }

    @Test(timeout = 60000)
    fun anImapAccountWhoseTokenCannotBeRefreshedIsAFailedPush() {
        TestKeyStore.install()
        // The server is shut down as soon as its URL is taken, so the token endpoint refuses
        // connections and any refresh fails.
        val tokenUrl = MockWebServer().run { url("/token").toString().also { shutdown() } }
        val id = app.container.settingsStore.createOAuthAccount("imap.example.org", "bea@example.org", "Bea", "old", "r1", 0L, tokenUrl,
            "client", MailProtocol.IMAP, "imap.example.org", 993, ConnectionSecurity.TLS, "smtp.example.org", 465, ConnectionSecurity.TLS)
        val service = Robolectric.buildService(PushService::class.java).create().startCommand(0, 1)
        // takeIf turns false into null, so polling goes on until the failure is recorded; a
        // timeout yields null, which fails the equality with true.
        assertEquals(true, waitFor { PushService.hasFailed(id).takeIf { it } })
        service.destroy()
    }

    /** One IMAP session: sign-in, one INBOX with [uids], and IDLE reporting a new message once. */
    private fun serve(socket: java.net.Socket) = socket.use {
        val input = it.getInputStream().bufferedReader()
        fun say(text: String) = it.getOutputStream().run { write(text.toByteArray()); flush() }
        say("* OK ready\r\n")
        // Tag of the pending IDLE, echoed in the OK that answers DONE.
        var idleTag = ""
        var woken = false
        while (true) {
            val line = input.readLine() ?: break
            // An untagged DONE has no space, so tag and command both become the whole line; that
            // is why DONE is matched on the line rather than on the command.
            val tag = line.substringBefore(' ')
            val command = line.substringAfter(' ')
            when {
                // Only the first IDLE on a connection reports the new message. For example, the
                // first IDLE gets the continuation plus "* 2 EXISTS", and a later IDLE on the same
                // connection gets only the continuation.
                command == "IDLE" -> { idleTag = tag; say(if (woken) "+ idling\r\n" else "+ idling\r\n* 2 EXISTS\r\n"); woken = true }
                line == "DONE" -> say("$idleTag OK\r\n")
                command.startsWith("LOGIN") -> say("$tag OK [CAPABILITY IMAP4rev1] hi\r\n")
                command.startsWith("LIST") -> say("* LIST (\\HasNoChildren) \"/\" INBOX\r\n$tag OK\r\n")
                command.startsWith("SELECT") || command.startsWith("EXAMINE") -> say("* 2 EXISTS\r\n$tag OK\r\n")
                // Must come before the plain UID SEARCH branch, which also matches this prefix;
                // the unseen search always names UID 8.
                command.startsWith("UID SEARCH UNSEEN") -> say("* SEARCH 8\r\n$tag OK\r\n")
                command.startsWith("UID SEARCH") -> say("* SEARCH $uids\r\n$tag OK\r\n")
                // Ignores the requested set and returns every UID in [uids], using the UID as the
                // sequence number too. Each entry has subject "Hi <uid>", a Message-ID built from
                // the UID and a body structure declaring a three-byte plain-text part.
                command.startsWith("UID FETCH") -> say(uids.split(' ').joinToString("") { uid ->
                    "* $uid FETCH (UID $uid FLAGS () INTERNALDATE \" 7-Jul-2026 02:44:25 -0700\" ENVELOPE (\"x\" \"Hi $uid\" ((\"Bo\" NIL \"bo\" \"example.org\")) " +
                        "NIL NIL ((NIL NIL \"ann\" \"example.org\")) NIL NIL NIL \"<m$uid@x>\") BODYSTRUCTURE (\"text\" \"plain\" NIL NIL NIL \"7bit\" 3 1 NIL NIL NIL))\r\n"
                } + "$tag OK\r\n")
                // Leaving the loop closes the socket through use.
                command.startsWith("LOGOUT") -> { say("* BYE\r\n$tag OK\r\n"); break }
                else -> say("$tag OK\r\n")
            }
        }
    }
}
