/*
 * Builds the calendar and contacts screen states from a selected account URL and runs a two-part
 * sync against it. Three reactive pipelines load events, calendars and contacts whenever the URL
 * or the current day changes. Each pipeline reports failures through its own error flow instead of
 * ending the screen state. The loading flags stay up until syncAll sets the done flags, which it
 * does even when the URL is null or a sync throws.
 */
package unnamed

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.lansalin.LansalinApplication
import app.lansalin.R
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
internal class DavSyncViewModel(application: Application) : BaseViewModel(application) {
    private val repository = (application as LansalinApplication).container.repository
    private val davService = (application as LansalinApplication).container.mailStore
    private val preferences = (application as LansalinApplication).container.executor

    val calendarUrl = MutableStateFlow<String?>(null)
    private val today = MutableStateFlow(LocalDate.now())
    val calendarDone = MutableStateFlow(false)
    val contactsDone = MutableStateFlow(false)
    val calendarError = MutableStateFlow<String?>(null)
    val contactsError = MutableStateFlow<String?>(null)
    val calendarState: StateFlow<CalendarUiState>
    val contactsState: StateFlow<ContactsUiState>

    init {
        // The store's state is passed on only while a URL is set, so clearing the URL also clears
        // the selected account.
        val account = combine(calendarUrl, repository.store.state) { url, state -> if (url == null) null else state }
            .distinctUntilChanged()
        // Events are reloaded whenever the account or the current day changes.
        val events = combine(calendarUrl, today) { url, day -> url to day }
            .distinctUntilChanged()
            .mapLatest { (url, day) -> if (url == null) emptyList() else davService.loadEvents(url, day) }
            .catch { error ->
                calendarError.value = error.message
                emit(emptyList())
            }
        val calendars = calendarUrl
            .mapLatest { url -> if (url == null) emptyList() else davService.loadCalendars(url) }
            .catch { error ->
                calendarError.value = error.message
                emit(emptyList())
            }
            .distinctUntilChanged()
        val content = combine(events, calendars) { eventList, calendarList -> eventList to calendarList }
        // The loading flag is the inverse of calendarDone, so the screen shows loading until a
        // sync finishes.
        calendarState = combine(content, calendarDone, today, account, calendarError) { (eventList, calendarList), done, day, selected, error ->
            CalendarUiState(eventList, day, !done, error, selected, calendarList)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            CalendarUiState(emptyList(), LocalDate.now(), true, null, null, emptyList())
        )

        val contacts = calendarUrl
            .mapLatest { url -> if (url == null) emptyList() else davService.loadContacts(url) }
            .catch { error ->
                contactsError.value = error.message
                emit(emptyList())
            }
        // The contacts state follows the same pattern with its own done and error flows, so a
        // calendar failure does not mark contacts as failed.
        contactsState = combine(contacts, contactsDone, contactsError) { contactList, done, error ->
            ContactsUiState(error, contactList, !done)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ContactsUiState(null, emptyList(), true)
        )
    }

    /**
     * Property initialisers run in textual order after the init block above, so both state flows
     * already exist when this receives the view model.
     */
    val retryAction = CalendarEventActions(this)

    private val launcher = DavContactManager(this)

    var syncStarted = false
    var syncRequested = false

    suspend fun syncAll() {
        val credentials = calendarUrl.value
        if (credentials == null) {
            calendarDone.value = true
            contactsDone.value = true
            return
        }
        // Refreshing the day makes the events pipeline reload for today after a sync.
        today.value = LocalDate.now()

        // The completion flags are raised even when a sync throws.
        try {
            // Calendars sync before contacts. A SyncResult or a Throwable is handed on, and a
            // failure of one does not stop the other.
            val calendarOutcome = runCatching { davService.syncCalendars(credentials) }
            calendarError.value = logSyncResult(calendarOutcome.getOrNull() ?: calendarOutcome.exceptionOrNull(), "calendar")
            val contactOutcome = runCatching { davService.syncContacts(credentials) }
            contactsError.value = logSyncResult(contactOutcome.getOrNull() ?: contactOutcome.exceptionOrNull(), "contacts")
        } finally {
            calendarDone.value = true
            contactsDone.value = true
        }
    }

    fun logSyncResult(outcome: Any?, label: String): String? {
        if (outcome is Throwable) {
            // Cancellation is rethrown so that cancelling the coroutine stops syncAll instead of
            // being shown as a sync error.
            if (outcome is CancellationException) throw outcome
            Log.w(TAG, "$label sync threw", outcome)
            // A null or blank exception message falls back to the generic sync-failed string.
            return outcome.message?.takeIf { it.isNotBlank() } ?: getString(R.string.gl_vm_sync_failed)
        }
        val result = outcome as SyncResult
        val error = result.message
        if (error == null) Log.i(TAG, "$label sync: ${result.collections} collections, ${result.changed} changed, ${result.removed} removed")
        else Log.w(TAG, "$label sync: $error")
        // A null message means the sync succeeded and clears the error flow.
        return result.message
    }

    fun getString(resId: Int, vararg args: Any): String {
        // The arguments are spread only when present, so format-free strings are fetched without
        // formatting.
        return if (args.isEmpty()) {
            context.getString(resId)
        } else {
            context.getString(resId, *args)
        }
    }

    private companion object { const val TAG = "LansalinDav" }
}
