package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.AppContainerProvider

@RunWith(RobolectricTestRunner::class)
class AccountsViewModelTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val store get() = AppContainerProvider.from(app).settingsStore

    private fun account(server: String, user: String, name: String) =
        AccountStore.createAccount(store, server, user, "secret", name, null, 0, null, null, 0, null, user, 4080)

    @Test
    fun renamingAnAccountStoresItsNameDisplayNameAndSignature() {
        TestKeyStore.install()
        val id = account("https://b.example", "bo@example.org", "Bo")
        // the account settings' save: a blank password keeps the stored one, null hosts keep theirs
        AccountsViewModel(app).updateAccount(id, " Work ", "https://b.example", "bo@example.org", "", "Bo B", ArrayList<Any>(), "-- Bo", null, null, null, null, null, null)
        val saved = store.findAccount(id)!!
        assertEquals(listOf("Work", "Bo B", "-- Bo"), listOf(saved.name, saved.displayName, saved.signature))
    }

    @Test
    fun tappingAnAccountRowMakesItTheCurrentAccount() {
        TestKeyStore.install()
        val first = account("https://a.example", "ann@example.org", "Ann")
        val second = account("https://b.example", "bo@example.org", "Bo")
        store.setCurrentAccount(first)
        val viewModel = AccountsViewModel(app)
        var picked: Any? = null
        compose.setContent {
            // as the accounts list (FolderActionHandler kind 2) fills its LazyColumn
            val accounts = ArrayList(store.loadAccounts())
            val current = viewModel.selectedIdentityFlow.collectAsState()
            val row = AccountItemContent(accounts, emptyMap<String, Int>(), current, viewModel, {}, { picked = it }, mutableStateOf(accounts))
            LazyColumn { items(accounts.size) { index -> row.invoke(this, index, currentComposer, 0) } }
        }
        compose.onNodeWithText("Bo").performClick()
        compose.waitForIdle()
        assertEquals(listOf(second, second, second), listOf(picked, store.currentId, viewModel.selectedIdentityFlow.value))
    }
}
