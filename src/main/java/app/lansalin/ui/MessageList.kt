package app.lansalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Attachment
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lansalin.R
import app.lansalin.core.data.settings.MailTag

/**
 * The named build's mail row (no body in either build; MessageListItem's call names 11 parameters, 5 of them left
 * to their defaults there: [compact], [expanded], [trailing] are not read; [onLongClick] is the list's long press
 * (InboxListContent: it starts the selection). [gutter] is the selection
 * gutter's width before the row; [highlight] is the search query the row was found by (kept for the caller, the text
 * is shown as it is); [tags] are the account's tag definitions the message's tags are named by.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageRow(
    message: LansalinMessage, onClick: () -> Unit, modifier: Modifier? = null, compact: Boolean = false, selected: Boolean,
    gutter: Float, onLongClick: (() -> Unit)? = null, highlight: String?, expanded: Boolean = false, trailing: Any? = null, tags: List<*>?,
) {
    val weight = if (message.unread) FontWeight.Bold else FontWeight.Normal
    // The appearance settings StyledContent hands down: the list density's padding, the preview's line count (0: subject only)
    val padding = DimensionUtils.horizontalSpacing(currentComposer)
    val previewLines = DimensionUtils.columnCount(currentComposer)
    Row(
        (modifier ?: Modifier).fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(start = (16 + gutter).dp, end = 16.dp, top = padding.dp, bottom = padding.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(
            Modifier.padding(top = 6.dp).size(8.dp)
                .background(if (message.unread) MaterialTheme.colorScheme.primary else Color.Transparent, CircleShape),
        )
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(message.sender, Modifier.weight(1f), fontWeight = weight, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (message.threadCount > 1) Text(" ${message.threadCount}", style = MaterialTheme.typography.labelSmall)
                if (message.attachments.isNotEmpty()) Icon(Icons.Outlined.Attachment, null, Modifier.size(16.dp))
                if (message.starred) Icon(Icons.Outlined.Star, null, Modifier.size(16.dp))
                Text(" " + message.timestamp, style = MaterialTheme.typography.labelSmall)
            }
            Text(
                message.subject.ifBlank { stringResource(R.string.gl_list_no_subject) },
                fontWeight = weight, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            if (previewLines > 0 && !message.preview.isNullOrBlank()) {
                Text(message.preview, style = MaterialTheme.typography.bodySmall, maxLines = previewLines, overflow = TextOverflow.Ellipsis)
            }
            val names = message.tags.map { key -> (tags?.firstOrNull { (it as? MailTag)?.keyword == key } as? MailTag)?.label ?: key.toString() }
            if (names.isNotEmpty()) Text(names.joinToString(" · "), style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
    }
}

/** The line between two rows, [inset] dp from the start. */
@Composable
fun ItemSeparator(modifier: Modifier? = null, inset: Float) {
    HorizontalDivider((modifier ?: Modifier).padding(start = inset.dp))
}
