package app.agenda

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lansalin.R
import app.lansalin.ui.ComposeRequest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** A compose whose draft could not be saved ([message]): renderMailScreen's pending reminder, offered back for editing. */
class EventQuery(@JvmField val request: ComposeRequest, @JvmField val message: String)

/** renderMailScreen's draft-save lock (remembered once): saves run one at a time, and reopening a draft waits for them. */
class LansalinQuote {
    private val mutex = Mutex()

    suspend fun <T> locked(block: suspend () -> T): T = mutex.withLock { block() }
}

object ReminderDialog {
    /** The unsaved compose [reminder]: edit it again ([onConfirm]) or let it go ([onDismiss]); [title] replaces its message. */
    @Composable
    @JvmStatic
    fun show(reminder: EventQuery, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?, title: String?) {
        AlertDialog(onDismiss, { TextButton(onConfirm) { Text(stringResource(R.string.outbox_edit)) } }, modifier ?: Modifier,
            { TextButton(onDismiss) { Text(stringResource(R.string.settings_discard)) } },
            title = { Text(title ?: reminder.message) }, text = { Text(reminder.request.draft.subject) })
    }
}
