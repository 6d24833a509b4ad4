/*
 * Measures an inbox row before and after choosing Spacious density and three preview lines on the
 * appearance page, then checks both the stored preferences and the new row height. It seeds one
 * account with an Inbox mailbox and one message, and resets density and preview in DataStore to
 * compact and none. It measures the row, walks Menu, Settings, Appearance, then goes back to the
 * inbox and measures again. The expected height adds the extra padding, converted to pixels with
 * the display density, plus the height of the preview text.
 */
package app.lansalin.settings

import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.failEveryCall
import app.lansalin.storeAccount
import app.lansalin.sync.ListDensity
import app.lansalin.sync.PreviewLines
import app.mail.db.EmailEntity
import app.mail.db.MailboxEntity
import okhttp3.mockwebserver.MockWebServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The settings root's Appearance row opens the appearance page (the graph's "appearance" route). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppearancePageTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose

    // Menu -> Settings -> Appearance: Spacious and Three lines are stored and change the inbox's rows (StyledContent hands
    // them down, the rows read them through DimensionUtils): taller, with the preview under the subject
    @Test
    fun listDensityAndPreviewChangeTheInboxRows() {
        TestKeyStore.install()
        val container = ApplicationProvider.getApplicationContext<LansalinApplication>().container
        val server = MockWebServer().apply { failEveryCall() }
        val id = server.storeAccount("ann@example.org")
        val preview = "The figures for the third quarter are in"
        // DataStore is one per process: start from the defaults whatever an earlier test stored
        runBlocking {
            container.accountStore.setListDensity(ListDensity.COMPACT)
            container.accountStore.setPreviewLines(PreviewLines.NONE)
            container.mailService.mailboxDao.upsertAndPruneMailboxes(id, arrayListOf(MailboxEntity(id, "in", "Inbox", "inbox", null, 0, 1, 1, null, null)))
            // The message carries the preview text, which must stay hidden while PreviewLines is
            // NONE.
            container.mailService.emailDao.upsertEmails(listOf(
                EmailEntity("e1", id, "in", "t1", "Quarterly report", preview, "2026-12-01T10:00:00Z", "Bo", "bo@example.org", false, false, false, 2L, "[]", "{}")))
        }
        val activity = main.launch().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("Quarterly report")
        // The row is one merged node (its click) holding the sender, subject and preview
        val before = compose.onNodeWithText("Quarterly report").fetchSemanticsNode().boundsInRoot.height
        compose.onNodeWithText(preview, substring = true).assertDoesNotExist()

        compose.onNodeWithContentDescription("Menu").performClick()
        await("Settings")
        compose.onNodeWithText("Settings").performScrollTo().performClick()
        await("Appearance")
        compose.onNodeWithText("Appearance").performScrollTo().performClick()
        await("List density")
        compose.onNodeWithText("List density").performScrollTo().performClick()
        await("Spacious")
        // The Spacious label stores ListDensity.SPACED, as asserted below.
        compose.onNodeWithText("Spacious").performClick()
        compose.onNodeWithText("Preview").performScrollTo().performClick()
        await("Three lines")
        compose.onNodeWithText("Three lines").performClick()
        // Polls only on the preview setting, the later of the two choices; the density is asserted
        // after it.
        repeat(100) { if (runBlocking { container.accountStore.previewLines.first() } != PreviewLines.THREE) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(ListDensity.SPACED, runBlocking { container.accountStore.listDensity.first() })
        assertEquals(PreviewLines.THREE, runBlocking { container.accountStore.previewLines.first() })

        // Two back presses leave the settings pages for the inbox, where the wait looks for the
        // preview.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        await(preview)
        // The unmerged tree is needed to reach the preview's own text node; in the merged tree
        // only the whole row has bounds.
        val shown = compose.onNodeWithText(preview, substring = true, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.height
        val after = compose.onNodeWithText("Quarterly report").fetchSemanticsNode().boundsInRoot.height
        // Spacious pads the row 12 dp above and below (compact 4), and the preview's lines come under the subject
        val density = ApplicationProvider.getApplicationContext<LansalinApplication>().resources.displayMetrics.density
        // At density 2.0, a 100 px row with a 60 px preview must measure about 100 + 32 + 60 = 192
        // px; the 1 px tolerance absorbs rounding.
        assertEquals(before + 16 * density + shown, after, 1f)
        runCatching { server.shutdown() }
    }

    /**
     * Matches the text as a case-insensitive substring and retries up to 200 rounds until it is
     * displayed; it never throws.
     */
    private fun await(text: String) =
        repeat(200) { if (runCatching { compose.onNodeWithText(text, substring = true, ignoreCase = true).assertIsDisplayed() }.isFailure) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
}
