/*
 * Drives MailRepository for an IMAP account against ScriptedServer instances on loopback, with an
 * in-memory Room database. Each test checks the commands the server received and the cached rows
 * left afterwards. repository() wires a new repository per test, and account() builds credentials
 * whose IMAP endpoint is plain and whose SMTP endpoint uses STARTTLS on "localhost". fetched()
 * builds FETCH responses, queueOutbox() inserts a queued outbox row, and smtpServer() runs a
 * one-connection SMTP server that upgrades to TLS with the LoopbackTls rule's context and records
 * each line in smtpLines.
 */
package app.mail.sync

import account.AccountCredentials
import account.AccountStore
import account.AuthType
import account.ConnectionSecurity
import account.MailEndpoint
import account.MailProtocol
import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.test.core.app.ApplicationProvider
import app.core.JmapAuth
import app.jmap.calls.JmapClient
import app.jmap.calls.OAuthErrorParser
import app.lansalin.core.data.db.LansalinDatabase
import app.lansalin.sync.SessionState
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import app.mail.db.OutboxEntity
import app.mail.db.SendStatus
import app.mail.mime.ImapClient
import app.mail.mime.LoopbackTls
import app.mail.mime.MessageParser
import app.mail.mime.ScriptedServer
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import models.SearchQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timing.SyncClock

