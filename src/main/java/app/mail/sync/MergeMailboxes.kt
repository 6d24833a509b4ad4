package app.mail.sync

import app.mail.db.EmailEntity
import app.mail.db.ThreadWindowRow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tags every row of each account's latest list with that account's id, sorts the rows
 * of all accounts together and emits them as [AccountInbox] entries.
 * [kind] 0 merges thread rows; any other value merges single emails.
 */
internal class MergeMailboxes(
    private val sources: List<ValueHolder>,
    private val kind: Int
) {
    suspend operator fun invoke(collector: FlowCollector<List<AccountInbox>>, lists: Array<List<*>>) {
        when (kind) {
            0 -> {
                val tagged = ArrayList<Pair<String, ThreadWindowRow>>()
                for (idx in sources.indices) {
                    // lists must be index-aligned with sources; an element of the wrong type
                    // throws ClassCastException.
                    tagged.addAll(lists[idx].map { sources[idx].accountId to it as ThreadWindowRow })
                }
                // All accounts' rows are sorted together, so their messages interleave in one
                // order rather than grouping by account.
                val sorted = tagged.sortedWith(EmailComparator(2))
                collector.emit(sorted.map { (accountId, thread) ->
                    AccountInbox(
                        accountId = accountId,
                        row = InboxRow(toInboxMessage(thread.email), threadCount = thread.threadCount, unread = thread.unread)
                    )
                })
            }
            else -> {
                val tagged = ArrayList<Pair<String, EmailEntity>>()
                for (idx in sources.indices) {
                    tagged.addAll(lists[idx].map { sources[idx].accountId to it as EmailEntity })
                }
                val sorted = tagged.sortedWith(EmailComparator(3))
                // Single emails count as a thread of 1 and are unread when not seen; thread rows
                // keep their own count and flag.
                collector.emit(sorted.map { (accountId, email) ->
                    AccountInbox(
                        accountId = accountId,
                        row = InboxRow(toInboxMessage(email), threadCount = 1, unread = !email.seen)
                    )
                })
            }
        }
    }
}
