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
import androidx.test.core.app.ApplicationProvider
import app.lansalin.LansalinApplication
import app.lansalin.MainActivityRule
import app.lansalin.core.data.account.StoredAccount
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.lansalin.await
import app.lansalin.failEveryCall
import app.lansalin.openSettings
import app.lansalin.start
import app.lansalin.storeAccount

/** Issue 13: the accounts list page from MainActivity (menu -> Settings -> Accounts). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountsPageTest {
    @get:Rule
    val main = MainActivityRule()
    private val compose get() = main.compose
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    // The page lists the signed-in accounts and, apart, the imported one that still needs a password; swiping that
    // one away removes it from the store, and the snackbar's undo stores it again; the add button opens the connect screen
    @Test
    fun accountsPageListsTheAccountsAndDismissesAPendingImport() {
        server.failEveryCall()
        server.storeAccount("ann@example.org")
        val store = ApplicationProvider.getApplicationContext<LansalinApplication>().container.settingsStore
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
