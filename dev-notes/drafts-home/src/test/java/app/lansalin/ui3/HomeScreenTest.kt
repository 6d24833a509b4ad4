package app.lansalin.ui3

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import account.AccountStore
import app.core.JmapAuth
import app.jmap.calls.JmapClient
import app.jmap.calls.OAuthErrorParser
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.sync2.SessionState
import app.mail.db.EmailEntity
import app.lansalin.core.data.db.LansalinDatabase
import app.mail.db.MailboxEntity
import app.mail.mime.ImapClient
import app.mail.mime.MessageParser
import app.mail.sync.AccountStateStore
import app.mail.sync.ConnectionPool
import app.mail.sync.MailRepository
import app.mail.sync.TokenProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timing.SyncClock

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LansalinDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun signedInHomeShowsTheInboxFromTheDatabase() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val accounts = AccountStore(context)
        val pool = ConnectionPool(ImapClient(), MessageParser(), TokenProvider(OAuthErrorParser(), accounts),
            JmapAuth(db.scheduledSendDao(), db.attachmentDao(), db.recentContactDao()))
        val repository = MailRepository(JmapClient(), db.emailDao(), db.emailBodyDao(), db.attachmentDao(), db.mailboxDao(), pool,
            db.mailboxUidValidityDao(), db.snoozeDao(), db.outboxDao(), accounts, db.purgeSnapshotDao(), db.recentContactDao(),
            java.io.File("outbox"), SessionState(context), AccountStateStore(context, 0), SyncClock())
        runBlocking {
            db.mailboxDao().upsertAndPruneMailboxes("acc1", arrayListOf(MailboxEntity("acc1", "in", "Inbox", "inbox", null, 0, 1, 1, null, null),
                MailboxEntity("acc1", "tr", "Trash", "trash", null, 5, 1, 0, null, null)))
            db.emailDao().upsertEmails(listOf(
                EmailEntity("e1", "acc1", "in", "t1", "Quarterly report", "Numbers inside", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 2L, "[]", "{}"),
                EmailEntity("e2", "acc1", "tr", "t2", "Old junk", "", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", true, false, false, 1L, "[]", "{}")))
        }
        val account = StoredAccount(id = "acc1", server = "https://mail.example.org", username = "ann", name = "Ann")
        compose.setContent {
            HomeScreen("acc1", listOf(account), {}, {}, {}, null, {}, null, {}, null, {}, null, repository)
        }
        compose.waitForIdle()
        compose.onNodeWithText("Bo").assertIsDisplayed()
        compose.onNodeWithText("Quarterly report", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Old junk", substring = true).assertDoesNotExist()
    }
}
