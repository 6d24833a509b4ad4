/*
 * Checks EmailFetcher, which builds the inbox widget's snapshot from the cached account, mailbox
 * and emails. Before any account exists the snapshot is not signed in. After one account, one
 * inbox and three messages are stored, the snapshot must carry the account name, the mailbox name,
 * its unread count and the newest messages up to the cap. It must also show the sender's name, or
 * the address when the name is blank.
 */
package app.mail.sync

import account.AccountStore
import account.TestKeyStore
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox widget's snapshot of the current account, read from the cache. */
// A plain Application: no app container writing the same stores meanwhile.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class EmailFetcherTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, LansalinDatabase::class.java).allowMainThreadQueries().build()

    @Test
    fun snapshotsTheCurrentInboxNewestFirst() = runBlocking {
        // The test key store is installed before AccountStore is used to create an account.
        TestKeyStore.install()
        val store = AccountStore(context)
        val fetcher = EmailFetcher(db.emailDao(), db.mailboxDao(), store)
        // With no account created yet, the snapshot reports that nobody is signed in.
        assertFalse(fetcher.fetchMessages(5).signedIn)

        val id = AccountStore.createAccount(store, "https://mail.example.org", "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, " ", 4080)
        // The mailbox's display name "Posteingang" becomes the subtitle, and its stored unread
        // count 2 becomes the widget count.
        db.mailboxDao().upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Posteingang", "inbox", null, 0, 3, 2, null, null)))
        db.emailDao().upsertEmails(listOf(
            EmailEntity("e1", id, "in", null, "Old", null, null, "  ", "bo@example.org", true, false, false, 100L, "[]", "{}"),
            EmailEntity("e2", id, "in", null, "New", "Hi", null, "Cy", "cy@example.org", false, true, false, 300L, "[]", "{}"),
            EmailEntity("e3", id, "in", null, "Mid", null, null, null, null, false, false, true, 200L, "[]", "{}"),
        ))

        // With a cap of 2, the messages sort by time descending, so e2 (300) and e3 (200) are kept
        // and e1 (100) is dropped.
        val state = fetcher.fetchMessages(2)
        assertEquals(listOf("Ann", "Posteingang", "2"), listOf(state.accountName, state.subtitle, state.unreadCount.toString()))
        // e3 has neither name nor address, so its sender is empty, and both kept rows, whose first
        // flag is false, read as unread.
        assertEquals(listOf("e2 Cy true", "e3  true"), state.events.map { "${it.emailId} ${it.sender} ${it.unread}" })
        // A cap under one still shows the newest message; a blank name falls back to the address.
        assertEquals(listOf("e2"), fetcher.fetchMessages(0).events.map { it.emailId })
        // e1 is the oldest, so it comes last, and its blank name "  " falls back to its address.
        assertEquals("bo@example.org", fetcher.fetchMessages(5).events.last().sender)
    }
}
