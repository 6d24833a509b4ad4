package app.lansalin.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The contact editor's delete confirmation (ModalComponents has no file; its twin
 * ActionWrappers.ConfirmationDialog, same parameters, stays out with 220 errors): a material3
 * AlertDialog with the title, the caller's content, a confirm button (in the destructive colour
 * when dangerous, enabled as the caller says) and Cancel.
 */
object ModalComponents {
    /** Default bits: 16 modifier, 32 isDangerous (true), 64 isEnabled (false). */
    @JvmStatic
    fun ConfirmDialog(
        title: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?,
        isDangerous: Boolean, isEnabled: Boolean, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val dangerous = if (default and 32 != 0) true else isDangerous
        val enabled = if (default and 64 != 0) false else isEnabled
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = onConfirm, enabled = enabled) {
                        Text(confirmText, color = if (dangerous) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
                    }
                },
                modifier = if (default and 16 == 0 && modifier != null) modifier else Modifier,
                dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
                title = { Text(title) },
                text = content?.let { c ->
                    @Suppress("UNCHECKED_CAST")
                    { (c as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0); Unit }
                },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
