package app.lansalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LansalinColors
import app.theme.TextStyles

/**
 * The body of FormComponents.ConfirmDialog, the editors' form scaffold (no body in either build;
 * written from its captures): a header with the close action (withheld while busy), the title and
 * the save action (its label and enabled state from the caller), the form's message line, then the
 * form content scrolled in a column, lifted above the keyboard. Embedded (a side pane) it takes its
 * box; otherwise it fills the screen.
 */
class MessageCard(
    private val embedded: Boolean,
    private val imeBottom: Float,
    private val title: String,
    private val dismiss: (() -> Unit)?,
    private val message: String?,
    private val colors: LansalinColors,
    private val content: Any,
    private val saveLabel: String,
    private val saveEnabled: Boolean,
    private val onSave: () -> Unit,
    private val extraContent: ((Composer, Int) -> Unit)?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Card() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Card() {
        val text = Color(colors.textPrimary.toULong())
        Column(
            (if (embedded) Modifier.fillMaxWidth() else Modifier.fillMaxSize())
                .background(Color(colors.surface.toULong()))
                .padding(bottom = imeBottom.dp)
        ) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { dismiss?.invoke() }, enabled = dismiss != null) {
                    Icon(Icons.Filled.Close, contentDescription = "Close", tint = text)
                }
                Text(title, Modifier.weight(1f), color = text, style = TextStyles.bodyLarge, maxLines = 1)
                TextButton(onClick = onSave, enabled = saveEnabled) {
                    Text(saveLabel, color = if (saveEnabled) Color(colors.accent.toULong()) else Color(colors.textSecondary.toULong()))
                }
            }
            if (message != null) {
                Text(
                    message,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    color = Color(colors.destructive.toULong()),
                    style = TextStyles.labelLarge,
                )
            }
            Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
            extraContent?.invoke(currentComposer, 0)
        }
    }
}
