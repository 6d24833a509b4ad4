package app.lansalin.settings

import account.AccountStore
import account.TestKeyStore
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.AppContainerProvider

@RunWith(RobolectricTestRunner::class)
class AccountsViewModelTest {
    @Test
    fun renamingAnAccountStoresItsNameAndTheRowClickSelectsIt() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = AppContainerProvider.from(app).settingsStore
        val first = AccountStore.createAccount(store, "https://a.example", "ann@example.org", "secret", "Ann", null, 0, null, null, 0, null, "ann", 4080)
        val second = AccountStore.createAccount(store, "https://b.example", "bo@example.org", "secret", "Bo", null, 0, null, null, 0, null, "bo", 4080)
        store.setCurrentAccount(first)
        val viewModel = AccountsViewModel(app)

        // the account settings' save: blank password keeps the stored one; null hosts keep theirs
        viewModel.updateAccount(second, " Work ", "https://b.example", "bo@example.org", "", "Bo B", ArrayList<Any>(), "-- Bo", null, null, null, null, null, null)
        val saved = store.findAccount(second)!!
        assertEquals(listOf("Work", "Bo B", "-- Bo"), listOf(saved.name, saved.displayName, saved.signature))

        // the accounts list's row click switches the current account
        var picked: Any? = null
        AccountRemoveAction(saved, viewModel, {}, { picked = it }, mutableStateOf(viewModel.selectedIdentityFlow.value)).invoke()
        assertEquals(listOf(second, second, second), listOf(picked, store.currentId, viewModel.selectedIdentityFlow.value))
    }
}
