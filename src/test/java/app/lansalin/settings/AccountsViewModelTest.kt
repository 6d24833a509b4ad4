/*
 * Checks AccountsViewModel without MainActivity: the accounts list rendered in a bare Compose
 * host, the answer handed back from a key app, and the save task's handling of the password. Each
 * test installs TestKeyStore before creating accounts through AccountStore, then reads the results
 * back from the settings store taken from the app container.
 */
package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import app.lansalin.R
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.mail.db.EmailEntity
import app.lansalin.core.data.account.StoredAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider
import unnamed.KeyAppStandIn
import app.lansalin.composeHost

@RunWith(RobolectricTestRunner::class)
class AccountsViewModelTest {
    /**
     * Created outside the rule annotation and handed to composeHost, which returns the chain that
     * JUnit runs.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = composeHost(compose)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val store get() = AppContainerProvider.from(app).settingsStore

    /**
     * Creates a stored account with the password secret and returns its id; only the server, user
     * and name vary between tests.
     */
    private fun account(server: String, user: String, name: String) =
        AccountStore.createAccount(store, server, user, "secret", name, null, 0, null, null, 0, null, user, 4080)

    @Test
    fun theAccountsPageListsTheAccountsAndATappedOneBecomesCurrent() {
        TestKeyStore.install()
        val first = account("https://a.example", "ann@example.org", "Ann")
        val second = account("https://b.example", "bo@example.org", "Bo")
        // shared under Ann: listed on Ann's row, not as a row of its own
        store.addAccount(store.findAccount(first)!!.copy(id = "ann-shared", parentId = first, name = "Team"))
        store.setCurrentAccount(first)
        val viewModel = AccountsViewModel(app)
        val opened = mutableListOf<String>()
        var adds = 0
        var done = 0
        // The callbacks record what the screen asks for: opened collects account ids, while adds
        // and done count the taps.
        compose.setContent { SettingsScreens.AccountsScreen(viewModel, {}, { opened += it }, { adds++ }, { done++ }) }
        compose.onNodeWithText("Team", substring = true).assertIsDisplayed()
        // The exact-text count is 0 while the substring lookup above found a node, which separates
        // a label inside Ann's row from a row of its own.
        compose.onAllNodesWithText("Team").assertCountEquals(0)
        compose.onNodeWithText("Bo").performClick()
        compose.waitForIdle()
        // One tap on Bo must make it current, select it, open it once and signal done once, giving
        // [second, second, [second], 1].
        assertEquals(listOf(second, second, listOf(second), 1), listOf(store.currentId, viewModel.selectedIdentityFlow.value, opened, done))
        compose.onNodeWithText(app.getString(R.string.settings_add_account), substring = true).performClick()
        assertEquals(1, adds)
    }

    @Test
    fun theKeyAppsAnswerStoresTheAccountsSigningKey() {
        TestKeyStore.install()
        val keyApp = KeyAppStandIn(app, "org.example.keyapp", "Cy <cy@example.org>").install()
        val id = account("https://c.example", "cy@example.org", "Cy")
        val viewModel = AccountsViewModel(app)
        // the Intent the key app's own screen returned (AccountResultHandler 0)
        viewModel.openAccount(Intent(), id)
        // Polls up to 100 rounds of 50 ms until lastSyncedAt leaves 0; the first non-zero value
        // shows the answer was handled.
        repeat(100) {
            if (store.findAccount(id)!!.lastSyncedAt == 0L) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(keyApp.keys[0].publicKey.keyID, store.findAccount(id)!!.lastSyncedAt)
        // Once the answer is handled, the view model's message state is back to idle.
        assertEquals(IdleState.INSTANCE, viewModel.messageState.value)
    }

    @Test
    fun theAccountFormSavesThePasswordAsTyped() = runBlocking {
        TestKeyStore.install()
        val id = account("https://d.example", "di@example.org", "Di")
        // The task runs directly in the runBlocking scope, not through the screen, with a password
        // that has outer and inner spaces that must all survive.
        AccountSaveTask(AccountsViewModel(app), id, " pass word ", "https://d.example", "di@example.org", false, "", null, null, "", null, null).invoke(this)
        assertEquals(" pass word ", store.getAccountInfo(id)!!.password)
    }
}
