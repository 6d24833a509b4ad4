package app.lansalin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The mail list's sync now (no body in either build): 7 the pull to refresh, through syncDelay ([refreshing] true while it
 * runs);
 * 17 the empty inbox's sync button (InboxScaffoldContent's `ui.ActionLambda(17, scope, controller)`, whose body
 * launches RefreshCoroutine: joined here). Both run one [SyncController.sync] in [scope].
 */
@Suppress("UNCHECKED_CAST")
class ScopeAction(
    private val scope: CoroutineScope,
    private val controller: SyncController,
    private val refreshing: State<Any?>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The pull to refresh is the first commit's syncDelay (the indicator on for at least 550 ms).
        if (refreshing != null) {
            scope.launch { syncDelay(controller, refreshing as MutableState<Boolean>) }
            return
        }
        scope.launch { RefreshCoroutine(controller, null, 1)(this) }
    }
}
