package app.agenda

import account.AccountCredentials
import account.SyncWindow
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.lansalin.R
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.Mailbox
import shared.AppContainerProvider.appContainer
import app.agenda.observeTables
import app.agenda.findConflicts
import app.calendar.parse.ParsedEvent
import ical.parseCalendarInvite
import java.nio.charset.Charset
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import app.mail.sync.FilterState
import app.agenda.MailQuery
import app.mail.sync.SearchResult
import app.lansalin.ui2.ValidationResult as SignatureVerdict
import app.lansalin.ui2.EmailSummaries
import app.agenda.EventFormatter
import app.lansalin.ui2.LansalinFolderContent
import mailui.InviteState
import mailui.MailUiState
import app.ui.MailFolder
import app.lansalin.ui2.OpenMessage
import app.ui.ScheduledContent
import app.lansalin.ui2.SearchContent
import app.lansalin.ui2.LansalinSigned
import app.lansalin.ui2.ValidationResult as SignatureStatus
import app.ui.SnoozedContent
import app.symevik.EmailNotifications
import app.lansalin.push.fetchAccount
import models.SearchQuery

/** View state for the mail screens: the viewed account's messages, the open message, search and sync. */
@OptIn(ExperimentalCoroutinesApi::class)
class MailViewModel(application: Application) : AndroidViewModel(application) {

    var syncJob: Job? = null
    var searchJob: Job? = null
    var conflictJob: Job? = null
    var inviteJob: Job? = null
    var inviteChecked = false
    var isSyncing = false
    var pendingSignature: Pair<String, String>? = null

    /** The invite being loaded for the open message: its calendar part and, once parsed, the event. */
    var pendingInvite: OpenInvite? = null
    var pendingConfirmation: PendingConfirmation? = null

    val accountStore = appContainer(application).settingsStore
    val mailRepository = appContainer(application).mailService
    val preferences = appContainer(application).accountStore
    val calendarRepository = appContainer(application).calendarClient
    val sessionState = appContainer(application).accountStore

    val selectedAccountId = MutableStateFlow<String?>(null)
    val mailState = MutableStateFlow<OpenMessage?>(null)
    val isRefreshing = MutableStateFlow(false)
    var selection: List<Any> = emptyList()
    val selectedFolder = MutableStateFlow<String?>(null)
    val isSearching = MutableStateFlow(false)
    val folders = MutableStateFlow<Set<String>>(emptySet())
    val folderTree = MutableStateFlow<Set<String>>(emptySet())
    val searchQuery = MutableStateFlow("")
    val unreadCount = MutableStateFlow(0)
    val accountsState = MutableStateFlow<Set<String>>(emptySet())
    val selected = MutableStateFlow<Set<String>?>(null)

