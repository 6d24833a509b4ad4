/*
 * Checks MailRepository's folder jobs against an in-memory Room database and, for emptying a
 * folder, a MockWebServer that plays a JMAP server. Each test builds a fresh repository over the
 * shared database and seeds mailboxes and emails through stored or the DAOs. It then runs a job,
 * or only a query, and reads the outcome back through observeEmails or the email DAO. The JMAP
 * tests install a dispatcher that answers session discovery and then every API call. Their
 * dispatchers record or consume request state, so the order and content of the Email/query and
 * Email/set calls can be asserted.
 */
package app.agenda

import account.AccountCredentials
import account.AccountStore
import account.AuthType
import account.MailProtocol
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.core.JmapAuth
import app.jmap.calls.JmapClient
import app.jmap.calls.OAuthErrorParser
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.core.data.db.LansalinDatabase
import app.lansalin.sync.SessionState
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import app.mail.mime.ImapClient
import app.mail.mime.MessageParser
import app.mail.sync.AccountStateStore
import app.mail.sync.ConnectionPool
import app.mail.sync.FilterState
import app.mail.sync.MailRepository
import app.mail.sync.TokenProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timing.SyncClock

/** The mail screen's folder jobs on the database (snooze, wake) and against a JMAP server (empty a folder). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MailFolderJobsTest {
    /**
     * The database lives in memory and is gone once closed. allowMainThreadQueries keeps Room's
     * main-thread check from rejecting the DAO calls that test bodies make directly on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Only the emptying tests give this server a dispatcher. It is shut down after every test
     * together with the database.
     */
    private val server = MockWebServer()
    /**
     * Holds the raw API request bodies in arrival order. The first emptying test fills it, so
     * calls[0] is the query and calls[1] is the destroy.
     */
    private val calls = ArrayList<String>()

    @After
    fun stop() { server.shutdown(); db.close() }

    /**
     * Wires a MailRepository to this test's database DAOs, with real clients and account stores
     * built on the Robolectric context. Each test calls it once.
     */
    private fun repository(): MailRepository {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val accounts = AccountStore(context)
        val pool = ConnectionPool(ImapClient(), MessageParser(), TokenProvider(OAuthErrorParser(), accounts),
            JmapAuth(db.scheduledSendDao(), db.attachmentDao(), db.recentContactDao()))
        return MailRepository(JmapClient(), db.emailDao(), db.emailBodyDao(), db.attachmentDao(), db.mailboxDao(), pool,
            db.mailboxUidValidityDao(), db.snoozeDao(), db.outboxDao(), accounts, db.purgeSnapshotDao(), db.recentContactDao(),
            java.io.File("outbox"), SessionState(context), AccountStateStore(context, 0), SyncClock())
    }

    /**
     * Replaces acc1's mailboxes with an Inbox "in" and a Trash "tr", then upserts one email per
     * (id, mailbox) pair. Each email gets its own thread "t" + id. The pair's index goes into the
     * long field, so with ("e1","in"), ("e2","in") e1 gets 0 and e2 gets 1.
     */
    private fun stored(repo: MailRepository, vararg rows: Pair<String, String>) = runBlocking {
        db.mailboxDao().replaceMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "in", "Inbox", "inbox", null, 0, 2, 2, null, null),
            MailboxEntity("acc1", "tr", "Trash", "trash", null, 1, 2, 0, null, null)))
        repo.emailDao.upsertEmails(rows.mapIndexed { i, (id, mailbox) ->
            EmailEntity(id, "acc1", mailbox, "t$id", "S$id", null, null, "Bo", "bo@example.org", false, false, false, i.toLong(), null, null)
        })
    }

    @Test
    fun snoozedMessageLeavesTheInboxUntilWoken() = runBlocking {
        val repo = repository()
        stored(repo, "e1" to "in", "e2" to "in")
        val query = MailQuery("acc1", listOf(StoredAccount(id = "acc1", server = "s", username = "ann", name = "Ann")), FilterState.DEFAULT, false)

        // The wake time is one hour ahead (3,600,000 ms), so it cannot pass during the test and
        // only wakeSnoozed brings the message back.
        repo.snooze("acc1", "e1", System.currentTimeMillis() + 3_600_000)
        // first() takes the flow's current emission. While e1's snooze row exists it is left out
        // of the inbox list.
        assertEquals(listOf("e2"), repo.observeEmails(query, false).first().map { it.id })
        assertEquals(listOf("e1"), repo.snoozeDao.snoozedEmails().map { it.emailId })

        // Waking removes the snooze and the message returns to the list, after e2 in the order
        // observeEmails gives.
        repo.wakeSnoozed("acc1", "e1")
        assertEquals(listOf("e2", "e1"), repo.observeEmails(query, false).first().map { it.id })
    }

    @Test
    fun emptyingTheTrashDestroysItsMessagesOnTheServerAndInTheCache() = runBlocking {
        // Discovery gets a session whose apiUrl points back at this server under /api/, so the
        // client's next calls land here too. Any other request counts as an API call: its body is
        // recorded, and it gets an Email/query reply listing e3 and e4 if it mentions Email/query,
        // or an Email/set reply destroying both otherwise.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s"}""")
                // readUtf8 consumes the body buffer, so it is read once and the string serves both
                // for recording and for matching.
                val body = request.body.readUtf8()
                calls += body
                val answer = if (body.contains("Email/query")) """["Email/query",{"ids":["e3","e4"]},"c0"]"""
                    else """["Email/set",{"destroyed":["e3","e4"]},"c0"]"""
                return MockResponse().setBody("""{"methodResponses":[$answer],"sessionState":"s"}""")
            }
        }
        val repo = repository()
        // e1 sits in the inbox as a control: emptying the trash must leave it cached.
        stored(repo, "e1" to "in", "e3" to "tr", "e4" to "tr")
        // Basic-auth JMAP credentials rooted at the mock server, so session discovery requests
        // /.well-known/jmap there.
        val account = AccountCredentials(server.url("/").toString(), "ann", "pw", "acc1", MailProtocol.JMAP, null, null, null, null, AuthType.BASIC, null)

        repo.emptyFolder(account, "tr")

        // The first call must query by the trash's mailbox id. The body doubles as the assertion
        // message so a failure shows what was sent.
        assertTrue(calls[0], calls[0].contains("\"inMailbox\":\"tr\""))
        // The second call must destroy exactly the ids the query returned.
        assertTrue(calls[1], calls[1].contains("\"destroy\":[\"e3\",\"e4\"]"))
        // getByIds returns only the rows that still exist, so the destroyed e3 and e4 drop out and
        // e1 remains.
        assertEquals(listOf("e1"), db.emailDao().getByIds("acc1", listOf("e1", "e3", "e4")).map { it.id })
    }

    @Test
    fun theUnifiedInboxKeepsAConversationOfEachAccount() = runBlocking {
        val repo = repository()
        // Both accounts use the same mailbox id "in" and the same thread id "t1". The list must
        // still show one row per account rather than folding them into a single conversation.
        for (acc in listOf("acc1", "acc2")) {
            db.mailboxDao().replaceMailboxes(acc, arrayListOf(MailboxEntity(acc, "in", "Inbox", "inbox", null, 0, 1, 1, null, null)))
            repo.emailDao.upsertEmails(listOf(EmailEntity("m-$acc", acc, "in", "t1", "S", null, null, "Bo", "bo@example.org", false, false, false, 0L, null, null)))
        }
        val accounts = listOf("acc1", "acc2").map { StoredAccount(id = it, server = "s", username = "ann", name = it, initialSyncDone = true) }
        // The query names no single account but passes both. The ids are sorted because the order
        // between accounts is not what is checked.
        assertEquals(listOf("m-acc1", "m-acc2"), repo.observeEmails(MailQuery(null, accounts, FilterState.DEFAULT, true), true).first().map { it.id }.sorted())
    }

    @Test
    fun emptyingAFolderGoesOnWhileTheServerCapsItsQuery() = runBlocking {
        // Each query answers with the ids at the head of this queue and "limit":1, and each
        // Email/set pops the head. Trace: query [e3], destroy e3; query [e4], destroy e4; query []
        // ends the loop. A fourth Email/set would pop "" and leave the queue empty.
        val pages = ArrayDeque(listOf("\"e3\"", "\"e4\"", ""))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path == "/.well-known/jmap") return MockResponse().setBody(
                    """{"capabilities":{"urn:ietf:params:jmap:core":{},"urn:ietf:params:jmap:mail":{}},"accounts":{"A1":{"name":"ann"}},
                    "primaryAccounts":{"urn:ietf:params:jmap:mail":"A1"},"username":"ann","apiUrl":"${server.url("/api/")}",
                    "downloadUrl":"","uploadUrl":"","eventSourceUrl":"","state":"s"}""")
                // pages.first() only peeks, so a repeated query before a destroy sees the same
                // page again.
                val answer = if (request.body.readUtf8().contains("Email/query")) """["Email/query",{"ids":[${pages.first()}],"limit":1},"c0"]"""
                    else """["Email/set",{"destroyed":[${pages.removeFirst()}]},"c0"]"""
                return MockResponse().setBody("""{"methodResponses":[$answer],"sessionState":"s"}""")
            }
        }
        val repo = repository()
        stored(repo, "e3" to "tr", "e4" to "tr")

        repo.emptyFolder(AccountCredentials(server.url("/").toString(), "ann", "pw", "acc1", MailProtocol.JMAP, null, null, null, null, AuthType.BASIC, null), "tr")

        // Exactly the empty page is left, which proves two destroys and a final empty query.
        assertEquals(listOf(""), pages.toList())
        // Both cached rows are gone after the paged emptying.
        assertEquals(emptyList<String>(), db.emailDao().getByIds("acc1", listOf("e3", "e4")).map { it.id })
    }
}
