package app.mail.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * Combines the latest list emitted by each account's flow and merges them with
 * [MergeMailboxes].
 */
internal class MergedFlow(
    private val flows: Array<Flow<List<*>>>,
    private val keys: List<ValueHolder>,
    private val kind: Int
) : Flow<List<AccountInbox>> {

    override suspend fun collect(collector: FlowCollector<List<AccountInbox>>) {
        val merge = MergeMailboxes(keys, kind)
        // Nothing is emitted until every account flow has emitted once; after that, any new list
        // re-merges all the latest lists.
        collector.emitAll(
            combineTransform<List<*>, List<AccountInbox>>(flows.asIterable()) { lists -> merge(this, lists) }
        )
    }
}
