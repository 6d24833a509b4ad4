package app.agenda

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.AccountSyncRepository
import app.contacts.DavSyncOutcome
import shared.AppContainerProvider
import app.lansalin.ui2.LansalinCalendarContent
import app.lansalin.ui2.LansalinContactContent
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

@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SyncViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField var calendarSyncing = false
    @JvmField var contactsSyncing = false

    val calendarRepo: AccountSyncRepository =
        AppContainerProvider.get(app).calendarClient

    val contactsRepo: MailRepository =
        AppContainerProvider.get(app).mailService

    /**
     * Null until an account is chosen; while it is null, runSync only marks both parts finished.
     */
    @JvmField val selectedCalendar = MutableStateFlow<String?>(null)

    @JvmField val today = MutableStateFlow(LocalDate.now())

    @JvmField val syncingCalendarFlow = MutableStateFlow(false)

    @JvmField val syncingContactsFlow = MutableStateFlow(false)

    val calendarContent: StateFlow<LansalinCalendarContent>
    val contactsContent: StateFlow<LansalinContactContent>
    val calendarSync: DavSyncClient
    val contactsSync: DavSyncClient

    init {
        val accountState = AppContainerProvider.get(app).settingsStore.accountsState.flow as StateFlow<List<StoredAccount>>
        val settingsFlow = combine(selectedCalendar, accountState) { id, accounts -> accounts.firstOrNull { it.id == id }?.username?.substringAfter('@', "") ?: "" }.distinctUntilChanged()
        val calendarFlow = combine(selectedCalendar, today) { id, day -> id to day }.distinctUntilChanged()
            .flatMapLatest { (id, day) -> if (id == null) flowOf(emptyList()) else calendarRepo.queryEventsBetween(id, day.minusDays(400), day.plusDays(800)) }
            .catch { emit(emptyList()) }
        // The calendar state starts empty and loading until the combined flows deliver.
        calendarContent = combine(
            calendarFlow, syncingCalendarFlow, today, settingsFlow,
            AgendaStateTransform(5, null, 0) as suspend (List<*>, Boolean, LocalDate, String) -> LansalinCalendarContent,
        ).stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000), LansalinCalendarContent(emptyList(), LocalDate.now(), true, null))
        val contactsFlow = selectedCalendar.flatMapLatest { id -> if (id == null) flowOf(emptyList<Any?>()) else calendarRepo.addressBookDao.database.invalidationTracker.createFlow("address_book_contacts").map { calendarRepo.addressBookDao.contactsFor(id) as List<*> } }
            .catch { emit(emptyList<Any?>()) }
        // Contacts state starts empty and flagged as loading, like the calendar default above.
        contactsContent = combine(contactsFlow, syncingContactsFlow, ContactsStateTransform(3, null, 0) as suspend (List<*>, Boolean) -> LansalinContactContent)
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000), LansalinContactContent(emptyList<Any?>(), true))
        calendarSync = DavSyncClient(this, 0)
        contactsSync = DavSyncClient(this, 1)
    }

    /**
     * runCatching also catches cancellation, so it is rethrown here to keep the coroutine
     * cancellable. An error inside a successful outcome is only logged as a warning.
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

    suspend fun runSync() {
        // Without an account there is nothing to sync; both parts count as done.
        val calendarId = selectedCalendar.value ?: run {
            syncingCalendarFlow.value = true
            syncingContactsFlow.value = true
            return
        }
        // Refresh the date first so that flows keyed on today use the current day for this sync.
        today.value = LocalDate.now()
        // Each sync has its own runCatching, so a calendar failure is logged and the contacts sync
        // still runs.
        try {
            logResult(runCatching { calendarRepo.syncCalendars(calendarId) }, "calendar")
            logResult(runCatching { calendarRepo.syncContacts(calendarId) }, "contacts")
        } finally {
            syncingCalendarFlow.value = true
            syncingContactsFlow.value = true
        }
    }

    companion object {
        private const val TAG = "LansalinDav"
    }
}
