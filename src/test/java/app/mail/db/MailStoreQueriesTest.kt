/*
 * Runs the mail database's queries against a fresh in-memory Room database. It covers an outbox
 * entry's round trip through insert, state update and removal, and the thread window's one row per
 * thread with snoozed mail left out. It also covers the full-text helpers and the pruning of purge
 * snapshots. Queries go through performBlocking, flagged either as writes in a transaction or as
 * read-only reads, and raw SQL seeds the snoozed table.
 */
package app.mail.db

import androidx.room.Room
import androidx.room.util.performBlocking
import androidx.room.useReaderConnection
import androidx.room.useWriterConnection
import androidx.test.core.app.ApplicationProvider
import app.lansalin.core.data.db.LansalinDatabase
import app.lansalin.core.data.db.OutboxAttachment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MailStoreQueriesTest {
    /**
     * Main-thread queries are allowed because the tests call the database from the test thread;
     * each test instance gets its own database, closed afterwards.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Executes one raw statement on the writer connection; step runs it once and its result is
     * ignored.
     */
    private fun sql(statement: String) = runBlocking { db.useWriterConnection { c -> c.usePrepared(statement) { it.step() } } }

    /**
     * Every email belongs to account a1 and, unless given, mailbox m1, with a subject made from
     * its id.
     */
    private fun email(id: String, threadId: String?, seen: Boolean, sortKey: Long, mailboxId: String = "m1", subject: String = "s $id") =
        EmailEntity(id, "a1", mailboxId, threadId, subject, null, null, null, null, seen, false, false, sortKey, null, null)

    @Test
    fun outboxEntryWithAttachmentsIsStoredUpdatedAndRemoved() {
        val attachments = listOf(
            OutboxAttachment("jmapBlob", null, "blob-1", "image/png", "a.png", 12, "cid-1", "inline", 0),
            OutboxAttachment("imapFile", "/files/outbox/b.pdf", null, "application/pdf", "b.pdf", 3400, null, null, 0))
        // The attachments are stored as a JSON list; the same serializer decodes them, so the
        // round trip can be compared field by field.
        val listSerializer = ListSerializer(serializer(OutboxAttachment::class.java) as KSerializer<OutboxAttachment>)
        val entry = OutboxEntity(0, "a1", "[\"bob@x.test\"]", null, null, "Report", "see attached", null, "Ann",
            "ann@x.test", null, null, Json.encodeToString(listSerializer, attachments), 1000, 1000, SendStatus.QUEUED, 0, null, null, null, null, null)
        val outbox = db.snoozeDao()
        // The returned Long is the stored entry's key, used by every read below.
        val id = performBlocking(db, false, true, MailDelegateAction(outbox, entry, 0)) as Long

        val stored = performBlocking(db, true, false, MailStoreQuery(id, outbox)) as OutboxEntity
        assertEquals(attachments, Json.decodeFromString(listSerializer, stored.attachmentsJson))
        assertEquals(SendStatus.QUEUED, stored.state)

        performBlocking(db, false, true, OutboxStateUpdate(outbox, SendStatus.FAILED, 1, "timeout", 2000L, id))
        val failed = performBlocking(db, true, false, MailStoreQuery(id, outbox)) as OutboxEntity
        assertEquals(listOf(SendStatus.FAILED, 1, "timeout", 2000L), listOf(failed.state, failed.attemptCount, failed.lastError, failed.lastAttemptMillis))

        performBlocking(db, false, true, MailStoreQuery(id, 0))
        assertNull(performBlocking(db, true, false, MailStoreQuery(id, outbox)))
    }

    @Test
    fun threadWindowGivesOneRowPerThreadWithoutSnoozedMailAndPages() = runBlocking {
        // In m1, thread t1 holds e1 and e2, t2 holds e3, and e4 has no thread; e5 sits in mailbox
        // m2 and must not appear.
        db.emailDao().upsertEmails(listOf(
            email("e1", "t1", seen = true, sortKey = 1), email("e2", "t1", seen = false, sortKey = 3),
            email("e3", "t2", seen = true, sortKey = 2), email("e4", null, seen = true, sortKey = 4),
            email("e5", null, seen = false, sortKey = 5, mailboxId = "m2")))
        // e4 is snoozed until far in the future, so it stays out of every list.
        sql("INSERT INTO snoozed (emailId, accountId, until) VALUES ('e4', 'a1', 99999999999999)")

        // A limit of -1, which SQLite reads as no limit, returns the whole window newest first.
        // That is t1 through e2 (sortKey 3, unseen), then t2 through e3 (sortKey 2).
        @Suppress("UNCHECKED_CAST")
        fun threads(limit: Int) = (performBlocking(db, true, false, FilteredEmailsQuery("a1", "m1", false, false, false, null, limit, 0)) as List<ThreadWindowRow>)
            .map { Triple(it.email.id, it.threadCount, it.threadUnread) }
        // Each thread is shown by its newest email, with the thread's size and whether any of it is unread.
        assertEquals(listOf(Triple("e2", 2, true), Triple("e3", 1, false)), threads(-1))
        // A limit of 1 keeps only the first row, e2, whose sortKey 3 is the highest.
        assertEquals(listOf(Triple("e2", 2, true)), threads(1))

        @Suppress("UNCHECKED_CAST")
        val unseen = performBlocking(db, true, false, FilteredEmailsQuery("a1", "m1", true, false, false, null, 10, 1)) as List<EmailEntity>
        // With that flag set the rows come back as plain emails, and e2 is the only unseen email
        // left in m1.
        assertEquals(listOf("e2"), unseen.map { it.id })
    }

    @Test
    fun searchTermsAndPurgeSnapshots() = runBlocking {
        // Terms are trimmed, lowercased and deduplicated. Empty terms and those holding $ or a
        // backslash are dropped, and the rest are joined with spaces, including a leading and a
        // trailing one.
        assertEquals(" lunch plans ", FtsTextUtils.buildMatchQuery(listOf(" Lunch ", "lunch", "\$ref", "\\x", "", "PLANS")))
        // When no term survives, the result is null rather than an empty query.
        assertNull(FtsTextUtils.buildMatchQuery(listOf(" ", "\$only")))

        db.emailDao().upsertEmails(listOf(email("e1", null, true, 1, subject = "a b"), email("e2", null, true, 2, subject = "b c")))
        // b occurs in both subjects and comes first; a and c follow.
        assertEquals(listOf("b", "a", "c"), db.emailDao().getSearchTerms("a1"))

        val snapshots = db.recentContactDao()
        performBlocking(db, false, true) { c ->
            snapshots.entityAdapter.insert(c, listOf<Any>(
                PurgeSnapshotEntity("p1", "a1", "m1", "e1", 100, null), PurgeSnapshotEntity("p1", "a1", "m1", "e2", 100, 7),
                PurgeSnapshotEntity("p1", "a1", "m1", "e3", 100, null), PurgeSnapshotEntity("p0", "a1", "m1", "e9", 10, null)))
        }
        // Removes e1 and e3 from snapshot p1 only, leaving its e2 and snapshot p0's e9.
        snapshots.deleteEmails("p1", "a1", listOf("e1", "e3"))
        // Snapshots older than the cutoff are dropped; the cutoff itself is kept.
        performBlocking(db, false, true, MailStoreQuery(100, 2))
        val left = db.useReaderConnection { c ->
            c.usePrepared("SELECT purgeId, emailId FROM purge_snapshot ORDER BY emailId") { s -> buildList { while (s.step()) add(s.getText(0) to s.getText(1)) } }
        }
        // Only p1's e2 remains: e1 and e3 were deleted above, and p0's e9, stamped 10, is older
        // than p1's rows at 100.
        assertEquals(listOf("p1" to "e2"), left)
    }
}
