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
        val rows = visibleFolders(0, folders).filter { it.folder.id != currentId }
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

    /** The folder tree depth first, each folder with its depth under [depth] (ui2/MailListUi finds the inbox in it). */
    @JvmStatic
    fun visibleFolders(depth: Int, folders: List<*>): List<FolderEntry> {
        val rows = ArrayList<FolderEntry>()
        for (item in folders) {
            val folder = item as LansalinFolder
            rows += FolderEntry(folder, depth)
            rows += visibleFolders(depth + 1, folder.children)
        }
        return rows
    }
}

/** One row of the folder picker: the folder and its depth in the tree. */
data class FolderEntry(@JvmField val folder: LansalinFolder, @JvmField val depth: Int)
