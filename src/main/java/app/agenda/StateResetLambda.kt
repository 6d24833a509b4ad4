package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.ComposeRequest
import app.lansalin.ui.Destination

/**
 * renderMailScreen's one-holder handlers (the named build's twins are ui.StateSetterAction /
 * StateWriteAction, numbered otherwise): 3 back to the inbox; 4, 5, 19 a new message (the empty
 * compose request); 6 the new-contact editor; 9 the snooze's date picker opens; 7, 8, 11, 12 close
 * the scheduled list, the snoozed list, the date picker, the expanded detail; 10, 13 to 17 clear
 * the snooze message id, the snooze day, the event to delete, the message to move, the message to
 * copy, the pending reminder.
 */
class StateResetLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            3 -> Destination.INBOX
            4, 5, 19 -> ComposeRequest.EMPTY
            6 -> CreateContactRequest
            9 -> true
            7, 8, 11, 12 -> false
            else -> null
        }
    }
}
