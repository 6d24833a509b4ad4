/*
 * Turns an untyped argument into a Flow of mail data and re-emits every value of that flow into
 * the given collector; caseIndex, fixed at construction, picks which query is built. Each case
 * casts the argument to the shape it expects, such as a pair holding an InboxWindow, a search
 * string, an account id or a MailboxWindow. A null or empty argument yields a
 * SuspendFunctionRunner fallback instead of a database query. Case 0 hands off to mailboxFlow,
 * which merges one email flow per account scope and applies the snoozed or regular path
 * throughout.
 */
package app.agenda

import shared.AppContainerProvider
import app.mail.db.EmailSearchQuery
import app.mail.db.FilteredEmailsQuery
import app.mail.sync.FlowCollectorWrapper
import app.mail.sync.MergedFlow
import app.query.QueryBuilders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MailQueryFunction(
    private val caseIndex: Int,
    private val repository: MailViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * Suspends until the built flow completes, because emitAll collects it fully; an argument of
     * the wrong shape fails with ClassCastException before anything is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, argument: Any?) {
        val flow: Flow<Any?> = when (caseIndex) {
            0 -> {
                // Expects Pair(InboxWindow?, Boolean); the Boolean must not be null, since the
                // cast is to a non-null type.
                val pair = argument as Pair<*, *>
                val inboxWindow = pair.first as InboxWindow?
                val snoozed = pair.second as Boolean
                if (inboxWindow == null) {
                    SuspendFunctionRunner(2, emptyList<Any?>())
                } else {
                    mailboxFlow(inboxWindow, snoozed)
                }
            }
            1 -> {
                val query = argument as String
                // The string is not trimmed, so a query of only spaces still reaches the search
                // path; only a zero-length query falls back with null.
                if (query.length == 0) {
                    SuspendFunctionRunner(2, null)
                } else {
                    t8.i0_2.k(SuspendFunctionRunner(app.lansalin.settings.SettingsLoadCoroutines(query, repository, null, 12)))
                }
            }
            2 -> {
                val pair = argument as Pair<*, *>
                val first = pair.first as InboxWindow?
                val keys = pair.second as Set<*>
                val entries: List<Triple<String, String, Pair<String, String>>> = if (first == null) {
                    emptyList()
                } else {
                    // The scope order matters: a bare key with no account id takes the first
                    // scope's account.
                    val accounts = first.scopes as List<MailboxWindow>
                    keys.mapNotNull { element ->
                        val key = element as String
                        // A key is either a bare thread key or "accountId\u0000threadKey".
                        val separator = key.indexOf('\u0000')
                        val parsed: Pair<String?, String> = if (separator < 0) {
                            Pair(null, key)
                        } else {
                            Pair(key.substring(0, separator), key.substring(separator + 1))
                        }
                        val threadKey = parsed.second
                        // If the key has no account id and the scope list is empty, accountId
                        // stays null and mapNotNull drops the key.
                        val accountId = parsed.first ?: accounts.firstOrNull()?.accountId
                        val mailboxId = if (accountId != null) {
                            // When several scopes share an account id, the first one's mailboxId
                            // wins; if no scope matches, the key is dropped.
                            accounts.firstOrNull { it.accountId == accountId }?.mailboxId
                        } else {
                            null
                        }
                        if (accountId != null && mailboxId != null) {
                            Triple(key, accountId, Pair(threadKey, mailboxId))
                        } else {
                            null
                        }
                    }
                }
                // If the key set is empty or no key resolves to an account and mailbox, the result
                // is the empty-map fallback rather than an empty combination.
                if (first != null && !entries.isEmpty()) {
                    val flows: List<Flow<Any?>> = entries.map { entry ->
                        val key = entry.first
                        val accountId = entry.second
                        val threadKey = entry.third.first
                        val mailboxId = entry.third.second
                        val mailRepository = repository.mailRepository
                        // An empty id collection would leave the SQL with "IN ()", so that case
                        // returns an empty-list flow and skips the query.
                        val mailboxIds = AppContainerProvider.lookupMailboxIds(mailboxId)
                        val threadFlow: Flow<Any?> = if (mailboxIds.isEmpty()) {
                            SuspendFunctionRunner(2, emptyList<Any?>())
                        } else {
                            val emailDao = mailRepository.emailDao
                            val builder = StringBuilder()
                            builder.append("SELECT * FROM emails WHERE accountId = ? AND mailboxId IN (")
                            val size = mailboxIds.size
                            // Adds one placeholder per mailbox id, so the placeholder count always
                            // equals mailboxIds.size, which EmailSearchQuery also receives.
                            QueryBuilders.appendPlaceholders(size, builder)
                            // COALESCE lets a message with no threadId match by its own id, so a
                            // lone message acts as its own thread; newest sortKey comes first.
                            val sql = builder.append(") AND COALESCE(threadId, id) = ").append("?")
                                .append(" ORDER BY sortKey DESC").toString()
                            val emails = AppContainerProvider.observe(
                                emailDao.db, arrayOf("emails"),
                                EmailSearchQuery(size, sql, accountId, threadKey, mailboxIds)
                            )
                            FlowCollectorWrapper(emails, 2)
                        }
                        // Each thread flow is tagged with its original key and accountId, so the
                        // values can be told apart once the flows are combined.
                        ForwardingFlow(threadFlow, key, accountId, 0)
                    }
                    // The flows follow the order of the resolved entries, which is the iteration
                    // order of the key set minus the dropped keys.
                    SuspendFunctionAdapter(1, flows.toList().toTypedArray(), first)
                } else {
                    SuspendFunctionRunner(2, emptyMap<Any?, Any?>())
                }
            }
            3 -> {
                val accountId = argument as String?
                if (accountId == null) {
                    SuspendFunctionRunner(2, emptyList<Any?>())
                } else {
                    val mailboxes = repository.mailRepository.observeMailboxes(accountId)
                    // The mailbox flow and the account flow, the latter narrowed to this
                    // accountId, are joined by ForwardingFlow with a MailboxSuspendLambda.
                    val transform = t8.m_2(mailboxes, MarkFlagsAction(0, repository, null))
                    val accountFlow = repository.accountStore.flowPair.second
                    val selection = t8.i0_2.k(SuspendFunctionAdapter(0, accountFlow, accountId))
                    ForwardingFlow(transform, selection, MailboxSuspendLambda(3, null, 1))
                }
            }
            4 -> {
                val accountId = argument as String?
                if (accountId == null) {
                    // Cases 4 and else share the same mailbox source but differ in SuspendRouter
                    // mode (1 against 0) and in the null fallback (an empty set against 0).
                    SuspendFunctionRunner(2, emptySet<Any?>())
                } else {
                    SuspendRouter(repository.mailRepository.observeMailboxes(accountId), 1)
                }
            }
            5 -> {
                val mailboxWindow = argument as MailboxWindow?
                if (mailboxWindow == null) {
                    SuspendFunctionRunner(2, null)
                } else {
                    val mailRepository = repository.mailRepository
                    // The three false flags and the null pattern mean no read, attachment,
                    // body-scope or search filtering is applied.
                    val emails = mailRepository.emailDao.observeEmails(
                        mailboxWindow.accountId, mailboxWindow.mailboxId, mailboxWindow.limit,
                        false, false, false, null
                    )
                    // The order of the array is what BuildEmailCardsAction receives: emails first,
                    // then folders, unread total and folder tree.
                    val flows = arrayOf<Flow<Any?>>(
                        FlowCollectorWrapper(emails, 0),
                        repository.folders,
                        repository.unreadTotal,
                        repository.folderTree
                    )
                    SuspendFunctionAdapter(flows, BuildEmailCardsAction(mailboxWindow, null))
                }
            }
            else -> {
                val accountId = argument as String?
                if (accountId == null) {
                    SuspendFunctionRunner(2, 0)
                } else {
                    SuspendRouter(repository.mailRepository.observeMailboxes(accountId), 0)
                }
            }
        }
        collector.emitAll(flow)
    }

    /**
     * Builds one email flow per account scope, merges them, then wraps the result with the
     * repository and window; snoozed selects mode 0, otherwise 1.
     */
    private fun mailboxFlow(inboxWindow: InboxWindow, snoozed: Boolean): Flow<Any?> {
        val mailRepository = repository.mailRepository
        val filterState = inboxWindow.filter
        val accounts = inboxWindow.scopes as List<MailboxWindow>
        val emailsFlow: Flow<Any?> = if (accounts.isEmpty()) {
            SuspendFunctionRunner(2, emptyList<Any?>())
        } else {
            val flows: List<Flow<Any?>> = accounts.map { mailbox ->
                val emailDao = mailRepository.emailDao
                val searchQuery = filterState.searchQuery
                // The term is trimmed and lowercased and padded with spaces inside the wildcards,
                // so "  Invoice " becomes "% invoice %" and matches only where it stands between
                // spaces.
                val pattern = if (searchQuery != null) {
                    "% " + searchQuery.trim().lowercase() + " %"
                } else {
                    null
                }
                // Snoozed results come from FilteredEmailsQuery, which observes both the "emails"
                // and "snoozed" tables; the regular path uses observeEmails with the same filters.
                if (snoozed) {
                    AppContainerProvider.observe(
                        emailDao.db, arrayOf("emails", "snoozed"),
                        FilteredEmailsQuery(
                            mailbox.accountId, mailbox.mailboxId,
                            filterState.readFilter, filterState.attachmentFilter, filterState.bodyScopeFilter,
                            pattern, mailbox.limit, 0
                        )
                    )
                } else {
                    emailDao.observeEmails(
                        mailbox.accountId, mailbox.mailboxId, mailbox.limit,
                        filterState.readFilter, filterState.attachmentFilter, filterState.bodyScopeFilter,
                        pattern
                    )
                }
            }
            // The flows are built by mapping over accounts, so the i-th flow belongs to the i-th
            // scope, which lines them up with the accounts list given to MergedFlow.
            MergedFlow(flows.toList().toTypedArray(), accounts, if (snoozed) 0 else 1)
        }
        val wrapped = MailFlowWrapper(emailsFlow, repository, inboxWindow, if (snoozed) 0 else 1)
        // Snoozed lists use MarkFlagsAction mode 1 and regular lists mode 2, matching the mode
        // chosen for MergedFlow and MailFlowWrapper.
        val markFlagsAction = if (snoozed) {
            MarkFlagsAction(1, repository, null)
        } else {
            MarkFlagsAction(2, repository, null)
        }
        return t8.m_2(wrapped, markFlagsAction)
    }
}
