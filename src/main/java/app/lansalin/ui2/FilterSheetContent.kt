package app.lansalin.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Attachment
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.MarkEmailUnread
import androidx.compose.material.icons.outlined.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.lansalin.core.data.settings.MailTag
import app.mail.sync.FilterState

/**
 * FilterBarKt.FilterSheet's content (no body in either build): one option per flag (unread, starred, with
 * attachments) and per tag; a pick hands the changed filter to [onFilter] and closes the sheet.
 */
class FilterSheetContent(
    private val filter: FilterState,
    private val onFilter: (Any?) -> Any?,
    private val tags: List<*>,
    private val onDismiss: () -> Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                fun pick(next: FilterState) {
                    onFilter(next)
                    onDismiss()
                }
                Option("Unread", Icons.Outlined.MarkEmailUnread, filter.unread) { pick(filter.copy(unread = !filter.unread)) }
                Option("Starred", Icons.Outlined.Star, filter.flagged) { pick(filter.copy(flagged = !filter.flagged)) }
                Option("Attachments", Icons.Outlined.Attachment, filter.attachments) { pick(filter.copy(attachments = !filter.attachments)) }
                for (tag in tags) {
                    tag as MailTag
                    val on = filter.activeKeyword == tag.keyword
                    Option(tag.label.ifBlank { tag.keyword }, Icons.Outlined.Label, on) { pick(filter.copy(activeKeyword = if (on) null else tag.keyword)) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }

    @Composable
    private fun Option(text: String, icon: androidx.compose.ui.graphics.vector.ImageVector, selected: Boolean, onClick: () -> Unit) {
        FilterBarKt.FilterOption(text, icon, selected, onClick, currentComposer, 0)
    }
}
