/*
 * Walks from the settings root to the image senders page, adds a sender through its dialog, then
 * removes it, checking the image allowlist kept by accountStore after each step. The list is read
 * as the first value of its flow, and awaitStored polls until it matches, because the write lands
 * after the click.
 */
package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.lansalin.OnMainActivity
import app.lansalin.await
import app.lansalin.openSettings
import app.lansalin.start
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The privacy page's image senders row opens the allowed senders page (the graph's "allowed-senders" route). */
class AllowedSendersPageTest : OnMainActivity() {
    private fun stored() = runBlocking { app.container.accountStore.imageAllowlist.first() }

    /**
     * Up to 100 rounds of 50 ms; it drains only the main looper and leaves the Compose clock
     * alone.
     */
    private fun awaitStored(expected: Set<String>) =
        repeat(100) { if (stored() != expected) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

    // Menu -> Settings -> Privacy -> Image senders: a sender added through the dialog is stored, its remove button drops it
    @Test
    fun senderIsAddedAndRemoved() {
        TestKeyStore.install()
        AccountStore.createAccount(app.container.settingsStore, "http://127.0.0.1:9/", "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        // DataStore is one per process: start from an empty list whatever an earlier test stored
        runBlocking { app.container.accountStore.setImageAllowlist(emptySet()) }
        main.start()
        main.openSettings()
        main.await("Privacy")
        compose.onNodeWithText("Privacy").performScrollTo().performClick()
        main.await("Image senders")
        compose.onNodeWithText("Image senders").performScrollTo().performClick()
        main.await("No senders yet")
        // The page's Add button opens the dialog.
        compose.onNode(hasText("Add").and(hasClickAction())).performClick()
        main.await("Sender address or domain")
        compose.onNode(hasSetTextAction()).performTextInput("News@Example.org")
        // With the dialog open there are two clickable Add nodes, and the last one is the dialog's
        // confirm.
        compose.onAllNodes(hasText("Add").and(hasClickAction())).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        awaitStored(setOf("news@example.org"))
        assertEquals(setOf("news@example.org"), stored())
        main.await("news@example.org")
        // Only one sender is listed, so the single Remove icon belongs to it.
        compose.onNodeWithContentDescription("Remove").performClick()
        awaitStored(emptySet())
        assertEquals(emptySet<String>(), stored())
    }
}
