package app.agenda

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lansalin.ui.EventScope
import app.lansalin.ui.LansalinEvent

/**
 * The mail screen's question before an edited repeating event is saved (renderMailScreen shows it while
 * the edited event waits in its pending holder, eventToDelete there): the pick goes to [onDelete]
 * (EventDeleteLambda saves in that scope, as the named build's PickHandler does from OptionPicker 2/3).
 * English text written here, as the named build's event form writes its own.
 */
object EventDeleteDialog {
    @JvmStatic
    @Composable
    fun show(event: LansalinEvent, onDelete: (EventScope) -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onDelete(EventScope.ALL_EVENTS) }) { Text("All events") } },
            dismissButton = { TextButton(onClick = { onDelete(EventScope.THIS_EVENT) }) { Text("This event") } },
            modifier = modifier ?: Modifier,
            title = { Text(event.title) },
            text = { Text("This is a repeating event. Save the change for this event only, or for all events?") },
        )
    }
}
