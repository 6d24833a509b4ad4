package app.lansalin.settings

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.lansalin.R
import app.lansalin.core.data.account.StoredAccount
import kotlin.coroutines.Continuation

/**
 * The undo offer after a pending imported account is swiped away on the accounts list (PendingAccountDismiss):
 * androidx.lifecycle.MergedSuspendBlocks's kind 19, moved here so the accounts list builds without that group's other kinds.
 */
class AccountRemovalUndo(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(argument: Any?): Any? {
        showUndoSnackbar()
        return Unit
    }

    private suspend fun showUndoSnackbar() {
        val context = secondary as Context
        val result = (primary as SnackbarHostState).showSnackbar(
            context.getString(R.string.import_pending_dismissed),
            context.getString(R.string.inbox_undo),
        )
        // Only the undo action restores the account and refreshes the list.
        if (result == SnackbarResult.ActionPerformed) {
            val viewModel = tertiary as AccountsViewModel
            viewModel.accountRepository.addAccount(quaternary as StoredAccount)
            viewModel.refreshSelectedIdentity()
        }
    }
}
