package app.lansalin.connect

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import kotlin.coroutines.Continuation

/**
 * The undo offer after a pending imported account is dismissed from the connect screen's list
 * (AccountChosenAction): androidx.lifecycle.MergedSuspendBlocks's kind 4, moved here so the connect screen builds
 * without that group's other kinds.
 */
class AccountDismissUndo(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? {
        return when (kind) {
            else -> {
                val context = secondary as Context
                val result = (primary as SnackbarHostState).showSnackbar(
                    context.getString(R.string.import_pending_dismissed),
                    context.getString(R.string.inbox_undo),
                )
                // Only the undo action restores the account. A dismissed or timed-out snackbar
                // leaves it removed.
                if (result == SnackbarResult.ActionPerformed) {
                    val viewModel = tertiary as ConnectViewModel
                    val account = quaternary as StoredAccount
                    viewModel.services.settingsStore.addAccount(account)
                    val state = viewModel.currentAccountList
                    viewModel.selectAccount(state?.selected)
                }
                Unit
            }
        }
    }
}
