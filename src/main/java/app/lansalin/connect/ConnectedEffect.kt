package app.lansalin.connect

import account.AccountStore
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.lansalin.core.data.account.SyncSelection

/**
 * The connect screen's effect on each new state (ConnectionScreen.showConnection): once Connected,
 * the sync choice made on the sheet goes to the new current account, then onConnected runs. Moved
 * out of ui/TokenRequest (its task 1), which stays out of the build.
 */
@Suppress("UNCHECKED_CAST")
class ConnectedEffect(
    private val stateFlow: Any?,
    private val receiver: Any?,
    private val callback: Any?,
    private val secondaryFlow: Any?,
) {
    fun invokeSuspend(result: Any?): Any {
        val stable = receiver as AccountStore
        val asState = stateFlow as State<*>
        return (if (asState.value !is Connected) {
           Unit
       } else {
           val selectionState = secondaryFlow as MutableState<SyncSelection?>
           val value = selectionState.value
           // The pending selection is cleared before it is saved, so it is applied at most once
           // even if saving fails.
           selectionState.value = null
           val shown = stable.getCurrentId()
           if (value != null && shown != null) {
               // Load, modify and save run under the store's lock so concurrent writers holding
               // the same lock cannot drop each other's changes.
               synchronized(stable) {
                   val list = (stable.loadAccounts() as List<app.lansalin.core.data.account.StoredAccount>).map { acc ->
                       if (acc.id == shown) acc.copy(syncSelection = value) else acc
                   }
                   stable.saveAccounts(ArrayList(list))
               }
           }
           (callback as () -> Unit).invoke()
       })
    }
}
