/*
 * Builds an in-memory LansalinDatabase for each test instance, closes it after the test, and
 * checks its schema and several DAOs. names lists sqlite_master entries of one kind, leaving out
 * SQLite's own entries; the schema test compares tables loosely and indexes exactly. The other
 * tests write through the DAOs and read back either through them or with raw SQL on a reader
 * connection. They cover emails, mailboxes and the full-text index, then DAV collections and
 * calendar events.
 */
package app.lansalin.core.data.db

import androidx.room.Room
import androidx.room.useReaderConnection
import androidx.room.useWriterConnection
import androidx.test.core.app.ApplicationProvider
import app.mail.db.CalendarEventEntity
import app.mail.db.DavCollectionEntity
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LansalinDatabaseTest {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty database; main-thread
     * queries are allowed because the tests call the DAOs directly.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * The type is put into the SQL text as given; names starting with sqlite_, such as
     * sqlite_sequence, are dropped.
     */
    private fun names(type: String): Set<String> = runBlocking {
        db.useReaderConnection { c ->
            c.usePrepared("SELECT name FROM sqlite_master WHERE type = '$type' AND name NOT LIKE 'sqlite_%'") { s ->
                buildSet { while (s.step()) add(s.getText(0)) }
            }
        }
    }

    @Test
    fun opensAtCurrentVersionWithEveryTableAndIndex() {
        // containsAll leaves room for further tables, such as the shadow tables SQLite creates for
        // a full-text table.
        assertTrue(names("table").containsAll(listOf("emails", "email_fts", "email_bodies", "mailboxes", "scheduled_sends",
            "snoozed", "recent_contacts", "outbox", "purge_snapshot", "mailbox_uidvalidity", "dav_collections",
            "calendar_events", "address_book_contacts", "room_master_table")))
        // Indexes are compared exactly, so adding or renaming one means changing this set.
        assertEquals(setOf("index_emails_mailboxId", "index_calendar_events_accountId_startDay",
            "index_address_book_contacts_accountId_fileAsFamily"), names("index"))
    }

    @Test
    fun storesAndReadsEmailsMailboxesAndTheSearchIndex() = runBlocking {
        db.mailboxDao().replaceMailboxes("a1", arrayListOf(
            MailboxEntity("a1", "m1", "Inbox", "inbox", null, 0, 2, 1, true, false),
            MailboxEntity("a1", "m2", "Trash", "trash", null, 1, 0, 0, true, true)))
        // The lookup by "trash" finds m2, the mailbox given that value in its fourth field.
        assertEquals("m2", db.mailboxDao().findMailboxId("a1", "trash"))

        val emails = listOf(
            EmailEntity("e1", "a1", "m1", "t1", "Lunch plans", "see you", "2024-01-01T10:00:00Z", "Ann", "ann@x.test", false, false, false, 2, null, null),
            EmailEntity("e2", "a1", "m1", "t1", "Re: Lunch plans", null, "2024-01-02T10:00:00Z", null, "bob@x.test", true, true, true, 5, null, null),
            EmailEntity("e3", "a1", "m2", null, "Old", null, null, null, null, true, false, false, 1, null, null))
        db.emailDao().upsertEmails(emails)
        db.emailDao().updateFlag("a1", "e1", true)
        // e3 lies in m2 and is left out. e1 reads true only after updateFlag, and sorting then
        // reversing puts e2 before e1.
        assertEquals(listOf("e2" to true, "e1" to true), db.emailDao().getEmailIndex("a1", "m1").sortedBy { it.first }.reversed())

        // Trash is left out of the full-text index; the sender is name and address joined.
        db.emailBodyDao().indexEmails(listOf("trash"))
        // MATCH finds both subjects containing "Lunch" regardless of case. e3 neither matches nor
        // is indexed, since its mailbox is trash.
        val hits = db.useReaderConnection { c ->
            c.usePrepared("SELECT emailId, sender FROM email_fts WHERE email_fts MATCH 'lunch' ORDER BY emailId") { s ->
                buildList { while (s.step()) add(s.getText(0) to s.getText(1)) }
            }
        }
        // e2 has no sender name, so its sender is the address alone, with no leading space.
        assertEquals(listOf("e1" to "Ann ann@x.test", "e2" to "bob@x.test"), hits)
    }

    @Test
    fun storesCalendarEventsAndDavCollections() = runBlocking {
        val repo = db.addressBookDao()
        repo.syncCollections("a1", "calendar", arrayListOf(
            DavCollectionEntity("a1", "/cal/home/", "calendar", "Home", "#ff0000", "tok-1", 0, null),
            DavCollectionEntity("a1", "/cal/old/", "calendar", "Old", null, null, 2, null)))
        // A new url starts without a token; a stored token is kept across syncs.
        assertEquals(listOf<String?>(null, null), repo.fetchCollections("a1", "calendar").map { it.syncToken })
        // Writes the token straight into the table, because the first sync stored none.
        db.useWriterConnection { c -> c.usePrepared("UPDATE dav_collections SET syncToken = 'tok-1' WHERE url = '/cal/home/'") { it.step() } }
        repo.syncCollections("a1", "calendar", arrayListOf(
            DavCollectionEntity("a1", "/cal/home/", "calendar", "Home 2", null, null, 0, null),
            DavCollectionEntity("a1", "/cal/work/", "calendar", "Work", null, "server-token", 1, null)))
        // The second sync lists no Old collection, and Old is gone from the result. Home keeps
        // tok-1 though the incoming value is null, and the new Work starts at null despite its
        // server-token.
        val stored = repo.fetchCollections("a1", "calendar")
        assertEquals(listOf("/cal/home/" to "tok-1", "/cal/work/" to null), stored.map { it.url to it.syncToken })
        assertEquals("Home 2", stored[0].displayName)

        val event = CalendarEventEntity("a1", "/cal/home/1.ics", "/cal/home/", "e1", "uid-1", "Standup", null, null,
            "2024-03-04T09:00", null, "Europe/Berlin", false, false, null, "[]", null, 19786L, null, "BEGIN:VCALENDAR", "ICS", null)
        val dao = db.calendarEventDao()
        dao.saveAll(listOf(event))
        val read = dao.query("a1", "/cal/home/1.ics")
        // A full round trip: the row read back equals what was saved.
        assertEquals(event, read)
        // Deleting by href prefix removes the exact href and every href below it.
        dao.execute("a1", "/cal/home/1.ics", "/cal/home/")
        assertEquals(null, dao.query("a1", "/cal/home/1.ics"))
    }
}
