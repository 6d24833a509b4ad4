package app.agenda

import account.MailProtocol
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
import app.calendar.parse.ParsedEvent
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
import app.mail.sync.SearchResult
import app.lansalin.ui.ValidationResult as SignatureVerdict
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.ui.MailLabels
import app.lansalin.ui.LansalinFolderContent
import app.lansalin.ui.LansalinInvite
import app.lansalin.ui.MailContent
import app.lansalin.ui.MailRow
import app.ui.MailFolder
import app.lansalin.ui.ConnectionState
import app.lansalin.ui.OpenMessage
import app.ui.ScheduledContent
import app.lansalin.ui.SearchContent
import app.lansalin.ui.LansalinSigned
import app.lansalin.ui.ValidationResult as SignatureStatus
import app.ui.SnoozedContent
import app.symevik.EmailNotifications
import app.lansalin.push.fetchAccount
import models.SearchQuery
import androidx.work.WorkManager
import app.lansalin.core.jmap.model.EmailBodyPart
import app.lansalin.ui.LansalinAttachment
import app.lansalin.ui.MailAction
import app.lansalin.ui.NoResponse
import app.lansalin.ui.SnoozedKey
import app.lansalin.ui.UnsubscribeInfo
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import app.mail.sync.decrypt
import app.mail.sync.decrypted
import app.mail.sync.OpenPgpManager

