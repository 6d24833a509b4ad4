package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lansalin.R
import app.lansalin.ui2.LansalinEvent

/**
 * The mail screen's confirm before an event is removed (renderMailScreen shows it while an event is
 * marked for deletion). Confirming hands the event to [onDelete]; the text is the other build's
 * remove body (event title, then where it is kept).
 */
object EventDeleteDialog {
    @JvmStatic
    @Composable
    fun show(event: LansalinEvent, onDelete: (LansalinEvent) -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onDelete(event) }) { Text(stringResource(R.string.inbox_delete)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.inbox_cancel)) } },
            modifier = modifier ?: Modifier,
            text = { Text(stringResource(R.string.gl_cal_event_remove_body, event.title.orEmpty(), event.domain.orEmpty())) },
        )
    }
}