    /**
     * The unified view applies only with two or more synced accounts. With one account it would
     * match the plain inbox.
     */
    val isUnifiedInbox: StateFlow<Boolean> =
        combine(sessionState.unifiedInbox, accountStore.accountsFlow) { unified, accounts ->
            unified && accounts.count { it.initialSyncDone } >= 2
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val calendarOptions = MutableStateFlow(FilterState.DEFAULT)

    val uiState: StateFlow<MailUiState>
    val unreadTotal: Flow<Int>
    val headerState: StateFlow<LansalinFolderContent>
    val scheduledEmails: StateFlow<ScheduledContent>
    val snoozedEmails: StateFlow<SnoozedContent>
    val mailboxState: StateFlow<Map<MailFolder, Int>>

    companion object {
        val FORMATTER = EventFormatter()
        val LOCAL_ONLY_FOLDERS = setOf(MailFolder.DRAFTS, MailFolder.SENT)
    }

    init {
        val accounts = accountStore.accountsFlow
        val listQuery = combine(
            selectedAccountId, accounts, calendarOptions, sessionState.unifiedInbox,
        ) { accountId, accountList, filter, unified ->
            MailQuery(accountId, accountList, filter, unified)
        }.distinctUntilChanged()
        val emails = combine(listQuery, sessionState.conversationView) { query, mode -> query to mode }
            .distinctUntilChanged()
            .flatMapLatest { (query, mode) -> mailRepository.observeEmails(query, mode) }
        // Trimming makes whitespace-only input count as empty. distinctUntilChanged keeps added
        // trailing spaces from starting a new search.
        val search = searchQuery.map { it.trim() }
            .distinctUntilChanged()
            .transformLatest { query ->
                if (query.isEmpty()) {
                    emit(null)
                    return@transformLatest
                }
                // A loading placeholder is shown while both searches run.
                emit(buildSearchContent(query, emptyList(), true, false, false))
                // Local and server searches run concurrently. When transformLatest sees a new
                // query, this scope is cancelled, which cancels both. Both functions turn other
                // errors into empty results, so one failing does not cancel the other.
                val (local, server) = coroutineScope {
                    val local = async { searchLocal(query) }
                    val server = async { searchServer(query) }
                    local.await() to server.await()
                }
                emit(mergeSearchResults(query, local, server))
            }
        val threads = combine(listQuery, accountsState, sessionState.conversationView) { query, ids, mode ->
            Triple(query, ids, mode)
        }.flatMapLatest { (query, ids, mode) -> mailRepository.observeThreads(query, ids, mode) }
        val listParts = combine(emails, mailState, isRefreshing) { list, open, synced -> Triple(list, open, synced) }
        val displayParts = combine(sessionState.showPreviews, sessionState.swipeActions, sessionState.density) { previews, swipe, density ->
            Triple(previews, swipe, density)
        }
        // The third argument is the inverse of isRefreshing. It stays true until the first sync
        // finishes, which matches the true passed in the initial state below.
        uiState = combine(listParts, displayParts, search, selected, threads) { list, display, results, selectedIds, threadMap ->
            MailUiState(
                list.first, list.second, !list.third, results, selectedIds ?: emptySet(),
                display.first, display.second, display.third, threadMap,
            )
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            MailUiState(emptyList(), null, true, null, emptySet(), true, null, null, emptyMap()),
        )

        val mailboxes = selectedAccountId.flatMapLatest { accountId ->
            if (accountId == null) flowOf(emptyList()) else mailRepository.observeMailboxes(accountId)
        }
        val folderKey = combine(selectedAccountId, selectedFolder, accounts) { accountId, mailboxId, accountList ->
            Triple(accountId, mailboxId, accountList)
        }.distinctUntilChanged()
        // The account id is not used. Switching accounts only resubscribes.
        unreadTotal = selectedAccountId.flatMapLatest { mailRepository.observeUnreadTotal() }.distinctUntilChanged()
        val mailboxCounts = folderKey.flatMapLatest { (accountId, mailboxId, _) ->
            mailRepository.observeOpenFolder(accountId, mailboxId)
        }
        val currentAccount = combine(selectedAccountId, accounts) { accountId, accountList ->
            accountList.firstOrNull { it.id == accountId }
        }.distinctUntilChanged()
        headerState = combine(mailboxes, isSearching, mailboxCounts, currentAccount) { mailboxList, searching, counts, account ->
            HeaderState(mailboxList, searching, counts, account == null)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), HeaderState(emptyList(), true, null, true))

        val scheduledSends = observeTables(mailRepository.scheduledSendDao.database, arrayOf("scheduled_sends")) {
            mailRepository.scheduledSendDao.all()
        }
        scheduledEmails = combine(selectedAccountId, scheduledSends) { accountId, sends ->
            ScheduledContent(sends.filter { it.accountId == accountId })
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ScheduledContent(emptyList()))

        val snoozed = observeTables(mailRepository.snoozeDao.client, arrayOf("snoozed", "emails")) {
            mailRepository.snoozeDao.snoozedEmails()
        }
        // accounts is unused in the body but makes the list re-emit when accounts change.
        snoozedEmails = combine(selectedAccountId, isUnifiedInbox, accounts, snoozed) { accountId, unified, _, snoozedList ->
            SnoozedContent(if (unified) snoozedList else snoozedList.filter { it.accountId == accountId })
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SnoozedContent(emptyList()))

        mailboxState = combine(
            selectedAccountId.flatMapLatest { accountId ->
                if (accountId == null) flowOf(emptyMap()) else mailRepository.observeFolderCounts(accountId)
            }.distinctUntilChanged(),
            scheduledEmails,
            snoozedEmails,
        ) { folderCounts, scheduled, snoozedContent ->
            folderCounts + mapOf(
                MailFolder.SCHEDULED to scheduled.items.size,
                MailFolder.SNOOZED to snoozedContent.items.size,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
    }

    /** The id of [accountId]'s mailbox matching [mailbox]: by role first, then by name, ignoring case. */
    suspend fun findMailboxId(accountId: String, mailbox: Mailbox?): String? {
        if (mailbox == null) return null
        // A failed mailbox lookup gives null, the same as no match.
        val mailboxes = runCatching { mailRepository.observeMailboxes(accountId).first() }.getOrNull() ?: return null
        // A blank role counts as no role. Locale.ROOT keeps the lowercasing independent of the
        // device language.
        val role = mailbox.role?.takeUnless { it.isBlank() }?.lowercase(Locale.ROOT)
        val byRole = mailboxes.firstOrNull { role != null && it.role?.lowercase(Locale.ROOT) == role }
        byRole?.id?.let { return it }
        return mailboxes.firstOrNull { it.name.equals(mailbox.name, ignoreCase = true) }?.id
    }

    /** Removes the shown notifications of [emailIds] and refreshes the account's summary if any went. */
    fun clearNotifications(account: AccountCredentials, emailIds: Collection<String>) {
        if (emailIds.isEmpty()) return
        val app = getApplication<Application>()
        val accountId = account.accountId
        val label = account.label
        val shown = EmailNotifications.getEmailNotificationIds(app, accountId)
        // Only notifications that are still shown are cancelled. The summary is refreshed only
        // when at least one was removed.
        val toClear = emailIds.filter { EmailNotifications.containsEmailNotification(shown, accountId, it) }
        if (toClear.isEmpty()) return
        for (id in toClear) {
            EmailNotifications.cancelEmailNotification(app, accountId, id)
        }
        EmailNotifications.showSummaryNotification(app, accountId, label, true)
    }

    /** Loads and parses the first `text/calendar` part of [email] for the open message [ownerId], then checks it for conflicts. */
    suspend fun loadInvite(account: AccountCredentials, ownerId: String, emailId: String, email: Email) {
        val part = email.attachments.filter { part ->
            val type = part.type
            // startsWith also accepts types with parameters, such as "text/calendar;
            // method=REQUEST". A part needs a blob id or a part id to be downloadable.
            type != null && type.startsWith("text/calendar") && (part.blobId != null || part.partId != null)
        }.firstOrNull() ?: return
        // The owner is recorded before the download starts. That way the check after it can tell
        // whether another message was opened meanwhile.
        pendingInvite = InviteLoad(ownerId, part, null)
        updateComposeState(ownerId) { it.copy(isLoading = true) }
        val event = try {
            // 2097152 is 2 × 1024 × 1024.
            val bytes = mailRepository.downloadPart(account, part, emailId, 2097152L)
            // An unknown or malformed charset name makes Charset.forName throw, so the download
            // falls back to UTF-8.
            val charset = runCatching { Charset.forName(part.charset ?: "UTF-8") }.getOrDefault(Charsets.UTF_8)
            withContext(Dispatchers.Default) { parseCalendarInvite(bytes, charset) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ExampleMail", "invite load failed", e)
            null
        }
        // Another message was opened meanwhile.
        if (pendingInvite?.ownerId != ownerId) return
        pendingInvite = pendingInvite?.copy(event = event)
        updateComposeState(ownerId) { it.copy(isLoading = false, event = event) }
        if (event == null) return
        checkConflicts(ownerId, event)
    }

    suspend fun verifySignature(account: AccountCredentials, ownerId: String, emailId: String, email: Email) {
        val check = try {
            mailRepository.verifySignature(account, email, emailId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ExampleMail", "signature check failed", e)
            null
        }
        if (check != null) {
            // A result for a message that is no longer open leaves the state unchanged.
            val current = mailState.value?.takeIf { it.id == ownerId }
            mailState.value = if (current != null) {
                val status = when (check.verdict) {
                    SignatureVerdict.VALID -> SignatureStatus.VALID
                    SignatureVerdict.UNTRUSTED -> SignatureStatus.UNTRUSTED
                    SignatureVerdict.MISMATCH -> SignatureStatus.MISMATCH
                    SignatureVerdict.INVALID -> SignatureStatus.INVALID
                    SignatureVerdict.UNSUPPORTED -> SignatureStatus.UNSUPPORTED
                }
                // The signer address is shown only for a valid signature.
                val address = if (check.verdict == SignatureVerdict.VALID) check.signerAddress else null
                current.copy(signature = SignatureBadge(status, check.signer, address, check.encrypted))
            } else {
                mailState.value
            }
        }
    }

    /** Searches the local store, keeping only the viewed account's messages. */
    suspend fun searchLocal(query: String): SearchResult {
        // With no viewed account the result is empty and incomplete.
        val accountId = selectedAccountId.value ?: return SearchResult(emptyList(), false)
        return try {
            // The 200 limit applies before the account filter, so other accounts' matches count
            // against it.
            val emails = mailRepository.searchLocal(accountId, query, 200)
            SearchResult(emails)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ExampleMail", "local search failed", e)
            SearchResult(emptyList(), false)
        }
    }

    /** Merges both searches, without duplicates, newest first and at most 200 results. */
    fun mergeSearchResults(query: String, local: SearchResult, server: SearchResult): SearchContent {
        val merged = (local.emails + server.emails)
            .distinctBy { it.id }
            .sortedWith(compareByDescending { emailTime(it) })
            .take(200)
        // The search counts as complete only when both sources are complete and the merge came in
        // under the cap. At exactly 200 there may be more. For example, 150 local plus 80 server
        // results with no duplicates are cut to 200 and reported incomplete.
        val complete = local.complete && server.complete && merged.size < 200
        // The search is marked failed only when nothing was found and the search is not complete.
        // An empty but complete search is a normal "no results".
        return buildSearchContent(query, merged, false, complete, merged.isEmpty() && !complete)
    }

    /** The message's received time in epoch millis; a missing or unparseable date sorts last. */
    fun emailTime(email: Email): Long {
        // Long.MIN_VALUE puts undated messages last in the descending sort.
        val date = email.receivedAt ?: return Long.MIN_VALUE
        // When Instant.parse rejects the text, OffsetDateTime.parse gets a second try. If both
        // fail, the message sorts as undated.
        var parsed = runCatching { Instant.parse(date) }
        if (parsed.exceptionOrNull() != null) {
            parsed = runCatching { OffsetDateTime.parse(date).toInstant() }
        }
        return parsed.getOrNull()?.toEpochMilli() ?: Long.MIN_VALUE
    }

    /** Saves [event] to a calendar of [accountId] and returns the message to show. */
    suspend fun saveToCalendar(accountId: String, calendarId: String, calendarName: String?, event: ParsedEvent): String {
        val zone = ZoneId.systemDefault()
        val allDay = event.allDay
        // Times are read in the device's zone. All-day events pass only the start date, and an end
        // is passed only for timed events that have one.
        val start = Instant.ofEpochMilli(event.start).atZone(zone)
        val end = event.end?.let { Instant.ofEpochMilli(it).atZone(zone) }
        val title = event.title?.takeUnless { it.isBlank() }
            ?: getApplication<Application>().getString(R.string.calendar_event_untitled)
        val result = calendarRepository.saveEvent(
            accountId,
            title,
            start.toLocalDate(),
            if (allDay) null else start.toLocalTime(),
            if (allDay || end == null) null else end.toLocalTime(),
            event.location,
            event.description,
            calendarId = calendarId,
            recurrenceRule = event.recurrenceRule,
            uid = event.uid,
            endDate = if (allDay || end == null) null else end.toLocalDate(),
        )
        return if (result.isSuccess) {
            "Saved to ${calendarName ?: "your calendar"}."
        } else {
            result.error ?: "Couldn't save the event."
        }
    }

    /** Searches the viewed account on the server. */
    suspend fun searchServer(query: String): SearchResult {
        val accountId = selectedAccountId.value
        // Without a viewed account or its credentials, the result is empty and incomplete.
        val account = accountId?.let { accountStore.getAccountInfo(it) } ?: return SearchResult(emptyList(), false)
        return try {
            mailRepository.search(account, SearchQuery(query), 200)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ExampleMail", "search failed", e)
            SearchResult(emptyList(), false)
        }
    }

    fun buildSearchContent(
        query: String,
        emails: List<Email>,
        loading: Boolean,
        complete: Boolean,
        failed: Boolean,
    ): SearchContent {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val rows = emails.map { email ->
            EmailSummaries.toRow(email, FORMATTER, zone, today)
                .copy(timeLabel = EmailSummaries.timeLabel(email, zone, today))
        }
        return SearchContent(query, rows, loading, complete, failed)
    }

    /** Hands [event] to the device's calendar app; returns whether one took it. */
    fun addToCalendarApp(ownerId: String, event: ParsedEvent): Boolean {
        val context: Context = getApplication()
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Optional extras are added only when the invite has them.
        event.end?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        event.location?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
        event.description?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, it) }
        // startActivity throws when no installed app handles the insert intent. That case is
        // recorded so the UI can say so.
        return try {
            context.startActivity(intent)
            updateComposeState(ownerId) { it.copy(addedToCalendar = true) }
            true
        } catch (e: Throwable) {
            Log.w("ExampleMail", "no calendar app", e)
            updateComposeState(ownerId) { it.copy(calendarAppMissing = true) }
            false
        }
    }

    /** Looks up the viewed account's events on the invite's days and attaches any that clash with it. */
    suspend fun checkConflicts(ownerId: String, event: ParsedEvent) {
        val accountId = selectedAccountId.value ?: return
        val zone = ZoneId.systemDefault()
        val startDate = Instant.ofEpochMilli(event.start).atZone(zone).toLocalDate()
        // With no end time the invite covers only its start day. coerceAtLeast keeps the range
        // valid if the end falls before the start.
        val endDate = Instant.ofEpochMilli(event.end ?: event.start).atZone(zone).toLocalDate()
        val conflicts = try {
            val events = calendarRepository.eventsBetween(accountId, startDate, endDate.coerceAtLeast(startDate)).first()
            withContext(Dispatchers.Default) { findConflicts(event, events, zone) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ExampleMail", "invite conflict check failed", e)
            return
        }
        // Conflicts are dropped if another invite was loaded while the lookup ran.
        if (conflicts.isNotEmpty() && pendingInvite?.ownerId == ownerId) {
            updateComposeState(ownerId) { it.copy(conflicts = conflicts) }
        }
    }

    /**
     * Keys are "accountId\u0000messageId"; a key without an account id belongs to the viewed account.
     * Returns the account's credentials and the message id, or `null` when there are none.
     */
    fun resolveKey(key: String): Pair<AccountCredentials, String>? {
        val separator = key.indexOf('\u0000')
        val split: Pair<String?, String> = if (separator < 0) {
            Pair(null, key)
        } else {
            Pair(key.substring(0, separator), key.substring(separator + 1))
        }
        val accountId = split.first ?: selectedAccountId.value
        if (accountId != null) {
            val account = accountStore.getAccountInfo(accountId)
            if (account != null) return Pair(account, split.second)
        }
        return null
    }

    /** Groups message keys (see [resolveKey]) by account; accounts without credentials are skipped. */
    fun groupByAccount(keys: Collection<String>): List<Pair<AccountCredentials, List<String>>> {
        val activeAccountId = selectedAccountId.value
        val split = keys.map { key ->
            val separator = key.indexOf('\u0000')
            if (separator < 0) {
                Pair<String?, String>(null, key)
            } else {
                Pair<String?, String>(key.substring(0, separator), key.substring(separator + 1))
            }
        }
        // Keys without an account id join the viewed account's group. When no account is viewed,
        // they group under null and are logged and skipped below.
        val byAccount = split.groupBy({ it.first ?: activeAccountId }, { it.second })
        return byAccount.mapNotNull { (accountId, messageIds) ->
            val account = if (accountId != null) accountStore.getAccountInfo(accountId) else null
            if (account == null) {
                Log.w(
                    "ExampleMail",
                    "no credentials for account $accountId: ${messageIds.size} message(s) left untouched",
                )
                null
            } else {
                Pair(account, messageIds)
            }
        }
    }

    /** Updates the invite state of the open message [id]; does nothing when another message is open. */
    fun updateComposeState(id: String, block: (InviteState) -> InviteState) {
        val current = mailState.value
        val next = if (current != null && current.id == id) {
            // First use starts from an empty invite state.
            current.copy(invite = block(current.invite ?: InviteState()))
        } else {
            mailState.value
        }
        mailState.value = next
    }

    fun setStatusMessage(id: String, message: String?) {
        val current = mailState.value
        val next = if (current != null && current.id == id) {
            current.copy(statusMessage = message)
        } else {
            mailState.value
        }
        mailState.value = next
    }

    /**
     * Syncs the viewed account, or every account that has sync state at once when the unified inbox is on
     * and there are at least two of them.
     */
    suspend fun refresh(): Boolean {
        val unified = sessionState.unifiedInbox.first()
        val accountIds = accountStore.accountsFlow.value.filter { it.initialSyncDone }.map { it.id }
        // This is the same rule as isUnifiedInbox, read once from the current values.
        return if (unified && accountIds.size >= 2) {
            coroutineScope {
                // All syncs are awaited, and the refresh succeeds only if every account synced.
                // syncAndSnapshot catches its own errors, so one failure does not cancel the
                // others.
                accountIds.map { accountId -> async { syncAndSnapshot(accountId) } }.awaitAll().all { it }
            }
        } else {
            syncAndSnapshot(selectedAccountId.value)
        }
    }

    /** Syncs [accountId] and returns whether it succeeded; [isRefreshing] is set once it is done, whatever the outcome. */
    suspend fun syncAndSnapshot(accountId: String?): Boolean {
        val account = if (accountId != null) accountStore.getAccountInfo(accountId) else null
        // A missing account still marks the refresh as done, so the loading state ends.
        if (accountId == null || account == null) {
            isRefreshing.value = true
            return false
        }
        val syncWindow = accountStore.findAccount(accountId)?.syncWindow ?: SyncWindow.DAYS_90
        // A null day count means no lower bound. For 90 days, since is 7,776,000,000 ms before
        // now.
        val since = syncWindow.days?.let { days -> System.currentTimeMillis() - days * 86400000L }
        try {
            val result = mailRepository.sync(
                account,
                null,
                syncWindow.maxMessages,
                since,
            )
            // Sync state is saved only after a successful sync, so a failed sync keeps the
            // previous state.
            accountStore.setSyncState(
                accountId,
                accountStore.findAccount(accountId)?.pushActive ?: false,
                result.syncedAt,
                true,
            )
            // A notification failure does not change the sync result.
            runCatching {
                EmailNotifications.showSummaryNotification(getApplication<Application>(), accountId, account.username, false)
            }
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("ExampleMail", "sync failed", e)
            return false
        } finally {
            // This runs on success, failure and cancellation alike.
            isRefreshing.value = true
        }
    }
}