/** View state for the mail screens: the viewed account's messages, the open message, search and sync. */
@OptIn(ExperimentalCoroutinesApi::class)
class MailViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField var syncJob: Job? = null
    @JvmField var searchJob: Job? = null
    @JvmField var conflictJob: Job? = null
    @JvmField var inviteJob: Job? = null
    var inviteChecked = false
    @JvmField var isSyncing = false
    @JvmField var pendingSignature: Pair<String, String>? = null

    /** The invite being loaded for the open message: its calendar part and, once parsed, the event. */
    @JvmField var pendingInvite: OpenInvite? = null
    @JvmField var pendingAccountKey: Pair<String, String>? = null

    @JvmField val accountStore = appContainer(application).settingsStore
    @JvmField val mailRepository = appContainer(application).mailService
    val preferences = appContainer(application).accountStore
    val calendarRepository = appContainer(application).calendarClient
    @JvmField val sessionState = appContainer(application).accountStore

    @JvmField val selectedAccountId = MutableStateFlow<String?>(null)
    @JvmField val mailState = MutableStateFlow<OpenMessage?>(null)
    @JvmField val isRefreshing = MutableStateFlow(false)
    @JvmField var selection: List<Any> = emptyList()
    @JvmField val selectedFolder = MutableStateFlow<String?>(null)
    @JvmField val isSearching = MutableStateFlow(false)
    @JvmField val folders = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val folderTree = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val searchQuery = MutableStateFlow("")
    val unreadCount = MutableStateFlow(0)
    @JvmField val accountsState = MutableStateFlow<Set<String>>(emptySet())
    val selected = MutableStateFlow<app.lansalin.ui.MessageDraft?>(null)

    /**
     * The unified view applies only with two or more synced accounts. With one account it would
     * match the plain inbox.
     */
    val isUnifiedInbox: StateFlow<Boolean> =
        combine(sessionState.unifiedInbox, accountStore.accountsFlow) { unified, accounts ->
            unified && accounts.count { it.initialSyncDone } >= 2
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    @JvmField val calendarOptions = MutableStateFlow(FilterState.DEFAULT)

    val uiState: StateFlow<MailContent>
    val unreadTotal: Flow<Int>
    val headerState: StateFlow<LansalinFolderContent>
    val scheduledEmails: StateFlow<ScheduledContent>
    val snoozedEmails: StateFlow<SnoozedContent>
    val mailboxState: StateFlow<Map<ConnectionState, Int>>

    companion object {
        val FORMATTER = MailLabels()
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
            .flatMapLatest { (query, mode) -> mailRepository.observeEmails(query, false).map { rows -> Triple(rows, mode, query.accounts.associateBy({ it.id }, { it.rowAccount() })) } }
            // In conversation view a thread is one row (its newest message) that counts the thread's listed messages and
            // is unread while any of them is; InboxSectionsBuilder makes the rows.
            .map { (rows, mode, accountRows) ->
                if (mode) rows.groupBy { it.threadId ?: it.id }.values.map { thread -> MailRow(thread.first().toEmail(), thread.size, thread.any { !it.seen }, accountRows[thread.first().accountId]) }
                else rows.map { MailRow(it.toEmail(), 1, !it.seen, accountRows[it.accountId]) }
            }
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
        }.flatMapLatest { (query, ids, mode) -> mailRepository.observeThreads(query, ids, mode).map { it to query.accounts } }
            .map { (threadMap, accountList) -> threadMap.mapValues { (_, rows) -> rows.map { row -> row.toEmail().toMessage(accountList.firstOrNull { it.id == row.accountId }?.rowAccount()) } } }
        val listParts = combine(emails, mailState, isRefreshing) { list, open, synced -> Triple(list, open, synced) }
        val displayParts = combine(sessionState.imageAllowlist, sessionState.bundleAutomated, sessionState.blockRemoteImages) { allowlist, bundle, block ->
            Triple(allowlist, bundle, block)
        }
        // The third argument is the inverse of isRefreshing. It stays true until the first sync
        // finishes, which matches the true passed in the initial state below.
        // InboxSectionsBuilder: the rows' summaries, the automated senders' bundle (with bundleAutomated) and the MailContent.
        uiState = combine(listParts, displayParts, search, selected, threads, InboxSectionsBuilder(null) as suspend (Any?, Any?, Any?, Any?, Any?) -> MailContent).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000),
            MailContent(emptyList<Any>(), null, true, null, emptySet<String>(), false, null, null, emptyMap<String, Any>()),
        )

        val mailboxes = selectedAccountId.flatMapLatest { accountId ->
            if (accountId == null) flowOf(emptyList()) else mailRepository.observeMailboxes(accountId)
        }
        val folderKey = combine(selectedAccountId, selectedFolder, accounts) { accountId, mailboxId, accountList ->
            Triple(accountId, mailboxId, accountList)
        }.distinctUntilChanged()
        // The account id is not used. Switching accounts only resubscribes.
        unreadTotal = selectedAccountId.flatMapLatest { mailRepository.observeUnreadTotal() }.distinctUntilChanged()
        val mailboxCounts = folderKey.flatMapLatest { (accountId, mailboxId, accountList) ->
            mailRepository.observeOpenFolder(accountList.firstOrNull { it.id == accountId }, mailboxId)
        }
        val currentAccount = combine(selectedAccountId, accounts) { accountId, accountList ->
            accountList.firstOrNull { it.id == accountId }
        }.distinctUntilChanged()
        // watchIsInstant: a watched folder notifies as mail arrives while the account's push is live, unless IMAP (its IDLE
        // reports the inbox only); otherwise the 30-minute fetch checks it (the folder sheet's two texts).
        headerState = combine(mailboxes, isSearching, mailboxCounts, currentAccount) { mailboxList, searching, counts, account ->
            LansalinFolderContent(folderTree(mailboxList, account?.selectedFolderIds.orEmpty()), searching, counts,
                account == null || (!account.requiresPolling() && account.protocol != MailProtocol.IMAP))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LansalinFolderContent(emptyList<Any>(), true, null, false))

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

        // The menu's smart-folder counts (its drawer reads them by ConnectionState): the drafts folder's total, the
        // scheduled and the snoozed list sizes, through the first commit's InboxCountsLoader.
        @Suppress("UNCHECKED_CAST")
        mailboxState = combine(
            selectedAccountId.flatMapLatest { accountId ->
                if (accountId == null) flowOf(emptyMap()) else mailRepository.observeFolderCounts(accountId)
            }.map { it[MailFolder.DRAFTS] ?: 0 }.distinctUntilChanged(),
            scheduledEmails,
            snoozedEmails,
            InboxCountsLoader(4, null) as suspend (Int, ScheduledContent, SnoozedContent) -> Map<ConnectionState, Int>,
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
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
        return mailboxes.firstOrNull { it.name.equals(mailbox.mailboxName, ignoreCase = true) }?.id
    }

    /** Removes the shown notifications of [emailIds] and refreshes the account's summary if any went. */
    fun clearNotifications(account: AccountCredentials, emailIds: Collection<String>) {
        if (emailIds.isEmpty()) return
        val app = getApplication<Application>()
        val accountId = account.id
        val label = accountStore.findAccount(account.id)?.name?.ifBlank { null } ?: account.username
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
        pendingInvite = OpenInvite(ownerId, part, null)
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
        pendingInvite = pendingInvite?.let { OpenInvite(it.ownerId, it.part, event) }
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
            val current = mailState.value?.takeIf { it.messageId == ownerId }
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
                current.copy(signature = LansalinSigned(status, check.signer, address, check.encrypted))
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
        val start = Instant.ofEpochMilli(event.startMillis).atZone(zone)
        val end = event.endMillis?.let { Instant.ofEpochMilli(it).atZone(zone) }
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
            recurrenceRule = event.rrule,
            uid = event.uid,
            endDate = if (allDay || end == null) null else end.toLocalDate(),
        )
        return if (result.error == null) {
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
        val accountId = selectedAccountId.value
        val account = accountId?.let { accountStore.findAccount(it) }?.rowAccount()
        val rows = emails.map { email ->
            app.lansalin.ui.EmailSummaries.summarize(email, FORMATTER, zone, today, locale.AppLocale.current(), false, false, 1, null, account, 0x20)
        }
        return SearchContent(query, rows, loading, complete, failed)
    }

    /** Hands [event] to the device's calendar app; returns whether one took it. */
    fun addToCalendarApp(ownerId: String, event: ParsedEvent): Boolean {
        val context: Context = getApplication()
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Optional extras are added only when the invite has them.
        event.endMillis?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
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
        val startDate = Instant.ofEpochMilli(event.startMillis).atZone(zone).toLocalDate()
        // With no end time the invite covers only its start day. coerceAtLeast keeps the range
        // valid if the end falls before the start.
        val endDate = Instant.ofEpochMilli(event.endMillis ?: event.startMillis).atZone(zone).toLocalDate()
        val conflicts = try {
            val events = calendarRepository.queryEventsBetween(accountId, startDate, endDate.coerceAtLeast(startDate)).first()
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
    fun parseAccountKey(key: String): Pair<AccountCredentials, String>? {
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

    /** Groups message keys (see [parseAccountKey]) by account; accounts without credentials are skipped. */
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
    fun updateComposeState(id: String, block: (LansalinInvite) -> LansalinInvite) {
        val current = mailState.value
        val next = if (current != null && current.messageId == id) {
            // First use starts from an empty invite state.
            current.copy(invite = block(current.invite ?: InviteState()))
        } else {
            mailState.value
        }
        mailState.value = next
    }

    fun setSelectedFolder(id: String, message: String?) {
        val current = mailState.value
        val next = if (current != null && current.messageId == id) {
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
                // A window with no message cap (the day windows, ALL) asks for every message in it.
                syncWindow.maxMessages ?: Int.MAX_VALUE,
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

    // The mail screen's callbacks (MailScreen binds each as a function reference). Message keys are
    // "accountId\u0000messageId" (see [parseAccountKey]).

    /** The message in the list the notification or the user picked: marks it read when unread, loads it, then its invite and signature. */
    fun open(key: String) {
        val (account, emailId) = parseAccountKey(key) ?: return
        // The previous message's load and state go first, so nothing of it shows in this one.
        searchJob?.cancel()
        mailState.value = null
        selection = emptyList()
        pendingInvite = null
        pendingSignature = null
        searchJob = viewModelScope.launch {
            try {
                // The list's row shows it read at once (MailListUi.handleItemClick); the server gets it as the toolbar's Mark read.
                if (mailRepository.emailDao.getByIds(account.id, listOf(emailId)).any { !it.seen }) act(setOf(key), MailAction.MARK_READ)
                val body = mailRepository.loadEmail(account, emailId)
                val email = body.email
                // A PGP/MIME encrypted message is opened through the key app chosen in the settings.
                val decryption = body.crypto?.let { mailRepository.decrypt(account, email, emailId, OpenPgpManager(getApplication(), sessionState)) }
                selection = email.attachments
                val html = email.htmlBody.filter { it.type == "text/html" }.mapNotNull { email.bodyValues[it.partId]?.value }.joinToString("")
                val text = email.textBody.mapNotNull { email.bodyValues[it.partId]?.value }.joinToString("\n")
                val attachments = email.attachments.mapIndexed { i, part -> LansalinAttachment(part.name ?: "attachment", "${(part.size + 1023) / 1024} KB", i.toString(), false) }
                // A sender asking for a read receipt (Disposition-Notification-To) gets the receipt card.
                val requester = email.headers.firstOrNull { it.name.equals("Disposition-Notification-To", true) }?.value
                    ?.let { Regex("<([^>]+)>").find(it)?.groupValues?.get(1) ?: it.trim() }?.takeUnless { it.isBlank() }
                receiptRequest = requester?.let { OpenReceipt(key, it, email.messageId?.firstOrNull(), email.subject ?: "") }
                val receipt = requester?.let { app.lansalin.ui.MoveReceipt(it, app.lansalin.ui.ReceiptAsked) }
                mailState.value = OpenMessage(key, html.ifEmpty { text }, attachments, null, null, html.isEmpty(), body.inlineImages, unsubscribeOf(email), null, receipt, null)
                if (decryption != null) mailState.value = mailState.value?.decrypted(decryption)
                loadInvite(account, key, emailId, email)
                verifySignature(account, key, emailId, email)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinMail", "open failed", e)
                mailState.value = OpenMessage(key, "", emptyList<Any>(), null, "Couldn't load the message.", true, emptyMap<String, Any>(), null, null, null, null)
            }
        }
    }

    /** The List-Unsubscribe links of [email]: the https one, the mailto one, and whether a one-click POST is offered. */
    fun unsubscribeOf(email: Email): UnsubscribeInfo? {
        val header = email.headers.firstOrNull { it.name.equals("List-Unsubscribe", true) }?.value ?: return null
        val links = Regex("<([^>]+)>").findAll(header).map { it.groupValues[1].trim() }.toList()
        val oneClick = email.headers.any { it.name.equals("List-Unsubscribe-Post", true) && it.value.contains("One-Click", true) }
        return UnsubscribeInfo(links.firstOrNull { it.startsWith("https:", true) }, links.firstOrNull { it.startsWith("mailto:", true) }, oneClick)
    }

    /** Archives, deletes, reports or (un)flags or (un)reads the messages [keys]; the notifications of those that were handled go. */
    fun act(keys: Set<String>, action: MailAction) {
        for ((account, ids) in groupByAccount(keys)) {
            viewModelScope.launch {
                try {
                    when (action) {
                        MailAction.ARCHIVE -> mailRepository.archive(account, ids)
                        MailAction.DELETE -> mailRepository.trashOrDestroy(account, ids)
                        MailAction.SPAM -> mailRepository.reportSpam(account, ids)
                        MailAction.MARK_READ, MailAction.MARK_UNREAD -> mailRepository.setRead(account, ids, action == MailAction.MARK_READ)
                        MailAction.STAR, MailAction.UNSTAR -> ids.forEach { mailRepository.setStarred(account, it, action == MailAction.STAR) }
                        // Moving and unsubscribing have their own callbacks (move, unsubscribe).
                        MailAction.MOVE, MailAction.UNSUBSCRIBE -> return@launch
                    }
                    if (action !in setOf(MailAction.MARK_UNREAD, MailAction.STAR, MailAction.UNSTAR)) clearNotifications(account, ids)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Log.w("LansalinMail", "$action failed", e)
                }
            }
        }
    }

    /** The search field's text; the search flow runs the local and server searches. */
    fun search(text: String) {
        searchQuery.value = text
    }

    /** Expands a collapsed thread of the list, or collapses an expanded one. */
    fun toggleThread(threadId: String) {
        val expanded = accountsState.value
        accountsState.value = if (threadId in expanded) expanded - threadId else expanded + threadId
    }

    /** The list filter (unread, flagged, with attachments, tag). */
    fun filter(filter: FilterState) {
        calendarOptions.value = filter
    }

    /** Remote images of [sender] load from now on, or no longer. */
    fun setImagesAllowed(sender: String, allowed: Boolean) {
        viewModelScope.launch { sessionState.setImageAllowed(sender, allowed) }
    }

    /** Sets or clears the tag [keyword] of the message [key] on the server. */
    fun setTag(key: String, keyword: String, set: Boolean) {
        val (account, emailId) = parseAccountKey(key) ?: return
        viewModelScope.launch {
            try {
                mailRepository.writeTag(account, emailId, keyword, set)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinMail", "tag write failed", e)
            }
        }
    }

    /** Opens an attachment of the open message in a viewer; one at a time. */
    fun openAttachment(attachment: LansalinAttachment) {
        if (isSyncing) return
        val open = mailState.value ?: return
        // The attachment id is its index in the open message's parts.
        val part = attachment.id?.toIntOrNull()?.let { selection.getOrNull(it) } as? EmailBodyPart ?: return
        val (account, emailId) = parseAccountKey(open.messageId) ?: return
        isSyncing = true
        setSelectedFolder(open.messageId, "Opening ${attachment.name}…")
        val app = getApplication<Application>()
        viewModelScope.launch { AttachmentOpener(this@MailViewModel, account, part, emailId, app, open.messageId, attachment)(this) }
    }

    /** Answers the open message's invite ([response]: ACCEPTED, TENTATIVE or DECLINED) to its organizer. */
    fun respondToInvite(response: String) {
        val open = mailState.value ?: return
        val event = pendingInvite?.takeIf { it.ownerId == open.messageId }?.event ?: return
        val organizer = event.organizerEmail?.takeUnless { it.isBlank() } ?: return
        val (account, _) = parseAccountKey(open.messageId) ?: return
        // The send time is taken before the launch (ActionRef case 8).
        val time = System.currentTimeMillis()
        viewModelScope.launch { app.lansalin.ui.InviteReplyCoroutine(InviteReply(event, organizer, account), response, time, getApplication(), this@MailViewModel, open) }
    }

    /** Hands the open message's invite to the device's calendar app; returns whether one took it. */
    fun addInviteToCalendar(): Boolean {
        val open = mailState.value ?: return false
        val event = pendingInvite?.takeIf { it.ownerId == open.messageId }?.event ?: return false
        return addToCalendarApp(open.messageId, event)
    }

    /** Opens the open message's invite file (its text/calendar part) in a viewer. */
    fun openInvitationFile() {
        if (isSyncing) return
        val open = mailState.value ?: return
        val part = pendingInvite?.takeIf { it.ownerId == open.messageId }?.part ?: return
        val (account, emailId) = parseAccountKey(open.messageId) ?: return
        isSyncing = true
        val app = getApplication<Application>()
        viewModelScope.launch { AttachmentOpener(this@MailViewModel, account, part, emailId, app, open.messageId, LansalinAttachment(part.name ?: "invite.ics", "", null, false))(this) }
    }

    /** The read receipt the open message's sender asked for (set by [open]). */
    @JvmField var receiptRequest: OpenReceipt? = null

    /** Sends the read receipt the open message asks for (Disposition-Notification-To); once, unless the send failed. */
    fun sendReadReceipt() {
        val open = mailState.value ?: return
        val state = open.receipt?.state ?: return
        if (state == app.lansalin.ui.ReceiptPending || state == app.lansalin.ui.ReceiptDone) return
        val request = receiptRequest?.takeIf { it.ownerId == open.messageId } ?: return
        val (account, _) = parseAccountKey(open.messageId) ?: return
        setReceiptState(open.messageId, app.lansalin.ui.ReceiptPending)
        viewModelScope.launch {
            try {
                val me = account.getEffectiveUsername()
                val report = "Reporting-UA: Lansalin\r\nFinal-Recipient: rfc822;$me\r\n" +
                    (request.originalMessageId?.let { "Original-Message-ID: <$it>\r\n" } ?: "") +
                    "Disposition: manual-action/MDN-sent-manually; displayed\r\n"
                mailRepository.sendReadReceipt(account, request.requester, "Read: ${request.subject}", "Your message \"${request.subject}\" was displayed by $me.", report)
                setReceiptState(open.messageId, app.lansalin.ui.ReceiptDone)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinMail", "read receipt failed", e)
                setReceiptState(open.messageId, app.lansalin.ui.ReceiptAsked)
                setSelectedFolder(open.messageId, "Couldn't send the read receipt.")
            }
        }
    }

    /** The receipt card's state of the open message [id]; nothing when another message is open. */
    fun setReceiptState(id: String, state: app.lansalin.ui.UiEvent) {
        val current = mailState.value?.takeIf { it.messageId == id } ?: return
        val receipt = current.receipt ?: return
        mailState.value = current.copy(receipt = app.lansalin.ui.MoveReceipt.copy(receipt, state))
    }

    /** Moves the messages [keys] to [folderId], or to each other account's counterpart of it (MailboxMoveJob). */
    fun move(keys: Set<String>, folderId: String) {
        val messages = ArrayList(groupByAccount(keys).map { (account, ids) -> account to ids.map { Email(it) } })
        viewModelScope.launch { MailboxMoveJob(selectedAccountId.value, messages, this@MailViewModel, folderId)(this) }
    }

    /** Unsubscribes from the open message's list: a one-click POST in the background, else the page in a browser. */
    fun unsubscribe(info: UnsubscribeInfo) {
        val url = info.httpUrl?.takeIf { it.startsWith("https:", true) } ?: return
        val context: Context = getApplication()
        if (!info.oneClick) {
            try {
                context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)), "Open with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Throwable) {
                Log.w("LansalinMail", "unsubscribe page failed to open", e)
                android.widget.Toast.makeText(context, "Couldn't open the unsubscribe page.", android.widget.Toast.LENGTH_LONG).show()
            }
            return
        }
        viewModelScope.launch {
            val done = withContext(Dispatchers.IO) {
                runCatching {
                    OkHttpClient().newCall(Request.Builder().url(url).post(FormBody.Builder().add("List-Unsubscribe", "One-Click").build()).build())
                        .execute().use { it.isSuccessful }
                }.getOrDefault(false)
            }
            android.widget.Toast.makeText(context, if (done) "Unsubscribed." else "Couldn't unsubscribe.", android.widget.Toast.LENGTH_LONG).show()
        }
    }

    /** Opens the folder [folderId] of the viewed account (null closes it). */
    fun openFolder(folderId: String?) {
        if (selectedFolder.value == folderId) return
        selectedFolder.value = folderId
    }

    /** Cancels the scheduled send [id] and its queued work. */
    fun cancelScheduled(id: Long) {
        viewModelScope.launch {
            try {
                WorkManager.getInstance(getApplication()).cancelUniqueWork("scheduled-send-$id")
                mailRepository.removeScheduledSend(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinMail", "scheduled cancel failed", e)
            }
        }
    }

    /** Hides the message [key] until [until] (epoch ms). */
    fun snooze(key: String, until: Long) {
        val (account, emailId) = parseAccountKey(key) ?: return
        viewModelScope.launch { mailRepository.snooze(account.id, emailId, until) }
    }

    /** Brings a snoozed message back now. */
    fun wakeSnoozed(key: SnoozedKey) {
        viewModelScope.launch { mailRepository.wakeSnoozed(key.accountId, key.emailId) }
    }

    /** The draft [key] to edit (null: none). */
    fun editDraft(key: String?) {
        if (key == null || parseAccountKey(key) != null) selectedEmailId.value = key
    }

    /** The (account id, folder id) pairs whose emptying is running. */
    private val emptyingFolders = mutableSetOf<Pair<String, String>>()

    /** Deletes every message of the viewed account's folder [mailboxId] for good; one run per folder at a time. */
    fun emptyFolder(mailboxId: String) {
        if (mailboxId.isEmpty()) return
        val account = selectedAccountId.value?.let { accountStore.getAccountInfo(it) } ?: return
        val key = account.id to mailboxId
        if (!emptyingFolders.add(key)) return
        pendingAccountKey = key
        viewModelScope.launch {
            try {
                mailRepository.emptyFolder(account, mailboxId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinMail", "empty folder failed", e)
            } finally {
                emptyingFolders.remove(key)
                if (pendingAccountKey == key) pendingAccountKey = null
            }
        }
    }

    /** A folder edit of the viewed account: create, rename, move or delete on the server; watching is stored with the account. */
    fun editFolder(edit: app.lansalin.ui.Marker) {
        val accountId = selectedAccountId.value ?: return
        val account = accountStore.getAccountInfo(accountId) ?: return
        viewModelScope.launch {
            try {
                if (edit is app.lansalin.ui.Watch) {
                    accountStore.setFolderSelected(accountId, edit.id, edit.watched)
                } else {
                    mailRepository.editMailbox(account, edit)
                    syncAndSnapshot(accountId)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinMail", "folder edit failed: $edit", e)
            }
        }
    }

    /** The menu's unified-inbox switch. */
    fun setUnified(unified: Boolean) {
        viewModelScope.launch { sessionState.setUnifiedInbox(unified) }
    }

    /** Where opened attachments are written for the viewer app. */
    val attachmentCache by lazy { AttachmentCache(java.io.File(getApplication<Application>().cacheDir, "attachments")) }

    /** Saves [data] as [attachment]'s file in Downloads; returns the name it got. */
    fun saveToDownloads(app: Application, attachment: LansalinAttachment, part: EmailBodyPart, data: ByteArray): String {
        val name = attachment.name ?: part.name ?: "attachment"
        val values = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, part.type ?: "application/octet-stream")
        }
        val uri = app.contentResolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw java.io.IOException("Downloads refused $name")
        app.contentResolver.openOutputStream(uri)!!.use { it.write(data) }
        return name
    }

    /** The draft chosen for editing. */
    @JvmField val selectedEmailId = MutableStateFlow<String?>(null)
}
