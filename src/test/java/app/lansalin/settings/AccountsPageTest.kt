package app.lansalin.settings

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.lansalin.core.data.account.StoredAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import app.lansalin.await
import app.lansalin.failEveryCall
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.storeAccount
import app.lansalin.OnMockServer

/** The accounts list page from MainActivity (menu -> Settings -> Accounts). */
class AccountsPageTest : OnMockServer() {
    // The page lists the signed-in accounts and, apart, the imported one that still needs a password; swiping that
    // one away removes it from the store, and the snackbar's undo stores it again; the add button opens the connect screen
    @Test
    fun accountsPageListsTheAccountsAndDismissesAPendingImport() {
        server.failEveryCall()
        server.storeAccount("ann@example.org")
        val store = app.container.settingsStore
        store.addIncomingAccounts(listOf(StoredAccount(id = "x", server = "https://c.example", username = "cy@example.org", name = "Cy")))
        main.start()
        main.openSettings()
        await("Add, edit and remove accounts")
        compose.onNodeWithText("Add, edit and remove accounts").performScrollTo().performClick()
        await("Finish setting up imported accounts")
        compose.onNodeWithText("ann@example.org").assertIsDisplayed()
        compose.onAllNodesWithText("Cy").assertCountEquals(1)

        compose.onNodeWithText("Cy").performTouchInput { swipeLeft() }
        repeat(100) { if (store.loadAccounts().size != 1) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
        assertEquals(listOf("Ann"), (store.loadAccounts() as List<StoredAccount>).map { it.name })
        await("Undo")
        compose.onNodeWithText("Undo").performClick()
        repeat(100) { if (store.loadAccounts().size != 2) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
        assertEquals(listOf("Ann", "Cy"), (store.loadAccounts() as List<StoredAccount>).map { it.name })

        // the add button opens the connect screen (its accounts step: the pending import, its own add button) on the
        // graph's "addAccount" route
        compose.onNodeWithText("Add account").performScrollTo().performClick()
        repeat(100) { if (compose.onAllNodesWithText("ann@example.org").fetchSemanticsNodes().isNotEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); compose.mainClock.advanceTimeBy(50) } }
        compose.onNodeWithText("ann@example.org").assertDoesNotExist()
        compose.onNodeWithText("Cy").assertIsDisplayed()
    }

    private fun await(text: String) = main.await(text, true, true)
}
