/*
 * Exposes the events and contacts of the account named by selectedCalendar as StateFlows, and runs
 * DAV syncs and attachment actions for that account. selectedCalendar drives every query; today
 * sets the event date window, and two syncing flags feed the content states. A calendar query is
 * cancelled and restarted whenever the account or the day changes, while contacts reload when Room
 * reports a change to the contacts table. openAttachment and removeAttachment share
 * calendarSyncing as a busy flag, so only one of them runs at a time.
 */
package app.agenda

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.AccountSyncRepository
import app.contacts.DavSyncOutcome
import shared.AppContainerProvider
import app.lansalin.ui.LansalinCalendarContent
import app.lansalin.ui.LansalinContactContent
import app.mail.sync.MailRepository
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.lansalin.core.data.account.StoredAccount
import android.content.Intent
import androidx.core.content.FileProvider
import app.calendar.attachments.DavClient
import app.calendar.attachments.DavException
import app.contacts.ItemReady
import app.contacts.ProbeReady
import app.lansalin.ui.EventHandles
import app.lansalin.ui.LansalinAttachment
import app.lansalin.ui.LansalinEvent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SyncViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Set before openAttachment or removeAttachment launches its coroutine and cleared in that
     * coroutine's finally. While it is true, both methods return at once.
     */
    @JvmField var calendarSyncing = false
    @JvmField var contactsSyncing = false

    val calendarRepo: AccountSyncRepository =
        AppContainerProvider.get(app).calendarClient

    val contactsRepo: MailRepository =
        AppContainerProvider.get(app).mailService

    /**
     * Holds an account id, matched against StoredAccount.id. While it is null, both content flows
     * show empty lists, and runSync and the attachment methods do nothing.
     */
    @JvmField val selectedCalendar = MutableStateFlow<String?>(null)

    /**
     * Centre of the event window; runSync moves it to the current date before syncing.
     */
    @JvmField val today = MutableStateFlow(LocalDate.now())

    @JvmField val syncingCalendarFlow = MutableStateFlow(false)

    @JvmField val syncingContactsFlow = MutableStateFlow(false)

    val calendarContent: StateFlow<LansalinCalendarContent>
    val contactsContent: StateFlow<LansalinContactContent>
    @JvmField val calendarSync: DavSyncClient
    @JvmField val contactsSync: DavSyncClient

    init {
        val accountState = AppContainerProvider.get(app).settingsStore.accountsState.flow as StateFlow<List<StoredAccount>>
        val settingsFlow = combine(selectedCalendar, accountState) { id, accounts -> accounts.firstOrNull { it.id == id }?.username?.substringAfter('@', "") ?: "" }.distinctUntilChanged()
        // distinctUntilChanged stops a repeated (id, day) pair from re-querying. flatMapLatest
        // cancels the previous query and asks for events from 400 days before the day to 800 days
        // after it.
        val calendarFlow = combine(selectedCalendar, today) { id, day -> id to day }.distinctUntilChanged()
            .flatMapLatest { (id, day) -> if (id == null) flowOf(emptyList()) else calendarRepo.queryEventsBetween(id, day.minusDays(400), day.plusDays(800)) }
            .catch { emit(emptyList()) }
        // The calendar state starts empty and loading until the combined flows deliver.
        calendarContent = combine(
            calendarFlow, syncingCalendarFlow, today, settingsFlow,
            AgendaStateTransform(5, null, 0) as suspend (List<*>, Boolean, LocalDate, String) -> LansalinCalendarContent,
        ).stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000), LansalinCalendarContent(emptyList(), LocalDate.now(), true, null))
        // Each invalidation of "address_book_contacts" re-reads the contacts for the current id.
        // Switching accounts cancels the previous tracker flow.
        val contactsFlow = selectedCalendar.flatMapLatest { id -> if (id == null) flowOf(emptyList<Any?>()) else calendarRepo.addressBookDao.database.invalidationTracker.createFlow("address_book_contacts").map { calendarRepo.addressBookDao.contactsFor(id) as List<*> } }
            .catch { emit(emptyList<Any?>()) }
        // WhileSubscribed(5000) keeps the upstream running for five seconds after the last
        // collector leaves. Until the first combined value arrives, collectors see an empty list
        // with the flag set to true.
        contactsContent = combine(contactsFlow, syncingContactsFlow, ContactsStateTransform(3, null, 0) as suspend (List<*>, Boolean) -> LansalinContactContent)
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000), LansalinContactContent(emptyList<Any?>(), true))
        calendarSync = DavSyncClient(this, 0)
        contactsSync = DavSyncClient(this, 1)
    }

    /**
     * A CancellationException is rethrown so that cancelling the caller is not logged as a sync
     * failure. A successful outcome that carries an error is logged as a warning rather than with
     * counts.
     */
    private fun logResult(result: Result<DavSyncOutcome>, kind: String) {
        result.fold(
            onSuccess = { outcome ->
                val error = outcome.error
                if (error != null) Log.w(TAG, "$kind sync: $error")
                else Log.i(TAG, "$kind sync: ${outcome.collections} collections, " +
                    "${outcome.itemsChanged} changed, ${outcome.itemsRemoved} removed")
            },
            onFailure = { t ->
                if (t is CancellationException) throw t
                Log.w(TAG, "$kind sync threw", t)
            },
        )
    }

    /**
     * Calendars sync first, then contacts, each inside runCatching so a calendar failure does not
     * skip contacts. Both flags are set to true in finally, so observers see the same final value
     * after success, failure or cancellation.
     */
    suspend fun runSync() {
        // Without an account there is nothing to sync; both parts count as done.
        val calendarId = selectedCalendar.value ?: run {
            syncingCalendarFlow.value = true
            syncingContactsFlow.value = true
            return
        }
        // Moving today first makes the event window follow the date before the new data arrives.
        today.value = LocalDate.now()
        try {
            logResult(runCatching { calendarRepo.syncCalendars(calendarId) }, "calendar")
            logResult(runCatching { calendarRepo.syncContacts(calendarId) }, "contacts")
        } finally {
            syncingCalendarFlow.value = true
            syncingContactsFlow.value = true
        }
    }

    /**
     * ActionRef case 12: an event attachment's "dav:" id ("mid|<managed id>|>" then "blob|<id>" or the
     * attachment's URL) is fetched, with the selected account's DAV login when the URL is on the account's
     * server, and opened in a chosen viewer.
     * One at a time: the busy flag is set before the launch. A blob (a JMAP calendar's) has no DAV URL.
     */
    fun openAttachment(attachment: LansalinAttachment) {
        if (calendarSyncing || !attachment.id.startsWith("dav:")) return
        var key = attachment.id.removePrefix("dav:")
        if (key.startsWith("mid|")) key = key.indexOf("|>", 4).let { if (it >= 0) key.substring(it + 2) else "" }
        if (key.isBlank() || key.startsWith("blob|")) return
        val calendarId = selectedCalendar.value ?: return
        // Set before the launch, so a second call made before the coroutine starts is already
        // rejected.
        calendarSyncing = true
        val application = getApplication<Application>()
        viewModelScope.launch {
            try {
                // Returning here still passes through finally, which clears the busy flag.
                val probe = calendarRepo.accounts(calendarId) as? ProbeReady ?: return@launch
                // The URL comes from the event: the login goes only to the account's own server.
                val url = key.toHttpUrl()
                val server = DavClient.parseServerUrl(probe.server)
                val request = Request.Builder().url(url).apply {
                    // Scheme, host and port must all match the account server before the
                    // credentials are attached.
                    if (url.scheme == server.scheme && url.host == server.host && url.port == server.port) header("Authorization", probe.dav.authorizationHeader())
                }.build()
                // Network and disk work run on the IO dispatcher. A non-success status becomes a
                // DavException, which is caught and logged.
                val file = withContext(Dispatchers.IO) {
                    DavClient().httpClient.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw DavException(DavClient.errorMessage(response), null)
                        // Named after the last path segment of the attachment name, or
                        // "attachment" when that is blank. A file of the same name in the cache's
                        // attachments folder is overwritten, and the whole body is read into
                        // memory before writing.
                        File(File(application.cacheDir, "attachments").apply { mkdirs() }, attachment.name.substringAfterLast('/').ifBlank { "attachment" })
                            .apply { writeBytes(response.body!!.bytes()) }
                    }
                }
                // The authority must match a FileProvider declared with that name, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(application, "${application.packageName}.fileprovider", file)
                val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, application.contentResolver.getType(uri) ?: "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // NEW_TASK is required because the activity is started from the Application
                // context rather than from an Activity.
                application.startActivity(Intent.createChooser(view, "Open with").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "event attachment open failed: ${attachment.name}", e)
            } finally {
                calendarSyncing = false
            }
        }
    }

    /**
     * Whether the event's server takes managed attachments (RFC 8607): an OPTIONS request on the
     * event's URL whose DAV header lists "calendar-managed-attachments" (SuspendActionLambda 17).
     */
    suspend fun attachmentsSupported(event: LansalinEvent): Boolean {
        val calendarId = selectedCalendar.value ?: return false
        val href = EventHandles.split(event.handle).first
        if (href.isBlank()) return false
        // No account, a blank href or a target that is not ItemReady all report no support without
        // any request.
        val target = calendarRepo.resolveAttachmentTarget(calendarId, href) as? ItemReady ?: return false
        val request = Request.Builder().url(target.url).method("OPTIONS", null).header("Authorization", target.dav.authorizationHeader()).build()
        return withContext(Dispatchers.IO) {
            runCatching {
                // Every DAV header value is split on commas and trimmed before a case-insensitive
                // comparison. "1, 2, calendar-managed-attachments" matches. A network error or a
                // failed status gives false.
                DavClient().httpClient.newCall(request).execute().use { response ->
                    response.isSuccessful && response.headers("DAV").flatMap { it.split(',') }
                        .any { it.trim().equals("calendar-managed-attachments", ignoreCase = true) }
                }
            }.getOrDefault(false)
        }
    }

    /** Removes a managed attachment (its "mid|<managed id>|>" part) from the event, then syncs the calendars. */
    fun removeAttachment(event: LansalinEvent, attachment: LansalinAttachment) {
        if (calendarSyncing) return
        val calendarId = selectedCalendar.value ?: return
        val href = EventHandles.split(event.handle).first
        val managedId = attachment.id.removePrefix("dav:").takeIf { it.startsWith("mid|") }
            ?.let { key -> key.indexOf("|>", 4).takeIf { it >= 0 }?.let { key.substring(4, it) } }
        if (href.isBlank() || managedId.isNullOrBlank()) return
        calendarSyncing = true
        viewModelScope.launch {
            try {
                // If the removal throws, the sync is skipped and only the log line records the
                // failure.
                calendarRepo.removeAttachment(calendarId, href, managedId)
                calendarRepo.syncCalendars(calendarId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "event attachment remove failed: ${attachment.name}", e)
            } finally {
                calendarSyncing = false
            }
        }
    }

    companion object {
        /**
         * Shared log tag for sync results and attachment failures.
         */
        private const val TAG = "LansalinDav"
    }
}
