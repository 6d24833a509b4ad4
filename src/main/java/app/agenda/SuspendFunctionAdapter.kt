package app.agenda

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 group of flows over another flow (agenda/MailQueryFunction's kinds 0 and 1 wait with that excluded file).
 * Kind 2 is AccountsViewModel.identityAccounts: the accounts list of identityFlow, whose value it shares as the
 * state's initial value (AccountStore.loadAccounts()); the view model it captures is read by no one, nor is the
 * state, so the lists pass as they come.
 */
class SuspendFunctionAdapter(private val kind: Int, private val source: Any?, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (source as Flow<Any?>).collect(collector)
    }
}
