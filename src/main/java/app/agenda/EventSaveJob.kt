package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.EventScope
import app.lansalin.ui.LansalinEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MailScreens.launchAction's job: the edit form's event goes to the server over the stored one, in the
 * recurrence scope picked (ALL_EVENTS when the event does not repeat). A failure shows the screen's own
 * failure text and keeps the form open; a success lays the event over the view model's list by id
 * (RecentMailState's index) until the next load brings it, and closes the form.
 */
class EventSaveJob(
    private val actions: DavSyncClient,
    private val event: LansalinEvent,
    private val current: LansalinEvent,
    private val scope: EventScope,
    private val failed: String,
    private val saving: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val eventIndex: MutableState<Any?>,
    private val editingEvent: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val failure = actions.updateEvent(current, event, scope)
        saving.value = false
        if (failure != null) {
            error.value = failed
            return
        }
        eventIndex.value = (eventIndex.value as Map<*, *>) + (current.id to event)
        editingEvent.value = null
    }
}
