/*
 * Builds the mail screen's state flows from the account store, mail repository, calendar
 * repository and preference flows, and carries out the user's actions: syncing, searching, opening
 * calendar invites and checking signatures. Every stateIn call in the init block runs in
 * viewModelScope and gives a placeholder value that readers see until the combined source first
 * emits. The open message lives in composeState. Each update to it first checks that the message
 * key still matches, so results that arrive late for a message that has since been closed are
 * dropped. Invite loading follows the same rule through pendingInvite, which is set before the
 * download starts and checked again after it ends.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.text.format.DateFormat
import android.util.Log
import androidx.lifecycle.viewModelScope

import app.lansalin.LansalinApplication
import app.lansalin.R
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.jmap.model.EmailAddress
import app.lansalin.core.jmap.model.Mailbox

import java.nio.charset.Charset
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

class MailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each read returns the Application passed to the constructor; it is used for resources, the
     * 24-hour setting and starting activities.
     */
    private val c: Context get() = application
    /**
     * This cast throws ClassCastException unless the application is a LansalinApplication.
     */
    val accounts = (application as LansalinApplication).container.accountStore
    val mailApi = (application as LansalinApplication).container.mailRepository
    val settings = (application as LansalinApplication).container.settings
    val calendarRepo = (application as LansalinApplication).container.calendarRepository
    val appGraph = (application as LansalinApplication).container.preferences

    /**
     * Holds an account id, or null when no account is selected; searches return an empty result
     * while it is null, and message keys without an account prefix fall back to it.
     */
    val selectedAccount = MutableStateFlow<String?>(null)
    /**
     * Holds the currently open message detail; setBodyText, checkSignature and updateInviteState
     * only replace it when its messageKey equals the key they were given.
     */
    val composeState = MutableStateFlow<MessageDetail?>(null)
    val errorState = MutableStateFlow(false)
    /**
     * Read when the init block builds the initial uiState, sidebarState, scheduledState and
     * snoozedState values, so reassigning it later does not change those initial values.
     */
    var folderList: List<Any?> = emptyList()
    val draftState = MutableStateFlow<Any?>(null)
    val loadingState = MutableStateFlow(false)
    val mailboxState = MutableStateFlow<Set<String>>(emptySet())
    val threadState = MutableStateFlow<Set<String>>(emptySet())
    val searchQuery = MutableStateFlow("")
    val unreadCount = MutableStateFlow(0)
    val sortState = MutableStateFlow<Set<String>>(emptySet())

    val accountEmailState = MutableStateFlow<String?>(null)

    val unifiedInboxActive: StateFlow<Boolean>
    val currentFolder: MutableStateFlow<FolderKey>
    val uiState: StateFlow<MailUiState>
    val accountInfo: Flow<*>
    val sidebarState: StateFlow<SidebarState>
    val scheduledState: StateFlow<ScheduledState>
    val snoozedState: StateFlow<SnoozedState>
    val folderCounts: StateFlow<Map<String, Int>>

    /**
     * Properties are initialised in declaration order, so this block can use the flows declared
     * above it, but not formatterCache or the job fields declared below it.
     */
    init {
        // Reads false until the combined source emits, so screens that read it early behave as if
        // the unified inbox were off.
        unifiedInboxActive = ma1(appGraph.unifiedInbox, accounts.registry.accounts, UnifiedInboxCombiner(3, null, 0), 0)
            .stateIn(viewModelScope, bo4.a(), false)
        currentFolder = MutableStateFlow(FolderKey.DEFAULT)
        val folderSource = d64.A(
            a5(
                arrayOf(selectedAccount, accounts.registry.accounts, currentFolder, appGraph.unifiedInbox),
                AccountStateCombiner(5, null, 0),
                5
            )
        )
        val conversationMode = appGraph.conversationView
        val messages = ga1.a(
            d64.A(ma1(folderSource, conversationMode, ConversationCombiner(3, null, 1), 0)),
            MailViewModelStep(0, null, this)
        )
        val searchResults = ga1.a(d64.A(SearchQueryFlow(searchQuery, 2)), MailViewModelStep(1, null, this))
        val selection = ga1.a(
            fh0.i(folderSource, sortState, conversationMode, ThreeStateCombiner(4, null, 2)),
            MailViewModelStep(2, null, this)
        )
        val listState = fh0.i(messages, composeState, errorState, ThreeStateCombiner(4, null, 1))
        val displayPrefs = fh0.i(
            appGraph.previewLines,
            appGraph.showAvatars,
            appGraph.swipeActions,
            DisplayPrefsCombiner(4, null)
        )
        // This placeholder state, with an empty folder list and empty sets and maps, is what the
        // screen shows before the first combined emission.
        uiState = a5(
            arrayOf(listState, displayPrefs, searchResults, accountEmailState, selection),
            UiStateCombiner(this, null),
            6
        ).stateIn(
            viewModelScope,
            bo4.a(),
            MailUiState(folderList, null, true, null, emptySet<Any?>(), true, null, null, emptyMap<Any?, Any?>())
        )
        val accountSidebar = ga1.a(selectedAccount, MailViewModelStep(3, null, this))
        val refreshSource = d64.A(
            fh0.i(selectedAccount, draftState, accounts.registry.accounts, FolderRefreshCombiner(4, null))
        )
        accountInfo = d64.A(ga1.a(selectedAccount, MailViewModelStep(4, null, this)))
        val folders = ga1.a(refreshSource, MailViewModelStep(5, null, this))
        val accountPair = d64.A(ma1(selectedAccount, accounts.registry.accounts, AccountPairCombiner(3, null, 2), 0))
        // Starts from a sidebar state built on the empty folder list until its sources emit.
        sidebarState = a5(
            arrayOf(accountSidebar, loadingState, folders, accountPair),
            SidebarCombiner(5, null),
            5
        ).stateIn(viewModelScope, bo4.a(), SidebarState(folderList, true, null, true))
        val scheduledSends = nk0.t(mailApi.scheduledSends.database, arrayOf("scheduled_sends"), ScheduledSendsQuery(26))
        scheduledState = ma1(selectedAccount, scheduledSends, AccountPairCombiner(3, null, 1), 0)
            .stateIn(viewModelScope, bo4.a(), ScheduledState(folderList))
        val snoozedEmails = nk0.t(mailApi.snoozedEmails.database, arrayOf("snoozed", "emails"), SnoozedQuery(22))
        snoozedState = a5(
            arrayOf(selectedAccount, unifiedInboxActive, accounts.registry.accounts, snoozedEmails),
            AccountStateCombiner(5, null, 1),
            5
        ).stateIn(viewModelScope, bo4.a(), SnoozedState(folderList))
        // Starts as an empty map, so any folder count looked up before the first emission is
        // missing rather than zero.
        folderCounts = fh0.i(
            d64.A(ga1.a(selectedAccount, MailViewModelStep(6, null, this))),
            scheduledState,
            snoozedState,
            CountsCombiner(4, null)
        ).stateIn(viewModelScope, bo4.a(), emptyMap())
    }

    // Date formatters keyed by locale and 24-hour setting.
    val formatterCache = ConcurrentHashMap<Pair<Locale, Boolean>, DateFormatters>()

    /**
     * Only keys whose notification is currently shown for this account are cancelled, and the
     * summary is refreshed once after all of them. Empty input, or input with nothing shown,
     * returns before touching the summary.
     */
    fun dismissNotifications(account: Account2, sessionKeys: Collection<String>) {
        if (sessionKeys.isEmpty()) return
        val accountId = account.accountId
        val email = account.email
        val shown = MailNotifications.shownKeys(application, accountId)
        val toDismiss = sessionKeys.filter { MailNotifications.isShown(shown, accountId, it) }
        if (toDismiss.isEmpty()) return
        toDismiss.forEach { MailNotifications.cancel(application, accountId, it) }
        MailNotifications.refreshSummary(application, accountId, email, true)
    }

    var refreshJob: Job? = null
    var syncJob: Job? = null
    var searchJob: Job? = null
    var pendingKey: Pair<String?, String?>? = null

    var isSyncing = false
    var isOnline = false
    var notifyJob: Job? = null
    var pendingInvite: PendingInvite? = null
    var inviteStatus: InviteStatus? = null

    /**
     * Returns false, and sets errorState, when the id is null or has no session. Otherwise it
     * syncs from the stored sync state, saves the new state, and then posts notifications for the
     * new email ids.
     */
    suspend fun syncAccount(ownerAccountId: String?): Boolean {
        val account = ownerAccountId?.let(accounts::sessionFor)
        if (ownerAccountId == null || account == null) {
            errorState.value = true
            return false
        }
        val keep = accounts.find(ownerAccountId)?.syncWindow ?: SyncWindow.DAYS_90
        // Converts the window's day count to a cutoff in epoch milliseconds, for example 30 days
        // gives now minus 2,592,000,000 ms. A window with null days gives a null cutoff.
        val since = keep.days?.let { days -> System.currentTimeMillis() - days * 86400000L }
        try {
            val result = try {
                val synced = mailApi.sync(
                    account,
                    accounts.find(ownerAccountId)?.syncState,
                    keep.prefetchCount,
                    since
                )
                // Saving happens inside the same try, so a failure while saving is logged and
                // reported as a failed sync, and no notifications are posted.
                accounts.saveSyncState(synced.queryState, ownerAccountId, synced.newEmailIds, synced.mailboxState, synced.emailState)
                synced
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // logged as a failed sync.
                throw e
            } catch (e: Throwable) {
                Log.w("LansalinMail", "sync failed", e)
                return false
            }
            MailNotifier.notifyNew(application, account, result.newEmailIds)
            return true
        } finally {
            errorState.value = true
        }
    }

    /**
     * Syncs only the selected account unless the unified inbox is on and at least two stored
     * accounts have a sync state; in that case it syncs each of those accounts.
     */
    suspend fun syncAllAccounts(): Boolean {
        val unified = appGraph.unifiedInbox.first()
        val withAddress = accounts.all().filter { it.syncState != null }.map { it.id }
        if (!unified || withAddress.size < 2) return syncAccount(selectedAccount.value)
        return coroutineScope {
            // Each account syncs in its own async child, and coroutineScope waits for all of them.
            // The result is true only if every sync returned true.
            withAddress.map { async { syncAccount(it) } }.awaitAll().all { it }
        }
    }

    /**
     * With no arguments the plain getString is used, so a literal percent sign in the resource is
     * not treated as a format specifier.
     */
    fun formatString(resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) c.getString(resId) else c.getString(resId, *formatArgs)

    /**
     * Collects every account address plus every identity address, trimmed and lowercased, keeps
     * only entries containing '@', and removes duplicates through the set.
     */
    fun buildFormatters(): RowFormatters {
        val ownEmails = accounts.all()
            .flatMap { account -> account.identities().map { identity -> identity.email } + account.email }
            .map { it.trim().lowercase() }
            .filter { '@' in it }
            .toSet()
        val is24h = DateFormat.is24HourFormat(c)
        val locale = c.resources.configuration.locales[0]
        // Cached per locale and 24-hour setting. getOrPut on a concurrent map may run the builder
        // more than once under contention, but only one result is stored.
        val dateFormats = formatterCache.getOrPut(Pair(locale, is24h)) {
            // The three formatters use the skeletons "Hm" or "hm" for time, "MMMd" for month and
            // day, and "EEE" for weekday. getBestDateTimePattern reorders each one to suit the
            // locale.
            DateFormatters(
                DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, if (is24h) "Hm" else "hm"), locale),
                DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "MMMd"), locale),
                DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEE"), locale)
            )
        }
        return RowFormatters(ownEmails, dateFormats)
    }

    /**
     * Returns the account id prefix of the key when it has one, otherwise the selected account id,
     * which may be null.
     */
    fun resolveAccountEmail(ownerAccountId: String): String? =
        parseMessageKey(ownerAccountId).first ?: selectedAccount.value

    /**
     * Ignored unless the open message has this key, so text for a message that has already been
     * closed is dropped.
     */
    fun setBodyText(messageKey: String, text: String) {
        val composeState = composeState
        val current = composeState.value?.takeIf { it.messageKey == messageKey }
        composeState.value = current?.copy(bodyText = text) ?: composeState.value
    }

    fun buildFallbackNames(): FallbackNames = FallbackNames(
        yesterdayLabel = formatString(R.string.gl_vm_yesterday),
        noSenderFallback = formatString(R.string.message_unknown_sender),
        noSubjectFallback = formatString(R.string.message_no_subject),
        automatedLabel = formatString(R.string.gl_vm_bundle_automated),
        you = formatString(R.string.gl_vm_me)
    )

    /**
     * Uses the first configured locale. The picker header joins the date skeleton, the time
     * skeleton and "z" for the zone name. English locales get a null countdownFormatter.
     */
    fun buildCalendarFormats(): CalendarFormats {
        val locale = c.resources.configuration.locales[0]
        val time = if (DateFormat.is24HourFormat(c)) "Hm" else "hm"
        val res = c.resources
        return CalendarFormats(
            repeatsWord = res.getString(R.string.calendar_repeats),
            untitledEvent = res.getString(R.string.widget_agenda_no_title),
            durationText = DurationText(res, 3),
            pickerHeaderFormatter = DateTimeFormatter.ofPattern(
                DateFormat.getBestDateTimePattern(locale, "EEEdMMMyyyy" + time + "z"), locale
            ),
            fullDateFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEEdMMMyyyy"), locale),
            timeFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, time), locale),
            countdownFormatter = if (locale.language == "en") null else LocalizedCountdown(res, locale, 1)
        )
    }

    /**
     * The zone and today's date are taken once, so every row in the page is labelled against the
     * same day even if midnight passes while the list is built.
     */
    fun buildMessageList(folderId: String, all: List<Email>, unreadOnly: Boolean, loading: Boolean, empty: Boolean): MessageListPage {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        return MessageListPage(
            folderId = folderId,
            items = all.map { message ->
                MessageRows.build(message, buildFallbackNames(), zone, today, formatters = buildFormatters())
                    .copy(dateLabel = MessageRows.dateLabel(message, zone, today))
            },
            unreadOnly = unreadOnly,
            loadingOlder = loading,
            reachedOldestLoaded = empty
        )
    }

    // Finds the account's mailbox matching the given one, by role first and then by name.
    suspend fun findMatchingMailboxId(accountId: String, mailbox: Mailbox?): String? {
        if (mailbox == null) return null
        val available = runCatching { mailApi.mailboxes(accountId).first() }.getOrNull() ?: return null
        // A blank role counts as no role, so matching falls through to the name comparison; roles
        // are compared lowercased, so "Inbox" matches "inbox".
        val role = mailbox.role?.takeUnless { it.isBlank() }?.lowercase()
        available.firstOrNull { role != null && it.role?.lowercase() == role }?.id?.let { return it }
        return available.firstOrNull { it.name.equals(mailbox.name, ignoreCase = true) }?.id
    }

    /**
     * Picks the first attachment whose type starts with "text/calendar", which also accepts types
     * with parameters, and that has a blob id or part id. A message with none returns without
     * changing any state.
     */
    suspend fun loadInvite(account: Account2, messageKey: String, emailId: String, email: Email) {
        val part = email.attachments.filter { part ->
            val type = part.type
            type != null && type.startsWith("text/calendar") && (part.blobId != null || part.partId != null)
        }.firstOrNull() ?: return
        // Set before the download so that the check after it can tell whether another message
        // replaced this invite in the meantime.
        pendingInvite = PendingInvite(messageKey, part, null)
        updateInviteState(messageKey, InviteStateChange(25))
        val event: InviteEvent? = try {
            // At most 2 MiB of the calendar part are downloaded.
            val bytes = mailApi.downloadPart(account, part, emailId, 2097152L)
            // A missing, illegal or unsupported charset name falls back to UTF-8 instead of
            // failing the load.
            val charset = runCatching { Charset.forName(part.charset ?: "UTF-8") }.getOrDefault(Charsets.UTF_8)
            withContext(bv0.a) { IcsParser.parse(bytes, charset) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("LansalinMail", "invite load failed", e)
            null
        }
        // When another message's invite has taken over pendingInvite, the parsed result is dropped
        // and conflicts are not checked.
        if (pendingInvite?.messageKey == messageKey) {
            // Keeps the key and part and adds the parsed event, which is null when the download or
            // parsing failed.
            pendingInvite = pendingInvite?.let { PendingInvite(it.messageKey, it.part, event) }
            updateInviteState(messageKey, InviteLoaded(event, this, 7))
            if (event != null) {
                checkInviteConflicts(messageKey, event)
            }
        }
    }

    /**
     * Looks up calendar events across the invite's local dates in the system zone and records
     * conflicts only if any are found and the invite is still pending for this key. Failures are
     * logged and leave the state unchanged.
     */
    suspend fun checkInviteConflicts(messageKey: String, event: InviteEvent) {
        val accountId = resolveAccountEmail(messageKey) ?: return
        val zone = ZoneId.systemDefault()
        val start = Instant.ofEpochMilli(event.start).atZone(zone).toLocalDate()
        // An event without an end is treated as ending at its start, so the query covers a single
        // day.
        val end = Instant.ofEpochMilli(event.end ?: event.start).atZone(zone).toLocalDate()
        val conflicts = try {
            // If the end date falls before the start date, the query is clamped to the start day
            // alone.
            val existing = calendarRepo.eventsBetween(accountId, start, if (end < start) start else end).first()
            withContext(bv0.a) { CalendarConflicts.find(event, existing, zone) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("LansalinMail", "invite conflict check failed", e)
            return
        }
        if (conflicts.isNotEmpty() && pendingInvite?.messageKey == messageKey) {
            updateInviteState(messageKey, ConflictsFound(conflicts, 3))
        }
    }

    suspend fun checkSignature(account: Account2, messageKey: String, emailId: String, email: Email) {
        val check: SignatureCheck? = try {
            mailApi.verifySignature(account, email, emailId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("LansalinMail", "signature check failed", e)
            null
        }
        if (check == null) return
        val composeState = composeState
        val current = composeState.value?.takeIf { it.messageKey == messageKey }
        composeState.value = if (current != null) {
            // Maps verdict ordinals 0 to 4 onto the five statuses in order; any other ordinal
            // throws.
            val status = when (check.verdict.ordinal) {
                0 -> app.mail.sync.SignatureStatus.VALID
                1 -> app.mail.sync.SignatureStatus.UNTRUSTED
                2 -> app.mail.sync.SignatureStatus.MISMATCH
                3 -> app.mail.sync.SignatureStatus.INVALID
                4 -> app.mail.sync.SignatureStatus.UNSUPPORTED
                else -> throw NoWhenBranchMatchedException()
            }
            // A fingerprint is shown only when the verdict is VALID; every other verdict stores
            // null.
            val fingerprint = if (check.verdict == SignatureVerdict.VALID) check.fingerprint else null
            current.copy(signature = SignatureInfo(status, check.signer, fingerprint, check.encrypted))
        } else {
            composeState.value
        }
    }

    /**
     * Throws IllegalStateException when the key's account cannot be resolved to a session.
     * Recipient lists drop entries with blank addresses.
     */
    suspend fun loadEmailDetail(sessionKey: String): ReplyContext {
        val (account, remoteId) = findAccountForKey(sessionKey) ?: error("no account for this message")
        val email = mailApi.email(account, remoteId)
        val ownEmails = collectAddresses(account)
        return ReplyContext(
            email.subject,
            email.messageId,
            toDisplayAddresses(email.to),
            toDisplayAddresses(email.cc),
            toDisplayAddresses(email.bcc),
            ownEmails,
            account.accountId
        )
    }

    suspend fun fetchHeaders(sessionKey: String): List<HeaderLine> {
        val (account, remoteId) = findAccountForKey(sessionKey) ?: error("no account for this message")
        return mailApi.headers(account, remoteId).map { h -> HeaderLine(h.name, h.value) }
    }

    suspend fun searchRemote(query: String): SearchResult {
        // Returns an empty result when no account is selected or the selected account has no
        // session, and asks the server for at most 200 matches.
        val account = selectedAccount.value?.let(accounts::sessionFor) ?: return SearchResult(emptyList(), false)
        return try {
            mailApi.search(account, SearchFilter(query), 200)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("LansalinMail", "search failed", e)
            SearchResult(emptyList(), false)
        }
    }

    suspend fun searchLocal(query: String): SearchResult {
        val accountId = selectedAccount.value ?: return SearchResult(emptyList(), false)
        return try {
            // The 200-result limit is applied before filtering by account, so this account can get
            // fewer than 200 matches even when more exist locally.
            val matches = mailApi.searchLocal(query, 200).filter { it.accountId == accountId }
            SearchResult(matches)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("LansalinMail", "local search failed", e)
            SearchResult(emptyList(), false)
        }
    }

    /**
     * Duplicates are removed by id keeping the first occurrence, so the local copy wins over the
     * remote one. Results are sorted newest first and cut to 200.
     */
    fun mergeResults(folderId: String, local: SearchResult, remote: SearchResult): MessageListPage {
        val combined = (local.emails + remote.emails)
            .distinctBy { it.id }.sortedByDescending(::parseEpochMillis).take(200)
        // True only if both searches are complete and fewer than 200 messages remain: for example
        // 150 merged gives true, while exactly 200 gives false.
        val exhausted = local.complete && remote.complete && combined.size < 200
        return buildMessageList(folderId, combined, false, exhausted, combined.isEmpty() && !exhausted)
    }

    /**
     * Opens a calendar app's insert screen, pre-filled with the event. The new-task flag is
     * required because the activity is started from the application context rather than from an
     * activity.
     */
    fun addToCalendar(messageKey: String, event: InviteEvent): Boolean {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Optional fields are added only when present, so the calendar app uses its own defaults
        // for the rest.
        event.end?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        event.location?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
        event.description?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, it) }
        return try {
            c.startActivity(intent)
            updateInviteState(messageKey, InviteStateChange(23))
            true
        } catch (e: Throwable) {
            Log.w("LansalinMail", "no calendar app", e)
            updateInviteState(messageKey, CalendarAppMissing(this, 0))
            false
        }
    }

    /**
     * All-day events are saved with no times and no end date; timed events take their end time and
     * end date only when an end exists. Returns a message to show the user: the named calendar, a
     * generic success, the repository error, or a generic failure.
     */
    suspend fun saveInviteToCalendar(accountId: String, calendarId: String, calendarName: String?, event: InviteEvent): String {
        val zone = ZoneId.systemDefault()
        val allDay = event.allDay
        val start = Instant.ofEpochMilli(event.start).atZone(zone)
        val end = event.end?.let { Instant.ofEpochMilli(it).atZone(zone) }
        // Blank or missing titles are replaced with the localised "untitled" string.
        val title = event.title?.takeUnless { it.isBlank() } ?: c.getString(R.string.calendar_event_untitled)
        val result = calendarRepo.createEvent(
            accountId,
            title,
            start.toLocalDate(),
            if (allDay) null else start.toLocalTime(),
            if (!allDay && end != null) end.toLocalTime() else null,
            event.location,
            event.description,
            null,
            null,
            calendarId,
            event.recurrence,
            event.uid,
            if (!allDay && end != null) end.toLocalDate() else null
        )
        if (result.succeeded()) {
            if (calendarName != null) {
                return formatString(R.string.gl_vm_invite_saved_to, calendarName)
            }
            return formatString(R.string.gl_vm_invite_saved_to_your_calendar)
        }
        return result.error ?: formatString(R.string.gl_vm_invite_save_failed)
    }

    /**
     * Returns the account's own address plus the identity addresses of the stored account, trimmed
     * and lowercased, with empty strings removed. Unlike buildFormatters, it does not require an
     * '@'.
     */
    fun collectAddresses(fallbackAccount: Account2): Set<String> {
        val owned = buildSet {
            add(fallbackAccount.email.trim().lowercase())
            accounts.find(fallbackAccount.accountId)?.let { account ->
                account.identities().forEach { add(it.email.trim().lowercase()) }
            }
        }
        return owned.filter { it.isNotEmpty() }.toSet()
    }

    /**
     * Returns null when the key has no owner and no account is selected, or when the owner has no
     * session.
     */
    fun findAccountForKey(sessionKey: String): Pair<Account2, String>? {
        val parsed = parseMessageKey(sessionKey)
        val ownerAccountId = parsed.first ?: selectedAccount.value
        return ownerAccountId?.let(accounts::sessionFor)?.let { Pair(it, parsed.second) }
    }

    // A message key is "<accountId>\u0000<emailId>"; a key without the separator belongs to the selected account.
    private fun parseMessageKey(sessionKey: String): Pair<String?, String> = sessionKey.indexOf("\u0000")
        .takeIf { it >= 0 }
        ?.let { Pair(sessionKey.substring(0, it), sessionKey.substring(it + 1)) }
        ?: Pair(null, sessionKey)

    /**
     * Keys without a prefix are grouped under the account selected when the call is made. For keys
     * a,NUL,x and a,NUL,y plus z with b selected, the result is (a, [x, y]) and (b, [z]). Groups
     * whose account has no session are logged and dropped.
     */
    fun groupByAccount(sessionKeys: Collection<String>): List<Pair<Account2, List<String>>> {
        val current = selectedAccount.value
        return sessionKeys
            .map(::parseMessageKey)
            .groupBy { it.first ?: current }
            .mapNotNull { (ownerAccountId, keys) ->
                val account = ownerAccountId?.let(accounts::sessionFor)
                if (account != null) Pair(account, keys.map { it.second })
                else null.also {
                    Log.w("LansalinMail", "no credentials for account $ownerAccountId: ${keys.size} message(s) left untouched")
                }
            }
    }

    /**
     * The transform receives the existing invite state, or a fresh InviteState when there is none.
     * The update is skipped when the open message has a different key.
     */
    fun updateInviteState(messageKey: String, transform: (InviteState) -> InviteState) {
        val composeState = composeState
        val current = composeState.value?.takeIf { it.messageKey == messageKey }
        composeState.value = current
            ?.let { it.copy(invite = transform(it.invite ?: InviteState())) }
            ?: composeState.value
    }

    companion object {
        @JvmField
        val localOnlyRoles = setOf(MailboxRole.DRAFTS, MailboxRole.SENT)

        /**
         * A null receivedAt, or one that neither Instant nor OffsetDateTime can parse, yields
         * Long.MIN_VALUE, so such messages sort last in newest-first order.
         */
        @JvmStatic
        fun parseEpochMillis(message: Email): Long =
            message.receivedAt?.let { raw ->
                val instant = runCatching { Instant.parse(raw) }.getOrElse {
                    runCatching { OffsetDateTime.parse(raw).toInstant() }.getOrNull()
                }
                instant?.toEpochMilli()
            } ?: Long.MIN_VALUE

        /**
         * Addresses with blank emails are dropped, and a missing display name becomes an empty
         * string.
         */
        @JvmStatic
        fun toDisplayAddresses(addresses: List<EmailAddress>): List<DisplayAddress> =
            addresses.filter { !it.email.isBlank() }.map { DisplayAddress(it.name.orEmpty(), it.email) }
    }
}