/** An IMAP account through MailRepository: sync from a scripted IMAP server, search, drafts, sending by SMTP (STARTTLS) and the sent copy. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class ImapAccountTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The SMTP server thread appends every line it reads here, including the lines sent after
     * STARTTLS and the message data.
     */
    private val smtpLines = ArrayList<String>()
    /**
     * The rule must be exposed through its getter for JUnit to find it; its after() removes the
     * trust store settings once the test ends.
     */
    @get:Rule
    val tls = LoopbackTls()

    @After
    fun stop() = db.close()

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
     * The default SMTP port 1 is only a placeholder for tests that never send; the SMTP host is
     * "localhost" to match the name in the test certificate.
     */
    private fun account(imapPort: Int, smtpPort: Int = 1) = AccountCredentials("", "ann", "pw", "acc1", MailProtocol.IMAP, null,
        MailEndpoint("127.0.0.1", imapPort, ConnectionSecurity.NONE), MailEndpoint("localhost", smtpPort, ConnectionSecurity.STARTTLS), null, AuthType.BASIC, null)

    @Test(timeout = 60000)
    fun refreshListsTheFoldersAndStoresTheInboxFirstPage() = runBlocking {
        // "EXAMINE \"INBOX\"" comes before "EXAMINE", so the inbox reports 2 messages and any
        // other folder reports 0. UNSEEN returns UID 8 alone, so the inbox unread count should be
        // 1.
        val server = ScriptedServer("* OK ready\r\n", true,
            "LOGIN", "TAG OK [CAPABILITY IMAP4rev1] hi\r\n",
            "LIST", "* LIST (\\HasNoChildren) \"/\" INBOX\r\n* LIST (\\Sent) \"/\" Sent\r\nTAG OK\r\n",
            "EXAMINE \"INBOX\"", "* 2 EXISTS\r\nTAG OK\r\n",
            "EXAMINE", "* 0 EXISTS\r\nTAG OK\r\n",
            "UID SEARCH UNSEEN", "* SEARCH 8\r\nTAG OK\r\n",
            "UID SEARCH ALL", "* SEARCH 4 8\r\nTAG OK\r\n",
            "UID FETCH 4,8", fetched(4, "\\Seen \\Flagged") + fetched(8, "") + "TAG OK\r\n",
            "LOGOUT", "* BYE\r\nTAG OK\r\n")
        val repo = repository()
        // use closes the listening socket after sync returns, so every command has been recorded
        // before the asserts.
        server.use { repo.sync(account(it.server.localPort), null, 50, null) }

        val boxes = repo.observeMailboxes("acc1").first().associateBy { it.id }
        // The INBOX name gives the inbox role, and the \Sent attribute in LIST gives the sent
        // role.
        assertEquals(listOf("inbox", "sent"), listOf(boxes["INBOX"]!!.role, boxes["Sent"]!!.role))
        assertEquals(1, boxes["INBOX"]!!.unreadEmails)
        // Cached ids take the form "imap:<account>:<folder>:<uid>".
        val rows = db.emailDao().getByIds("acc1", listOf("imap:acc1:INBOX:4", "imap:acc1:INBOX:8")).associateBy { it.id }
        // UID 4 was fetched with \Seen and \Flagged, so its row is both seen and flagged.
        assertTrue(rows["imap:acc1:INBOX:4"]!!.seen && rows["imap:acc1:INBOX:4"]!!.flagged)
        assertEquals("Hi 8", rows["imap:acc1:INBOX:8"]!!.subject)
        assertTrue(!rows["imap:acc1:INBOX:8"]!!.seen)
    }

    @Test(timeout = 60000)
    fun searchAsksEverySyncedFolderAndAFailedFolderLeavesTheResultIncomplete() = runBlocking {
        // Both folders are cached up front so the search has two folders to ask.
        db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "INBOX", "INBOX", "inbox", null, 0, 0, 0, null, null),
            MailboxEntity("acc1", "Sent", "Sent", "sent", null, 1, 0, 0, null, null)))
        // SELECT of INBOX succeeds, while any other SELECT, here Sent, gets NO, so only INBOX
        // contributes results.
        val server = ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG OK [CAPABILITY IMAP4rev1] hi\r\n",
            "SELECT \"INBOX\"", "* 2 EXISTS\r\nTAG OK\r\n", "SELECT", "TAG NO [NONEXISTENT] gone\r\n",
            "UID SEARCH TEXT \"Hi\"", "* SEARCH 4 8\r\nTAG OK\r\n", "UID FETCH 4,8", fetched(4, "") + fetched(8, "\\Seen") + "TAG OK\r\n",
            "LOGOUT", "* BYE\r\nTAG OK\r\n")
        val result = server.use { repository().search(account(it.server.localPort), SearchQuery("Hi"), 200) }

        assertEquals(listOf("Hi 4", "Hi 8"), result.emails.map { it.subject })
        assertEquals("imap:acc1:INBOX:8", result.emails[1].id)
        // The failed Sent folder marks the result incomplete, even though INBOX returned both
        // matches.
        assertTrue(!result.complete)
    }

    @Test(timeout = 60000)
    fun markSeenAndFlagStoreTheFlagsOnTheServerThenInTheCache() = runBlocking {
        val id = "imap:acc1:INBOX:4"
        // The cached row starts unseen and unflagged, so the asserts below show both the server
        // commands and the cache update.
        db.emailDao().upsertEmails(listOf(EmailEntity(id, "acc1", "INBOX", null, "S", null, null, null, null, false, false, false, 1L, "[]", "{}")))
        val server = ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG OK [CAPABILITY IMAP4rev1] hi\r\n", "SELECT", "* 1 EXISTS\r\nTAG OK\r\n",
            "UID STORE", "TAG OK\r\n", "LOGOUT", "* BYE\r\nTAG OK\r\n")
        server.use { repository().run { setRead(account(it.server.localPort), listOf(id), true); setStarred(account(it.server.localPort), id, true) } }

        // The UID 4 comes from the id's last segment, and each change is a silent add of one flag.
        assertEquals(listOf("UID STORE 4 +FLAGS.SILENT (\\Seen)", "UID STORE 4 +FLAGS.SILENT (\\Flagged)"), server.received.filter { it.startsWith("UID STORE") })
        assertTrue(db.emailDao().getByIds("acc1", listOf(id)).single().run { seen && flagged })
    }

    @Test(timeout = 60000)
    fun deleteMovesTheMessagesToTrashOnTheServer() = runBlocking {
        // A cached folder with the trash role gives delete its target.
        db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "Trash", "Trash", "trash", null, 0, 0, 0, null, null)))
        val ids = listOf("imap:acc1:INBOX:4", "imap:acc1:INBOX:8")
        db.emailDao().upsertEmails(ids.map { EmailEntity(it, "acc1", "INBOX", null, "S", null, null, null, null, false, false, false, 1L, "[]", "{}") })
        // MOVE is advertised in the capability, and the asserts expect UID MOVE.
        val server = ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG OK [CAPABILITY IMAP4rev1 MOVE] hi\r\n",
            "SELECT", "* 2 EXISTS\r\nTAG OK\r\n", "UID MOVE", "TAG OK moved\r\n", "LOGOUT", "* BYE\r\nTAG OK\r\n")
        server.use { repository().delete(account(it.server.localPort), ids) }

        // Index 0 is LOGIN, so the next two commands are the SELECT of the source folder and one
        // UID MOVE covering both UIDs.
        assertEquals(listOf("SELECT \"INBOX\"", "UID MOVE 4,8 \"Trash\""), server.received.subList(1, 3))
        assertTrue(db.emailDao().getByIds("acc1", ids).isEmpty())
    }

    @Test(timeout = 60000)
    fun outboxEntryGoesBySmtpWithStartTlsAndAuthIsAppendedToSentAndItsDraftGoes() = runBlocking {
        // A cached sent folder gives the sent copy its target.
        db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "Sent", "Sent", "sent", null, 0, 0, 0, null, null)))
        val smtp = smtpServer()
        val imap = ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG OK [CAPABILITY IMAP4rev1] hi\r\n",
            "APPEND", "TAG OK appended\r\n", "SELECT", "* 1 EXISTS\r\nTAG OK\r\n", "UID STORE", "TAG OK\r\n", "UID SEARCH DELETED", "* SEARCH 3\r\nTAG OK\r\n",
            "EXPUNGE", "TAG OK\r\n", "LOGOUT", "* BYE\r\nTAG OK\r\n")
        val id = queueOutbox()
        // sendOutbox reads the queued row back by the id queueOutbox returned.
        imap.use { repository().sendOutbox(account(it.server.localPort, smtp.localPort), db.snoozeDao().getById(id)!!) }

        // EHLO is sent again after STARTTLS, and the two lines after AUTH LOGIN are the base64
        // user name and password.
        assertEquals(listOf("EHLO [127.0.0.1]", "STARTTLS", "EHLO [127.0.0.1]", "AUTH LOGIN", "YW5u", "cHc=", "MAIL FROM:<ann@example.org>",
            "RCPT TO:<to@example.org>", "DATA"), smtpLines.take(9))
        assertTrue(smtpLines.contains("Subject: Hi"))
        // The sent copy is appended to Sent already marked \Seen.
        assertTrue(imap.received.any { it.startsWith("APPEND \"Sent\" (\\Seen)") && it.contains("Subject: Hi") })
        // The entry's draft id "imap:acc1:Drafts:3" leads to selecting Drafts and marking UID 3
        // deleted after the send.
        assertEquals(listOf("SELECT \"Drafts\"", "UID STORE 3 +FLAGS.SILENT (\\Deleted)"), imap.received.dropWhile { !it.startsWith("SELECT") }.take(2))
        assertTrue("EXPUNGE" in imap.received)
    }

    @Test(timeout = 60000)
    fun aDraftIsAppendedToDraftsAndTheOneItReplacesIsExpunged() = runBlocking {
        // A cached folder with the drafts role gives the new draft its target.
        db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "Drafts", "Drafts", "drafts", null, 0, 0, 0, null, null)))
        val server = ScriptedServer("* OK ready\r\n", true, "LOGIN", "TAG OK [CAPABILITY IMAP4rev1] hi\r\n", "APPEND", "TAG OK appended\r\n",
            "SELECT", "* 1 EXISTS\r\nTAG OK\r\n", "UID STORE", "TAG OK\r\n", "UID SEARCH DELETED", "* SEARCH 3\r\nTAG OK\r\n", "EXPUNGE", "TAG OK\r\n",
            "LOGOUT", "* BYE\r\nTAG OK\r\n")
        // The second-to-last argument names the draft being replaced, UID 3 in Drafts.
        server.use { repository().saveDraft(account(it.server.localPort), listOf("to@example.org"), "Plan", "text", emptyList(), emptyList(), emptyList(),
            emptyList(), "imap:acc1:Drafts:3", emptyList(), null) }

        assertTrue(server.received.any { it.startsWith("APPEND \"Drafts\" (\\Draft)") && it.contains("Subject: Plan") })
        // The old draft is removed in this order: select, mark \Deleted, search deleted, then
        // expunge.
        assertEquals(listOf("SELECT \"Drafts\"", "UID STORE 3 +FLAGS.SILENT (\\Deleted)", "UID SEARCH DELETED", "EXPUNGE"),
            server.received.dropWhile { !it.startsWith("SELECT") }.take(4))
    }

    /**
     * Builds one FETCH response for a UID with the given flags, an envelope whose subject is "Hi"
     * plus the UID, sender Bo, recipient ann, and a single text/plain body structure.
     */
    private fun fetched(uid: Int, flags: String) = "* $uid FETCH (UID $uid FLAGS ($flags) INTERNALDATE \" 7-Jul-2026 02:44:25 -0700\" " +
        "ENVELOPE (\"x\" \"Hi $uid\" ((\"Bo\" NIL \"bo\" \"example.org\")) NIL NIL ((NIL NIL \"ann\" \"example.org\")) NIL NIL NIL \"<m$uid@x>\") " +
        "BODYSTRUCTURE (\"text\" \"plain\" NIL NIL NIL \"7bit\" 3 1 NIL NIL NIL))\r\n"

    /**
     * Inserts a queued outbox row for acc1 and returns the id the insert assigned; the last field
     * names the draft the send should remove.
     */
    private fun queueOutbox(): Long = performBlocking(db, false, true) {
        db.snoozeDao().insertAdapter.insertAndReturnId(it, OutboxEntity(0, "acc1", "to@example.org", null, null, "Hi", "Body text",
            null, null, "ann@example.org", null, null, "[]", 1L, 0L, SendStatus.QUEUED, 0, null, null, null, null, "imap:acc1:Drafts:3"))
    }

    /** An SMTP server on loopback offering STARTTLS (a self-signed certificate for localhost the client trusts) and AUTH LOGIN. */
    private fun smtpServer(): ServerSocket {
        // Reading the context here builds the certificate and sets the trust store properties
        // before the client connects.
        val context = tls.context
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // The server accepts exactly one connection, and any failure inside runCatching ends the
        // thread quietly, leaving the test to fail on its asserts.
        thread(isDaemon = true) {
            runCatching {
                val plain = server.accept()
                var socket: Socket = plain
                var input = socket.getInputStream().bufferedReader()
                // say writes through the current socket variable, so replies go over TLS once
                // STARTTLS has swapped it.
                fun say(reply: String) = socket.getOutputStream().run { write("$reply\r\n".toByteArray()); flush() }
                say("220 hi")
                var step = ""
                while (true) {
                    val line = input.readLine() ?: break
                    smtpLines += line
                    when {
                        // During DATA every line is recorded, and a lone "." ends the message.
                        step == "data" -> if (line == ".") { step = ""; say("250 queued") }
                        // After AUTH LOGIN, the first line is the user name and the next the
                        // password, each answered in turn.
                        step == "user" -> { step = "pass"; say("334 UGFzc3dvcmQ6") }
                        step == "pass" -> { step = ""; say("235 ok") }
                        // The multi-line EHLO reply advertises STARTTLS.
                        line.startsWith("EHLO") -> say("250-hi\r\n250 STARTTLS")
                        line == "STARTTLS" -> {
                            say("220 go")
                            // The plain socket is wrapped in server mode, closing it with the TLS
                            // socket, and the reader is replaced so later lines are read through
                            // TLS.
                            socket = (context.socketFactory.createSocket(plain, null, plain.port, true) as SSLSocket).apply { useClientMode = false }
                            input = socket.getInputStream().bufferedReader()
                        }
                        line == "AUTH LOGIN" -> { step = "user"; say("334 VXNlcm5hbWU6") }
                        line == "DATA" -> { step = "data"; say("354 go") }
                        line == "QUIT" -> { say("221 bye"); break }
                        else -> say("250 ok")
                    }
                }
                // Closing the TLS socket also closes the wrapped plain socket, since it was
                // created with autoClose.
                socket.close()
            }
        }
        return server
    }
}
