package app.lansalin.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The mail list's sync now (no body in either build): 7 the pull to refresh, [refreshing] true while it runs;
 * 17 the empty inbox's sync button (InboxScaffoldContent's `ui.ActionLambda(17, scope, controller)`, whose body
 * launches RefreshCoroutine: joined here). Both run one [SyncController.sync] in [scope].
 */
class ScopeAction(
    private val scope: CoroutineScope,
    private val controller: SyncController,
    private val refreshing: State<Any?>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (refreshing as MutableState<Any?>?)?.value = true
        scope.launch {
            try {
                RefreshCoroutine(controller, null, 1)(this)
            } finally {
                (refreshing as MutableState<Any?>?)?.value = false
            }
        }
    }
}
