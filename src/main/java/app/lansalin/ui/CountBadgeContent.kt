/*
 * Builds a composable body on each invocation and runs it at once with the composer passed in, so
 * the class serves as a content lambda. The body is a heading above a right-aligned row that holds
 * one button.
 */
package app.lansalin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.lansalin.R

/**
 * MailListUi.CountBadge's dialog content (no body in either build): asks before the [count] selected messages
 * are deleted; the confirm hands DELETE to [onConfirm] (SelectionActionHandler's confirm order).
 */
class CountBadgeContent(private val count: Int, private val onConfirm: (Any?) -> Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                // count goes in twice: once to choose the plural form for the current locale, and
                // once as the format argument that the chosen string may show.
                Text(pluralStringResource(R.plurals.gl_list_delete_selected, count, count), style = MaterialTheme.typography.titleMedium)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onConfirm(SelectionAction.DELETE) }) { Text(stringResource(R.string.inbox_delete)) }
                }
            }
        }
        // The cast relies on a composable lambda taking a Composer and an Int at runtime. Bit 1 is
        // set in changed before the call.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
