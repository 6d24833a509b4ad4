package unnamed

import androidx.compose.runtime.MutableState
import app.agenda.DavSyncClient
import app.lansalin.ui2.LansalinEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The mail screen's contact and event editors' saves (one-pane forms; DualPaneContent has the
 * two-pane ones) through the DAV client (MailScreens' SyncCallback / CalendarEventActions / EventBus =
 * app.agenda.DavSyncClient: each call returns an error text, or null when the server took it). While
 * one runs its form shows progress; a failure shows the screen's own failure text and keeps the form
 * open; a success lays the change over the view model's list (RecentMailState) until the next load
 * brings it, and closes the form. The contact saves are in src/main/java/unnamed/ContactSaves.kt (mcont).
 */

/** kind 0: the new-event form's save (EventFormScreen hands over the event it built). */
class EventCreateLambda(
    private val scope: CoroutineScope,
    private val saving: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val actions: DavSyncClient,
    private val failed: String,
    private val recentEvents: MutableState<Any?>,
    private val createRequest: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val event = arg as LansalinEvent
        saving.value = true
        error.value = null
        scope.launch {
            val failure = actions.createEvent(event)
            saving.value = false
            if (failure != null) {
                error.value = failed
                return@launch
            }
            recentEvents.value = listOf(event) + (recentEvents.value as List<*>)
            createRequest.value = null
        }
    }
}
