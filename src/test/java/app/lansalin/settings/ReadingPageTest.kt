package app.lansalin.settings

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.lansalin.OnMainActivity
import app.lansalin.await
import app.lansalin.openSettings
import app.lansalin.start
import account.AccountStore
import account.TestKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** The settings root's Reading row opens the reading page (the graph's "reading" route). */
class ReadingPageTest : OnMainActivity() {
    // Menu -> Settings -> Reading: the conversation view switch and the mark-read-when-deleting choice are stored
    @Test
    fun readingSettingsAreStored() {
        TestKeyStore.install()
        val container = app.container
        AccountStore.createAccount(container.settingsStore, "http://127.0.0.1:9/", "ann@example.org", "pw", "Ann", "", 0, null, "", 0, null, "", 8176)
        // DataStore is one per process: start from the defaults whatever an earlier test stored
        runBlocking { container.accountStore.setConversationView(false); container.accountStore.setMarkReadOnDelete(false) }
        main.start()
        main.openSettings()
        main.await("Reading")
        compose.onNodeWithText("Reading").performScrollTo().performClick()
        main.await("Conversation view")
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithText("Never").performScrollTo().performClick()
        main.await("When deleting")
        compose.onNodeWithText("When deleting").performClick()
        repeat(100) { if (!runBlocking { container.accountStore.markReadOnDelete.first() }) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(runBlocking { container.accountStore.conversationView.first() })
        assertTrue(runBlocking { container.accountStore.markReadOnDelete.first() })
    }
}
