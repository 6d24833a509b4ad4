package settings

import app.lansalin.settings.AccountsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The account page's "Clear account cache" button (kind 1, app/lansalin/settings/AccountStorageSection; the only
 * kind the first commit builds): the account's cached messages leave the device (EmailDao.clearAccount) and its
 * next sync is a first sync again, as the storage page's clear does for every account (MailRepository.refresh).
 */
class AccountAction(private val viewModel: AccountsViewModel, private val accountId: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.syncManager.emailDao.clearAccount(accountId)
            val store = viewModel.accountRepository
            store.setSyncState(accountId, store.findAccount(accountId)?.pushActive ?: false, 0L, false)
        }
    }
}
