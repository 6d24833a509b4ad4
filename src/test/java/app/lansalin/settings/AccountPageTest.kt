package app.lansalin.settings

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.lansalin.OnMockServer
import app.lansalin.await
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.failEveryCall
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.storeAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Issue 13: the account page from MainActivity (menu -> Settings -> Accounts -> the account). */
class AccountPageTest : OnMockServer() {
    private val store get() = app.container.settingsStore
    @Suppress("UNCHECKED_CAST")
    private fun stored(id: String) = (store.loadAccounts() as List<StoredAccount>).firstOrNull { it.id == id }

    private fun openAccount(): String {
        server.failEveryCall()
        val id = server.storeAccount("ann@example.org")
        main.start()
        main.openSettings()
        await("Add, edit and remove accounts")
        compose.onNodeWithText("Add, edit and remove accounts").performScrollTo().performClick()
        await("ann@example.org")
        compose.onNodeWithText("ann@example.org").performClick()
        await("Display name")
        return id
    }

    private fun idleUntil(done: () -> Boolean) =
        repeat(100) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }

    // a new display name is stored by the page's save button, which then reads "Saved"
    @Test
    fun renameIsSaved() {
        val id = openAccount()
        compose.onNode(hasSetTextAction() and hasText("Ann")).performTextReplacement("Ann at work")
        compose.onNodeWithText("Save").performScrollTo().performClick()
        idleUntil { stored(id)?.name == "Ann at work" }
        assertEquals("Ann at work", stored(id)?.name)
        await("Saved")
    }

    private fun await(text: String) = main.await(text, true, true)
}
