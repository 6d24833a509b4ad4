package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.R
import app.lansalin.ui2.LansalinFolder

/**
 * The folder choice of the mail screen's move and copy: the folder tree (children indented under
 * their parent) without the folder the message is in; a picked folder goes to [onPick]. [mode] is
 * passed as 1 by both callers and not read.
 */
object FolderPicker {
    @JvmStatic
    @Composable
    fun show(folders: List<*>, mode: Int, onDismiss: () -> Unit, onPick: (Any?) -> Unit, modifier: Modifier?, currentId: String?) {
        val rows = ArrayList<Pair<LansalinFolder, Int>>()
        fun walk(list: List<*>, depth: Int) {
            for (item in list) {
                val folder = item as LansalinFolder
                if (folder.id != currentId) rows += folder to depth
                walk(folder.children, depth + 1)
            }
        }
        walk(folders, 0)
        AlertDialog(
            onDismissRequest = onDismiss,
            modifier = modifier ?: Modifier,
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.inbox_cancel)) } },
            title = { Text(stringResource(R.string.gl_list_pane_select_folder)) },
            text = {
                LazyColumn {
                    items(rows) { (folder, depth) ->
                        ListItem(
                            headlineContent = { Text(folder.name) },
                            modifier = Modifier.clickable { onPick(folder) }.padding(start = (16 * depth).dp),
                        )
                    }
                }
            },
        )
    }
}
