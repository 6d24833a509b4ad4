package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.R
import app.lansalin.ui2.Destination
import app.lansalin.ui2.LansalinFolder
import app.lansalin.ui2.LansalinScaffold
import app.lansalin.ui2.SheetAction

/**
 * renderMailScreen's folder list (FOLDERS, no folder open). No body in either build (the named build's restart
 * twin ui2.LansalinRenderLambda calls AccountOption.render, which has none either): written from the one call.
 */
object FolderListScreen {
    /**
     * The call as MailScreens makes it: 14 arguments and one changed word (a Kotlin composable of 14 parameters
     * takes two), so the list runs as a composable lambda on the caller's composer.
     * [folders] is the folder tree; tapping a folder hands its id to [onOpenFolder], an inbox ([inboxIds]) goes
     * to the INBOX destination instead; [selectedFolderId] is marked (two panes, [sidePane] beside the list). In the
     * destination scaffold (ui2 LansalinScaffold: the section bar switches [destination], the button composes).
     * [onFoldersChanged], [onEditFolder] and [listStyle] are not read: nothing in either build says what this
     * screen edits.
     */
    @JvmStatic
    fun show(
        destination: Destination, onDestination: (Any?) -> Unit, folders: List<LansalinFolder>, onFoldersChanged: (Any?) -> Unit,
        onEditFolder: (Any?) -> Unit, modifier: Modifier?, refreshing: Boolean, ready: Boolean, inboxIds: Set<String>,
        listStyle: SheetAction?, sidePane: Function2<Composer, Int, Any?>?, selectedFolderId: String?,
        onOpenFolder: (Any?) -> Unit, onCompose: () -> Unit, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            FolderList(destination, onDestination, folders, modifier ?: Modifier, refreshing, ready, inboxIds, sidePane, selectedFolderId, onOpenFolder, onCompose)
        }
        composableLambda(composer, 0x464c5331, true, body).invoke(composer, changed or 1)
    }
}

/** The folder tree depth first: each folder with its depth. */
private fun flatten(folders: List<*>, depth: Int, into: MutableList<Pair<LansalinFolder, Int>>): List<Pair<LansalinFolder, Int>> {
    for (folder in folders) {
        folder as LansalinFolder
        into += folder to depth
        flatten(folder.children, depth + 1, into)
    }
    return into
}

@Composable
private fun FolderList(
    destination: Destination, onDestination: (Any?) -> Unit, folders: List<LansalinFolder>, modifier: Modifier, refreshing: Boolean,
    ready: Boolean, inboxIds: Set<String>, sidePane: Function2<Composer, Int, Any?>?, selectedFolderId: String?,
    onOpenFolder: (Any?) -> Unit, onCompose: () -> Unit,
) {
    LansalinScaffold(
        destination, onDestination, modifier, onAction = onCompose, sidePane = sidePane?.let { pane -> @Composable { pane(currentComposer, 0) } },
        header = { Text(Destination.FOLDERS.label, style = MaterialTheme.typography.titleLarge) },
    ) {
        if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (!ready) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.gl_list_loading_mail)) }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(flatten(folders, 0, ArrayList()), key = { it.first.id }) { (folder, depth) ->
                    val selected = folder.id == selectedFolderId
                    ListItem(
                        headlineContent = { Text(folder.name) },
                        modifier = Modifier
                            .clickable { if (folder.id in inboxIds) onDestination(Destination.INBOX) else onOpenFolder(folder.id) }
                            .padding(start = (16 * depth).dp),
                        trailingContent = if (folder.unread > 0) ({ Text(folder.unread.toString()) }) else null,
                        colors = ListItemDefaults.colors(
                            containerColor = if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent,
                        ),
                    )
                }
            }
        }
    }
}

