/*
 * Turns one upstream value into a mail flow and forwards every item of it to the given collector,
 * with the kind byte fixed at construction choosing which of seven builders runs. invoke casts the
 * untyped value to the shape that builder expects, so a caller must pair each kind with a matching
 * value or the cast throws ClassCastException. Each builder first checks its input for null or
 * emptiness and returns a SourceFlow in that case. Otherwise it assembles database query flows
 * from appContainer's mailApi and merges, wraps or combines them. Every builder ends with emitAll,
 * so invoke suspends until the chosen flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Maps an upstream value to the matching mail flow and emits everything from it.
 * [kind] selects which mapping is applied.
 */
class EmailLoader(
    private val kind: Byte,
    private val appContainer : MailViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The suppression covers the Pair casts below, whose type arguments are erased and so are not
     * checked until the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Any kind outside 0..5, including negative bytes, falls through to defaultFlow.
        when (kind.toInt()) {
            0 -> buildMessageListFlow(collector, value as Pair<FilterSpec?, Boolean>)
            1 -> loadFolderFlow(collector, value as String)
            2 -> resolveThreadFlow(collector, value as Pair<FilterSpec?, Set<String>>)
            // Kinds 3, 4 and the default accept a null value, which routes to the builder's
            // SourceFlow branch instead of throwing.
            3 -> folderNameFlow(collector, value as String?)
            4 -> emptyFolderFlow(collector, value as String?)
            5 -> labelFlow(collector, value as LabelSpec?)
            else -> defaultFlow(collector, value as String?)
        }
    }

    /**
     * Both branches build one EmailListQuery flow per mailbox, merge them, run the result through
     * SnoozedThreadsFlow and wrap it in ActionFlow. When showUnreadOnly is true, 0 goes to the
     * query, merge and snooze steps and MailboxCallback gets 1. Otherwise those steps get 1 and
     * MailboxCallback gets 2.
     */
    private suspend fun buildMessageListFlow(
        collector: FlowCollector<Any?>,
        value: Pair<FilterSpec?, Boolean>,
    ) {
        val spec = value.first
        val showUnreadOnly = value.second
        val flow: Flow<Any?> = if (spec == null) {
            // A null spec yields a SourceFlow over an empty list, and no query or snooze step is
            // built.
            SourceFlow(emptyList<Any?>(), 1)
        } else {
            val filters = spec.filter
            val mailboxes = spec.mailboxes
            val mailApi = appContainer.mailApi
            // One query per mailbox, merged into a single flow.
            if (showUnreadOnly) {
                // With no mailboxes an empty-list SourceFlow replaces MergedFlow, but it still
                // goes through SnoozedThreadsFlow and ActionFlow.
                val mergedMailboxRows: Flow<Any?> = if (mailboxes.isEmpty()) {
                    SourceFlow(emptyList<Any?>(), 1)
                } else {
                    val mailboxRows = mailboxes.map { mailbox ->
                        val dao = mailApi.emailDao
                        // Example: searchText "  Invoice " becomes "% invoice %". A null
                        // searchText leaves the pattern null.
                        val searchText = filters.searchText
                        // Search text is matched as a LIKE pattern padded with spaces.
                        val searchPattern = if (searchText != null) {
                            "% " + searchText.trim().lowercase() + " %"
                        } else {
                            null
                        }
                        // The filter flags are shared by every mailbox, while accountId, mailboxId
                        // and threadMode come from the mailbox being mapped.
                        QueryFlows.create(
                            dao.db,
                            arrayOf("emails", "snoozed"),
                            EmailListQuery(
                                mailbox.accountId,
                                mailbox.mailboxId,
                                filters.inFolder,
                                filters.flagged,
                                filters.unread,
                                searchPattern,
                                mailbox.threadMode,
                                0,
                            ),
                        )
                    }
                    // The mailbox list is passed alongside the array, in the same order as the
                    // flows produced by map.
                    MergedFlow(mailboxRows.toTypedArray(), mailboxes, 0)
                }
                ActionFlow(
                    SnoozedThreadsFlow(mergedMailboxRows, appContainer, spec, 0),
                    MailboxCallback(1, appContainer),
                    2,
                )
            } else {
                val mergedMailboxRows: Flow<Any?> = if (mailboxes.isEmpty()) {
                    SourceFlow(emptyList<Any?>(), 1)
                } else {
                    val mailboxRows = mailboxes.map { mailbox ->
                        val dao = mailApi.emailDao
                        val searchText = filters.searchText
                        // Same pattern building as in the unread branch above.
                        val searchPattern = if (searchText != null) {
                            "% " + searchText.trim().lowercase() + " %"
                        } else {
                            null
                        }
                        QueryFlows.create(
                            dao.db,
                            arrayOf("emails", "snoozed"),
                            EmailListQuery(
                                mailbox.accountId,
                                mailbox.mailboxId,
                                filters.inFolder,
                                filters.flagged,
                                filters.unread,
                                searchPattern,
                                mailbox.threadMode,
                                1,
                            ),
                        )
                    }
                    MergedFlow(mailboxRows.toTypedArray(), mailboxes, 1)
                }
                ActionFlow(
                    SnoozedThreadsFlow(mergedMailboxRows, appContainer, spec, 1),
                    MailboxCallback(2, appContainer),
                    2,
                )
            }
        }
        // Collection of the built flow happens here, inside the caller's coroutine.
        collector.emitAll(flow)
    }

    /**
     * An empty account id yields a SourceFlow over null. Otherwise a FolderLoader for the account
     * is wrapped in a SourceFlow and passed through FlowOps.distinct.
     */
    private suspend fun loadFolderFlow(collector: FlowCollector<Any?>, accountId: String) {
        val flow: Flow<Any?> = if (accountId.isEmpty()) {
            SourceFlow(null, 1)
        } else {
            FlowOps.distinct(SourceFlow(FolderLoader(accountId, appContainer), 3))
        }
        collector.emitAll(flow)
    }

    /**
     * Resolves each composite thread id to an account and mailbox, then queries that thread's
     * emails. It combines all per-thread flows with appContainer and spec, and drops ids that
     * cannot be resolved.
     */
    private suspend fun resolveThreadFlow(
        collector: FlowCollector<Any?>,
        value: Pair<FilterSpec?, Set<String>>,
    ) {
        val spec = value.first
        val threadIds = value.second
        val list: List<Triple<String, String, Pair<String, String>>> = if (spec == null) {
            emptyList()
        } else {
            val mailboxes = spec.mailboxes
            val resolved = ArrayList<Triple<String, String, Pair<String, String>>>()
            for (composite in threadIds) {
                // A composite id is "accountId\u0000threadId"; without a separator it is a bare thread id.
                val idx = composite.indexOf('\u0000')
                val account = if (idx < 0) null else composite.substring(0, idx)
                val id = if (idx < 0) composite else composite.substring(idx + 1)
                val accountId = account ?: mailboxes.firstOrNull()?.accountId
                val inboxId =
                    accountId?.let { acct -> mailboxes.firstOrNull { it.accountId == acct }?.mailboxId }
                val item = if (accountId == null || inboxId == null) {
                    null
                } else {
                    // The untouched composite string is kept first so it can be passed to the
                    // per-thread CombinedFlow.
                    Triple(
                        composite,
                        accountId,
                        id to inboxId
                    )
                }
                if (item != null) {
                    resolved.add(item)
                }
            }
            resolved
        }
        // A null spec, an empty threadIds set or no resolvable ids all yield a SourceFlow over an
        // empty map.
        val flow: Flow<Any?> = if (spec != null && list.isNotEmpty()) {
            val threads = list
                .map { item ->
                    val composite = item.first
                    val accountId = item.second
                    val threadId = item.third.first
                    val folderId = item.third.second
                    val mailApi = appContainer.mailApi
                    // Only the resolved mailbox is queried, so appendPlaceholders is called with a
                    // count of 1.
                    val mailboxIds = listOf(folderId)
                    val rows: Flow<Any?> = if (mailboxIds.isEmpty()) {
                        SourceFlow(emptyList<Any?>(), 1)
                    } else {
                        val dao = mailApi.emailDao
                        val builder = StringBuilder()
                        builder.append("SELECT * FROM emails WHERE accountId = ? AND mailboxId IN (")
                        val size = mailboxIds.size
                        SqlText.appendPlaceholders(size, builder)
                        // COALESCE(threadId, id) also matches an email with no threadId whose own
                        // id equals the thread id. Rows come back with the highest sortKey first.
                        val sql = builder.append(") AND COALESCE(threadId, id) = ").append("?")
                            .append(" ORDER BY sortKey DESC").toString()
                        // The arguments follow placeholder order: accountId, the mailbox ids, then
                        // threadId.
                        val query = QueryFlows.create(
                            dao.db,
                            arrayOf("emails"),
                            ThreadQuery(1, size, sql, accountId, mailboxIds, threadId),
                        )
                        RowsFlow(query, 2)
                    }
                    CombinedFlow(rows, composite, accountId, 3)
                }
            CombinedFlow(threads.toTypedArray(), appContainer, spec, 2)
        } else {
            SourceFlow(emptyMap<Any?, Any?>(), 1)
        }
        collector.emitAll(flow)
    }

    /**
     * A null account id yields an empty list. Otherwise it combines the account observed through
     * mailApi, wrapped in ActionFlow with MailboxCallback 0, with values transformed from the
     * calendar repository cache state for that account id.
     */
    private suspend fun folderNameFlow(collector: FlowCollector<Any?>, accountId: String?) {
        val flow: Flow<Any?> = if (accountId == null) {
            SourceFlow(emptyList<Any?>(), 1)
        } else {
            val account = ActionFlow(
                appContainer.mailApi.observeAccount(accountId),
                MailboxCallback(0, appContainer),
                2,
            )
            val state = appContainer.calendarRepo.cache.state
            val folders = FlowOps.distinct(TransformFlow(state, accountId, 7))
            CombinedFlow(account, folders, CombineStep(3, 2), 0)
        }
        collector.emitAll(flow)
    }

    /**
     * A null account id yields an empty set. Otherwise the observed account goes to DerivedFlow
     * with 1, the same source that defaultFlow uses with 0.
     */
    private suspend fun emptyFolderFlow(collector: FlowCollector<Any?>, accountId: String?) {
        val flow: Flow<Any?> = if (accountId == null) {
            SourceFlow(emptySet<Any?>(), 1)
        } else {
            DerivedFlow(appContainer.mailApi.observeAccount(accountId), 1)
        }
        collector.emitAll(flow)
    }

    /**
     * A null label yields a SourceFlow over null. Otherwise its mailbox is queried with mode 1,
     * and the rows are transformed together with app-wide state by LabelLoader.
     */
    private suspend fun labelFlow(collector: FlowCollector<Any?>, label: LabelSpec?) {
        val flow: Flow<Any?> = if (label == null) {
            SourceFlow(null, 1)
        } else {
            val mailApi = appContainer.mailApi
            val dao = mailApi.emailDao
            // Labels are queried without any filter or search text.
            val emails = QueryFlows.create(
                dao.db,
                arrayOf("emails", "snoozed"),
                EmailListQuery(
                    label.accountId,
                    label.mailboxId,
                    false,
                    false,
                    false,
                    null,
                    label.threadMode,
                    1,
                ),
            )
            // The four inputs are passed in the order rows, sortState, unreadCountFlow,
            // threadState, and LabelLoader receives the label and appContainer.
            val rows = RowsFlow(emails, 0)
            TransformFlow(
                arrayOf(
                    rows,
                    appContainer.sortState,
                    appContainer.unreadCountFlow,
                    appContainer.threadState,
                ),
                LabelLoader(label, appContainer),
                5,
            )
        }
        collector.emitAll(flow)
    }

    /**
     * A null account id yields a SourceFlow over 0. Otherwise the observed account goes through
     * DerivedFlow with 0.
     */
    private suspend fun defaultFlow(collector: FlowCollector<Any?>, accountId: String?) {
        val flow: Flow<Any?> = if (accountId == null) {
            SourceFlow(0, 1)
        } else {
            DerivedFlow(appContainer.mailApi.observeAccount(accountId), 0)
        }
        collector.emitAll(flow)
    }

}
