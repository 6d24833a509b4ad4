package app.lansalin.settings

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.lansalin.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Phase 0 syncs mail and then queues a phase-1 run; any other phase only reloads the storage
 * figures.
 */
internal class QuotaRefresher(private val viewModel: StorageViewModel, private val phase: Int) : suspend (CoroutineScope) -> Unit {
    // The Java launchers' form (StorageViewModel, ui/ActionLambda 27): (view model, continuation, phase).
    constructor(viewModel: StorageViewModel, completion: Continuation<*>?, phase: Int) : this(viewModel, phase)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (phase) {
            0 -> refreshMailState()
            else -> refreshStorage()
        }
    }

    // syncs the current account, then starts a storage refresh
    private suspend fun refreshMailState() {
        val mailRepository = viewModel.mailRepository
        val refreshing = viewModel.refreshing
        refreshing.value = true
        viewModel.storageStats.prepare()
        mailRepository.refresh()
        // Sync errors are caught here so they cannot skip clearing the refreshing flag below.
        runCatching {
            viewModel.accountStore.currentAccount()?.let { mailRepository.sync(it) }
        }
        refreshing.value = false
        // This is launched in the view model's scope rather than awaited, so this call returns
        // once the flag is cleared.
        viewModel.viewModelScope.launch { QuotaRefresher(viewModel, 1)(this) }
    }

    // reads the local storage numbers, then the current account's quotas; a
    // failed quota request leaves the quota list empty
    private suspend fun refreshStorage() {
        val storageState = viewModel.storageMutable
        val accountStore = viewModel.accountStore
        val stats = viewModel.storageStats.loadStats()
        val storedAccounts = accountStore.accounts()
        val perAccount = stats.accounts.map { usage ->
            val account = storedAccounts.firstOrNull { it.id == usage.accountId }
            // A blank display name falls back to the login (the user name when there is no separate login). Usage
            // for an account that is no longer stored gets the removed-account label.
            val name = account?.let { it.displayName.ifBlank { it.login ?: it.username } }
                ?: viewModel.getApplication<Application>().getString(R.string.status_removed_account)
            AccountStorageUi(name, usage.messages)
        }.sortedWith(compareByDescending<AccountStorageUi> { it.messageCount })
        // This first update keeps the previous quotas so they stay visible until the request below
        // ends. For example, 3 MB of database plus 5 MB of attachments gives a total of 8 MB.
        storageState.value = StorageUiState(
            false,
            stats.databaseBytes,
            stats.attachmentBytes,
            stats.databaseBytes + stats.attachmentBytes,
            perAccount,
            storageState.value.quotas,
        )
        val quotas = runCatching {
            accountStore.currentAccount()?.let { viewModel.mailRepository.quotas(it) } ?: emptyList()
        }.getOrDefault(emptyList()).filter {
            // account-wide quotas on storage size or item count
            it.scope == "account" && (it.resourceType == "octets" || it.resourceType == "count")
        }.map { ResourceQuota(it.resourceType, it.used, it.limit) }
        storageState.value = storageState.value.copy(quotas = quotas)
    }
}
