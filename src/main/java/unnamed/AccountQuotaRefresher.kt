/*
 * Refreshes account storage status in two stages chosen by variant. Variant 0 raises the status
 * flag, clears the quota cache on the IO dispatcher and the repository caches, then fetches quotas
 * for the current account, ignoring failures. It lowers the flag and starts variant 1 in the view
 * model's scope. Any other variant loads usage on IO and publishes labeled per-account rows. It
 * then fetches the quota list and publishes the state again with filtered quota rows.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import app.lansalin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountQuotaRefresher(
    val viewModel: AccountViewModel,
    val variant: Byte,
) {

    suspend fun refresh() {
        if (variant == 0.toByte()) {
            viewModel.statusFlow.value = true
            withContext(Dispatchers.IO) { viewModel.cache.clearQuotaCache() }
            viewModel.accountRepo.clearCaches()
            try {
                val account = viewModel.accountStore.currentAccount()
                if (account != null) {
                    viewModel.accountRepo.fetchQuotas(account)
                }
            } catch (e: Throwable) {
                // Failures are ignored; the status flag is reset below either way.
            }
            viewModel.statusFlow.value = false
            // The follow-up runs in its own coroutine, so this call returns before usage and
            // quotas are republished.
            viewModel.viewModelScope.launch { AccountQuotaRefresher(viewModel, 1).refresh() }
        } else {
            val usage = withContext(Dispatchers.IO) { viewModel.cache.loadUsage() }
            val accounts = viewModel.accountStore.accounts()
            val rows = usage.entries.map { entry ->
                val account = accounts.firstOrNull { it.id == entry.accountId }
                // A blank display name falls back to the email. An entry whose id matches no
                // current account gets the removed-account label.
                val label = account?.let { it.displayName.ifBlank { it.email } }
                    ?: viewModel.context.getString(R.string.status_removed_account)
                UsageRow(label, entry.size)
            }.sortedByDescending { it.size }
            // Usage goes out first with loading false, keeping the previous quotas until the new
            // list arrives.
            viewModel.stateFlow.value = StatusState(
                false,
                usage.primarySize,
                usage.secondarySize,
                usage.primarySize + usage.secondarySize,
                rows,
                viewModel.stateFlow.value.quotas,
            )

            // A missing current account or any thrown failure yields an empty list, which clears
            // the quota rows.
            val quotas = runCatching {
                viewModel.accountStore.currentAccount()?.let { viewModel.accountRepo.fetchQuotaList(it) }
                    ?: emptyList()
            }.getOrDefault(emptyList())
            val quotaRows = quotas
                .filter { it.scope == "account" && (it.resourceType == "octets" || it.resourceType == "count") }
                .map { quota -> QuotaRow(quota.resourceType, quota.used, quota.limit) }
            // The state is re-read here rather than reusing the object built above, so the copy
            // reflects the latest published value.
            val state = viewModel.stateFlow.value
            viewModel.stateFlow.value = StatusState(
                state.loading,
                state.primarySize,
                state.secondarySize,
                state.totalSize,
                state.rows,
                quotaRows,
            )
        }
    }
}
