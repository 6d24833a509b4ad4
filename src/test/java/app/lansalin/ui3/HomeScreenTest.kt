package app.lansalin.ui3

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import account.AccountStore
import account.TestKeyStore
import app.lansalin.LansalinApplication
import app.lansalin.ui.PushSettingsContent
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LansalinApplication::class)
class HomeScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    // The root shows the signed-in home for the stored account, and its mail list is the account's inbox in the database
    @Test
    fun signedInHomeShowsTheInboxFromTheDatabase() {
        TestKeyStore.install()
        val container = ApplicationProvider.getApplicationContext<LansalinApplication>().container
        // JMAP, basic auth, no IMAP/SMTP parts (the defaults' bits)
        val id = AccountStore.createAccount(container.settingsStore, "https://mail.example.org", "ann", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        runBlocking {
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null),
                MailboxEntity(id, "tr", "Trash", "trash", null, 5, 1, 0, null, null)))
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "Numbers inside", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 2L, "[]", "{}"),
                EmailEntity("e2", id, "tr", "t2", "Old junk", "", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", true, false, false, 1L, "[]", "{}")))
        }
        compose.setContent { PushSettingsContent(null, {}, null, {}, null, {}) }
        compose.waitForIdle()
        compose.onNodeWithText("Bo").assertIsDisplayed()
        compose.onNodeWithText("Quarterly report", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Old junk", substring = true).assertDoesNotExist()
    }
}
