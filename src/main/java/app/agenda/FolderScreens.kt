package app.agenda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lansalin.ui.Destination
import app.lansalin.ui.LansalinFolder
import app.lansalin.ui.LansalinScaffold
import app.lansalin.ui.LansalinMessage
import app.lansalin.ui.LansalinRemoveRequest
import androidx.compose.runtime.LaunchedEffect
import app.lansalin.ui.MessageActionsSheet
import app.lansalin.ui.ActionWrappers
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.rememberComposableLambda
import app.theme.LansalinColors
import app.theme.ThemeKt
import app.lansalin.ui.MailboxType
import app.lansalin.ui.OpenFolder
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

/** The mail screen's folder views (folderMessages: no body in either build, written from its one call). */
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

    /**
     * The open folder's messages, as MailScreens calls it (14 arguments and one changed word: run as a
     * composable lambda on the caller's composer). [open] is null while the folder loads; a tap hands the
     * message to [onMessage]; a row's "more" opens the message sheet (MessageActionsSheet: archive, spam, read or
     * unread, delete through [onUpdate]: ids and MailAction; "Move to…" through [onCopy]: the id, which opens the
     * folder picker); in trash and junk [onEmpty] empties the folder (MailScreen
     * binds MailViewModel.emptyFolder). [openMessageId] is marked (two panes, [sidePane] beside the list). In the
     * destination scaffold (ui2 LansalinScaffold): no destination handler is passed, so the section bar and the back
     * button both go to [onBack] with the destination picked (FolderBackHandler: FOLDERS steps back, another leaves).
     * [request] is the message pane's remove request (MailScreens.addPage; a move picked there: FolderMoveLambda): the
     * folder takes it as the inbox list does (ui.FolderSyncLambda: to [onMove] with the folder picked, else the
     * MailAction to [onUpdate]), once, while it is shown.
     */
    @JvmStatic
    fun folderMessages(
        folder: LansalinFolder, onMessage: (Any?) -> Unit, destination: Destination?, onBack: (Any?) -> Unit, modifier: Modifier?,
        open: OpenFolder?, onEmpty: (() -> Unit)?, onUpdate: ((Any?, Any?) -> Unit)?, onCopy: ((Any?) -> Unit)?, onCompose: () -> Unit,
        sidePane: Function2<Composer, Int, Any?>?, openMessageId: String?, request: LansalinRemoveRequest?, onMove: ((Any?, Any?) -> Unit)?,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            FolderMessages(folder, onMessage, destination ?: Destination.FOLDERS, onBack, modifier ?: Modifier, open, onEmpty, onUpdate, onCopy, onCompose, sidePane, openMessageId)
            // A request made before the folder showed (another list's) is not acted on here
            val posted = remember { request }
            LaunchedEffect(request) { request?.takeIf { it != posted }?.run { if (moveTo != null) onMove?.invoke(ids, moveTo) else onUpdate?.invoke(ids, action) } }
        }
        composableLambda(composer, 0x464d5331, true, body).invoke(composer, changed or 1)
    }
}

@Composable
private fun FolderMessages(
    folder: LansalinFolder, onMessage: (Any?) -> Unit, destination: Destination, onBack: (Any?) -> Unit, modifier: Modifier,
    open: OpenFolder?, onEmpty: (() -> Unit)?, onUpdate: ((Any?, Any?) -> Unit)?, onCopy: ((Any?) -> Unit)?, onCompose: () -> Unit,
    sidePane: Function2<Composer, Int, Any?>?, openMessageId: String?,
) {
    LansalinScaffold(
        destination, onBack, modifier, onAction = onCompose, sidePane = sidePane?.let { pane -> @Composable { pane(currentComposer, 0) } },
        header = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack(destination) }) {
                    Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = stringResource(R.string.gl_list_back))
                }
                Text(folder.name, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
    ) {
        if (onEmpty != null && (folder.role == MailboxType.TRASH || folder.role == MailboxType.JUNK) && open?.messages?.isNotEmpty() == true) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.gl_thread_folder_delete_for_good), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                TextButton(onClick = onEmpty) { Text(stringResource(R.string.gl_list_empty_folder)) }
            }
        }
        when {
            open == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.gl_list_loading_mail)) }
            open.failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.gl_list_folder_failed)) }
            open.messages.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.gl_list_filter_empty_none)) }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(open.messages.map { it as LansalinMessage }, key = { it.id }) { message ->
                    MessageRow(message, folder.role, message.id == openMessageId, onMessage, onUpdate, onCopy)
                }
            }
        }
    }
}

/** One message of the open folder: sender, subject and preview, its time; unread in bold. */
@Composable
private fun MessageRow(
    message: LansalinMessage, role: MailboxType, selected: Boolean, onMessage: (Any?) -> Unit, onUpdate: ((Any?, Any?) -> Unit)?, onCopy: ((Any?) -> Unit)?,
) {
    var menu by remember { mutableStateOf(false) }
    val weight = if (message.unread) FontWeight.Bold else FontWeight.Normal
    ListItem(
        headlineContent = { Text(message.sender, fontWeight = weight, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = {
            Column {
                Text(message.subject.ifBlank { stringResource(R.string.gl_list_no_subject) }, fontWeight = weight, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!message.preview.isNullOrBlank()) Text(message.preview, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(message.timestamp, style = MaterialTheme.typography.labelSmall)
                if (onUpdate != null || onCopy != null) {
                    IconButton(onClick = { menu = true }) { Icon(Icons.Outlined.MoreVert, contentDescription = stringResource(R.string.gl_list_more)) }
                    // The first commit's message sheet (MessageActionsSheet kind 0) in the center sheet: a pick goes to
                    // [onUpdate] with this message's id (MailViewModel.act), "Move to…" to [onCopy] (the folder picker)
                    if (menu) {
                        val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
                        val onAction: (Any?) -> Unit = { action -> menu = false; onUpdate?.invoke(setOf(message.id), action) }
                        val onMove: (() -> Unit)? = onCopy?.let { move -> { menu = false; move(message.id) } }
                        val sheet = rememberComposableLambda(0x4d534853, true, MessageActionsSheet(message, role, onAction, onMove, colors))
                        ActionWrappers.DismissableModal({ menu = false }, Modifier, sheet, currentComposer, 0, 0)
                    }
                }
            }
        },
        modifier = Modifier.clickable { onMessage(message) },
        colors = ListItemDefaults.colors(containerColor = if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent),
    )
}
