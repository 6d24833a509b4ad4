package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.LansalinEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The mail screen's new-event save (one-pane form; moved out of mlambdas' ContactEventSaves draft) through
 * the DAV client (MailScreens' eventActions = app.agenda.DavSyncClient: an error text, or null when the
 * server took it). While it runs the form shows progress; a failure shows the screen's own failure text and
 * keeps the form open; a success lays the event over the view model's list (RecentMailState) until the next
 * load brings it, and closes the form.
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
