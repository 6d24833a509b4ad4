package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.lansalin.R
import app.mail.db.ScheduledSendEntity
import app.ui.ScheduledContent
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The mail screen's folder views (folderMessages: not written yet, no body in either build). */
object FolderScreens {
    /**
     * The scheduled sends, as MailViewModel lists them: subject, recipients and send time; a row's
     * cancel button hands the send's id to [onSelected] (MailScreen binds cancelScheduled(long)).
     */
    @JvmStatic
    @Composable
    fun scheduledDialog(onClose: () -> Unit, modifier: Modifier?, scheduled: ScheduledContent?, onSelected: (Any?) -> Unit) {
        val at = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
        AlertDialog(
            onDismissRequest = onClose,
            modifier = modifier ?: Modifier,
            confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.message_headers_close)) } },
            title = { Text(stringResource(R.string.gl_list_scheduled_title)) },
            text = {
                LazyColumn {
                    items(scheduled?.items.orEmpty()) { row: ScheduledSendEntity ->
                        ListItem(
                            headlineContent = { Text(row.subject.ifBlank { stringResource(R.string.gl_list_no_subject) }) },
                            supportingContent = {
                                Text(stringResource(R.string.gl_thread_scheduled_to, row.recipients) + " · " +
                                    Instant.ofEpochMilli(row.sendAtMillis).atZone(ZoneId.systemDefault()).format(at))
                            },
                            trailingContent = {
                                TextButton(onClick = { onSelected(row.id) }) { Text(stringResource(R.string.inbox_cancel)) }
                            },
                        )
                    }
                }
            },
        )
    }
}
