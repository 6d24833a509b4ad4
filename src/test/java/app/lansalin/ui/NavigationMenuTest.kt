package app.lansalin.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.lansalin.sync.Palette
import app.agenda.snooze
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import app.lansalin.await
import app.lansalin.failEveryCall
import app.lansalin.storeAccount
import app.lansalin.MainActivity
import app.lansalin.openSettings

/** The home's navigation menu from MainActivity, over a stored account and its cached folders. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NavigationMenuTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    private val server = MockWebServer()

    // The palette and the unified inbox are in the process-wide settings: back to the defaults for later tests
    @After
    fun stop() {
        val settings = container.accountStore
        runBlocking { settings.setPalette(Palette.AUTO); settings.setUnifiedInbox(false) }
        runCatching { server.shutdown() }
    }

    // The header shows the sync status; its menu button opens the drawer: the account and its sync line, the folder tree
    // (a subfolder one level in) with the unread counts, the drafts count; picking a folder closes it and the folders
    // destination lists that folder's messages
    @Test
    fun menuShowsTheFolderTreeAndOpensAFolder() {
        // The server has the session and fails every method call, so the start's refresh ends offline
        server.failEveryCall()
        val id = server.storeAccount("ann@example.org", "ann@example.org")
        runBlocking {
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null),
                MailboxEntity(id, "rc", "Receipts", null, null, 1, 3, 3, null, null),
                MailboxEntity(id, "old", "Older receipts", null, "rc", 2, 2, 2, null, null),
                MailboxEntity(id, "dr", "Drafts", "drafts", null, 3, 2, 0, null, null)))
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 2L, "[]", "{}"),
                EmailEntity("e2", id, "rc", "t2", "Your ferry ticket", "", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", false, false, false, 1L, "[]", "{}")))
        }
        startHome()
        compose.waitForIdle()
        awaitText("Bo")
        compose.onNodeWithText("Your ferry ticket", substring = true).assertDoesNotExist()
        // The header's sync status
        awaitText("Offline")
        compose.onNodeWithText("Offline").assertIsDisplayed()

        compose.onNodeWithContentDescription("Menu").performClick()
        awaitText("Older receipts")
        compose.onNodeWithText("ann@example.org").assertIsDisplayed()
        compose.onNodeWithText("JMAP · Offline · never synced").assertIsDisplayed()
        compose.onNodeWithText("Receipts").assertIsDisplayed()
        compose.onNodeWithText("3 unread").assertIsDisplayed()
        compose.onNodeWithText("2 unread").performScrollTo().assertIsDisplayed()
        // The drafts folder is not in the tree but counted among the smart folders (InboxCountsLoader)
        compose.onNodeWithText("2 drafts").performScrollTo().assertIsDisplayed()

        compose.onNodeWithText("Receipts").performScrollTo().performClick()
        awaitText("Your ferry ticket")
        compose.onNodeWithText("Your ferry ticket", substring = true).assertIsDisplayed()
        compose.onNodeWithText("Older receipts").assertDoesNotExist()
    }

    // The drawer's appearance pick themes the whole app (the root theme reads the palette it stores): Night darkens the
    // home and the settings pages, the next start keeps it, Day brings the light theme back
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun appearancePickThemesHomeAndSettings() {
        server.failEveryCall()
        server.storeAccount("ann@example.org", "ann@example.org")
        runBlocking { container.accountStore.setPalette(Palette.DAY) }
        val first = main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        awaitText("Offline")
        assertTrue(brightness(first.get()) > 0.8)

        pick("Night", first.get())
        assertEquals(Palette.NIGHT, runBlocking { container.accountStore.palette.first() })
        assertTrue(brightness(first.get()) < 0.2)
        main.openSettings()
        awaitText("Appearance")
        assertTrue(brightness(first.get()) < 0.2)

        first.close()
        val next = main.launch().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        awaitText("Offline")
        // the stored palette reaches the new activity's theme after its first frames
        repeat(40) { if (brightness(next) >= 0.2) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
        assertTrue(brightness(next) < 0.2)
        pick("Day", next)
        assertTrue(brightness(next) > 0.8)
    }

    // The drawer's appearance row, then back closes the drawer
    private fun pick(mode: String, activity: MainActivity) {
        compose.onNodeWithContentDescription("Menu").performClick()
        awaitText(mode)
        compose.onNodeWithText(mode).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) }
    }

    // The window's mean brightness, 0 black to 1 white (Robolectric's native graphics)
    private fun brightness(activity: MainActivity): Double {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return pixels.map { (Color.red(it) + Color.green(it) + Color.blue(it)) / 765.0 }.average()
    }

    // With two linked accounts the menu offers all inboxes with their summed unread count; picking it lists both accounts'
    // inbox messages
    @Test
    fun allInboxesListsEveryAccount() {
        server.failEveryCall()
        listOf("ann@example.org" to "Bo", "bob@example.org" to "Dee").forEachIndexed { i, (user, sender) ->
            val id = server.storeAccount(user, user)
            container.settingsStore.setMailbox(3 + 2 * i, id, "in$i", "Inbox", user)
            container.settingsStore.setSyncState(id, false, 0, true)
            runBlocking {
                container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in$i", "Inbox", "inbox", null, 0, 1, 1, null, null)))
                container.mailService.emailDao.upsertEmails(listOf(
                    EmailEntity("e$i", id, "in$i", "t$i", "Note $i", "", "2026-12-0${i + 1}T10:00:00Z", sender, "$sender@example.org", false, false, false, 1L, "[]", "{}")))
            }
        }
        startHome()
        awaitText("Dee")
        compose.onNodeWithText("Bo").assertDoesNotExist()

        compose.onNodeWithContentDescription("Menu").performClick()
        awaitText("All inboxes")
        compose.onNodeWithText("8 unread").assertIsDisplayed()
        compose.onNodeWithText("All inboxes").performClick()
        awaitText("Bo")
        compose.onNodeWithText("Bo").assertIsDisplayed()
        compose.onNodeWithText("Dee").assertIsDisplayed()
    }

    // A smart folder: the drawer counts the snoozed message and its Snoozed entry opens the snoozed list
    @Test
    fun snoozedEntryOpensTheSnoozedList() {
        server.failEveryCall()
        val id = server.storeAccount("ann@example.org", "ann@example.org")
        runBlocking {
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 2, 0, null, null)))
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", "", "2026-12-01T10:00:00Z", "Bo", "bo@example.org", true, false, false, 2L, "[]", "{}"),
                EmailEntity("e2", id, "in", "t2", "Dentist on Friday", "", "2026-11-01T10:00:00Z", "Cy", "cy@example.org", true, false, false, 1L, "[]", "{}")))
            container.mailService.snooze(id, "e2", System.currentTimeMillis() + 3_600_000)
        }
        startHome()
        awaitText("Bo")
        compose.onNodeWithText("Dentist on Friday", substring = true).assertDoesNotExist()

        compose.onNodeWithContentDescription("Menu").performClick()
        awaitText("1 messages")
        compose.onNodeWithText("1 messages").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("Snoozed").performScrollTo().performClick()
        awaitText("Dentist on Friday")
        compose.onNodeWithText("Dentist on Friday", substring = true).assertIsDisplayed()
    }

    private val container get() = ApplicationProvider.getApplicationContext<LansalinApplication>().container

    // A first start with an account holds the loader over the content for 2 s
    private fun startHome() {
        main.launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    private fun awaitText(text: String) = main.await(text, true)
}
