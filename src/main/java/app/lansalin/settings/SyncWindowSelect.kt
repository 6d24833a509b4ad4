package app.lansalin.settings

import account.SyncWindow
import androidx.compose.runtime.MutableState
import app.lansalin.core.data.account.StoredAccount

/**
 * A pick in the account page's sync section (the other build names it SyncWindowSelectLambda; no body in either
 * build): the picker shows the window, the account stores it (read where mail is fetched: agenda/MailViewModel, androidx.lifecycle.MergedSuspendBlocks),
 * then the page's onChanged runs.
 */
class SyncWindowSelect(
    private val viewModel: AccountsViewModel, private val accountId: String, private val onChanged: () -> Unit,
    private val state: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val window = picked as SyncWindow
        state.value = window
        val store = viewModel.accountRepository
        synchronized(store) {
            @Suppress("UNCHECKED_CAST")
            val accounts = store.loadAccounts() as List<StoredAccount>
            store.saveAccounts(ArrayList(accounts.map { if (it.id == accountId) it.copy(syncWindow = window) else it }))
        }
        onChanged()
    }
}
