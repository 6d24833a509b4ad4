package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.EventScope
import app.lansalin.ui.LansalinEvent
import kotlinx.coroutines.CoroutineScope

/*
 * The one-pane event edit form's save (the named build's twins: ui.EventClickHandler and ui.PickHandler,
 * which call the missing HomeScreenKt.saveItem = MailScreens.launchAction). The edited event of a repeating
 * event waits in MailScreens' eventToDelete holder (the pending save) while EventDeleteDialog asks for the
 * recurrence scope; any other event is saved at once for ALL_EVENTS. Comes in with MailScreens.
 */

/** kind 0: the edit form's onSave (EventFormScreen hands over the event it built). */
class EventUpdateLambda(
    private val editingEvent: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val saving: MutableState<Any?>,
    private val actions: DavSyncClient,
    private val failed: String,
    private val eventIndex: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val edited = arg as LansalinEvent
        val stored = editingEvent.value as LansalinEvent? ?: return
        if (stored.repeating) {
            pending.value = edited
            return
        }
        MailScreens.launchAction(scope, editingEvent, saving, error, actions, failed, eventIndex, edited, EventScope.ALL_EVENTS)
    }
}

/** kind 2: the scope question's pick: it closes, then the pending event is saved in that scope. */
class EventDeleteLambda(
    private val event: LansalinEvent,
    private val pending: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val editingEvent: MutableState<Any?>,
    private val saving: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val actions: DavSyncClient,
    private val failed: String,
    private val eventIndex: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val picked = arg as EventScope
        pending.value = null
        MailScreens.launchAction(scope, editingEvent, saving, error, actions, failed, eventIndex, event, picked)
    }
}
