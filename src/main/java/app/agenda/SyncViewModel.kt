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
import app.mail.MailRepository
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SyncViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField var calendarSyncing = false
    @JvmField var contactsSyncing = false

    val calendarRepo: AccountSyncRepository =
        AppContainerProvider.get(app).calendarClient

    val contactsRepo: MailRepository =
        AppContainerProvider.get(app).mailRepository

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
        val accountState = AppContainerProvider.get(app).settingsModule.repository.state
        val settingsFlow = t8.i0_2.k(CombinedFlow(selectedCalendar, accountState, AccountSettingsTransform(3, null, 0)))
        val calendarFlow = t8.m_2(
            t8.i0_2.r(
                t8.i0_2.k(CombinedFlow(selectedCalendar, today, AccountDateTransform(3, null, 0))),
                SyncFlowTransform(0, this, null),
            ),
            SyncFlowAction(this, null, 1),
        )
        // The calendar state starts empty and loading until the combined flows deliver.
        calendarContent = ArrayCombinedFlow(
            arrayOf<Flow<*>>(calendarFlow, syncingCalendarFlow, today, settingsFlow),
            AgendaStateTransform(5, null, 0),
        ).stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Companion.a(2), LansalinCalendarContent(emptyList(), LocalDate.now(), true, null))
        val contactsFlow = t8.m_2(
            t8.i0_2.r(selectedCalendar, SyncFlowTransform(1, this, null)),
            SyncFlowAction(this, null, 0),
        )
        // Contacts state starts empty and flagged as loading, like the calendar default above.
        contactsContent = CombinedFlow(contactsFlow, syncingContactsFlow, ContactsStateTransform(3, null, 0))
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Companion.a(2), LansalinContactContent(emptyList(), true))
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
