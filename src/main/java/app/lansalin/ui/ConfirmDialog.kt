/*
 * Shows caller content in a Compose dialog, inside a Surface with the theme's extraLarge shape and
 * 24 dp of inner padding; a dismiss request from the dialog calls onDismiss.
 */
package app.lansalin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A dialog around [content] (MailListUi.CountBadge's; no body in either build); outside it, [onDismiss]. */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, modifier: Modifier? = null, content: Function2<Composer, Int, Any?>) {
    Dialog(onDismissRequest = onDismiss) {
        // A null modifier falls back to the empty Modifier, so callers that pass none still get a
        // plain surface.
        Surface(modifier ?: Modifier, shape = MaterialTheme.shapes.extraLarge) {
            // content is a raw composer function, so it is called with the current composer and 0
            // as its changed bits, which marks no argument as unchanged.
            Box(Modifier.padding(24.dp)) { content(currentComposer, 0) }
        }
    }
}
