package app.agenda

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
import app.lansalin.ui.Destination
import app.lansalin.ui.LansalinFolder
import app.lansalin.ui.LansalinScaffold
import app.lansalin.ui.SheetAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CreateNewFolder
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.lansalin.ui.AccountOption
import app.lansalin.ui.CreateTagCommand
import app.lansalin.ui.DeleteAction
import app.lansalin.ui.DismissAction
import app.lansalin.ui.EmptyStateContent
import app.lansalin.ui.FolderItem
import app.lansalin.ui.FolderOptionsSheet
import app.lansalin.ui.FolderRow
import app.lansalin.ui.MailboxType
import app.lansalin.ui.ModalHost
import app.lansalin.ui.NewFolder
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.lansalin.ui.NewFolderDialog
import app.lansalin.ui.Rename
import app.lansalin.ui.Watch
import app.theme.LansalinColors
import app.theme.ThemeKt

/**
 * renderMailScreen's folder list (FOLDERS, no folder open). No body in either build (the named build's restart
 * twin ui.LansalinRenderLambda calls AccountOption.render, which has none either): written from the one call.
 */
object FolderListScreen {
    /**
     * The call as MailScreens makes it: 14 arguments and one changed word (a Kotlin composable of 14 parameters
     * takes two), so the list runs as a composable lambda on the caller's composer.
     * [folders] is the folder tree; tapping a folder hands its id to [onOpenFolder], an inbox ([inboxIds]) goes
     * to the INBOX destination instead; [refreshing] shows a progress bar; [watchIsInstant] (the folder state's field)
     * is the sheet's notifyImmediately; [selectedFolderId] is marked (two panes, [sidePane] beside the list). In the
     * destination scaffold (ui2 LansalinScaffold: the section bar switches [destination], the button composes).
     * Each folder with something to offer (ui2 ThreadItemContent's rule: not an inbox that may be neither renamed nor
     * deleted) has a "Folder actions" button opening the first commit's ui.FolderOptionsSheet in the center sheet:
     * notify (Watch), rename (ui.ListContentLambda 2's confirm: the updated list to [onFoldersChanged], a Rename to
     * [onEditFolder], then the dialog and the menu close: ui.DismissAction), delete (asked first, ui.EmptyStateContent 1's text, then a
     * DeleteAction); the list's last row (ui.NewFolder, keyed as ComposableLambdaDispatcher 28 keys it) creates a
     * top-level folder (CreateTagCommand). [listStyle] is not read.
     */
    @JvmStatic
    fun show(
        destination: Destination, onDestination: (Any?) -> Unit, folders: List<LansalinFolder>, onFoldersChanged: (Any?) -> Unit,
        onEditFolder: (Any?) -> Unit, modifier: Modifier?, refreshing: Boolean, watchIsInstant: Boolean, inboxIds: Set<String>,
        listStyle: SheetAction?, sidePane: Function2<Composer, Int, Any?>?, selectedFolderId: String?,
        onOpenFolder: (Any?) -> Unit, onCompose: () -> Unit, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            FolderList(destination, onDestination, folders, onFoldersChanged, onEditFolder, modifier ?: Modifier, refreshing, watchIsInstant, inboxIds, sidePane, selectedFolderId, onOpenFolder, onCompose)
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
    destination: Destination, onDestination: (Any?) -> Unit, folders: List<LansalinFolder>, onFoldersChanged: (Any?) -> Unit,
    onEditFolder: (Any?) -> Unit, modifier: Modifier, refreshing: Boolean, watchIsInstant: Boolean, inboxIds: Set<String>, sidePane: Function2<Composer, Int, Any?>?, selectedFolderId: String?,
    onOpenFolder: (Any?) -> Unit, onCompose: () -> Unit,
) {
    LansalinScaffold(
        destination, onDestination, modifier, onAction = onCompose, sidePane = sidePane?.let { pane -> @Composable { pane(currentComposer, 0) } },
        header = { Text(Destination.FOLDERS.label, style = MaterialTheme.typography.titleLarge) },
    ) {
        if (refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        // The folder menu (the id of the folder whose sheet is open: the sheet shows the latest list's copy) and the
        // dialog over it (the folder being renamed, or the DeleteAction asked about), closed together by the first
        // commit's DismissAction; the new-folder entry being named.
        val menu = remember { mutableStateOf<Any?>(null) }
        val dialog = remember { mutableStateOf<Any?>(null) }
        var creating by remember { mutableStateOf<NewFolder?>(null) }
        val rows = flatten(folders, 0, ArrayList())
        val entries: List<FolderItem> = rows.map { (folder, depth) -> FolderRow(folder, depth, false) } + NewFolder(null, 0)
        // The last rows scroll clear of the compose button that floats over the list's end.
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 88.dp)) {
            items(entries, key = { if (it is FolderRow) it.folder.id else "new:" + ((it as NewFolder).parentId ?: "root") }) { entry ->
                if (entry is NewFolder) {
                    ListItem(
                        headlineContent = { Text("New folder") },
                        leadingContent = { Icon(Icons.Outlined.CreateNewFolder, null) },
                        modifier = Modifier.clickable { creating = entry },
                    )
                    return@items
                }
                val folder = (entry as FolderRow).folder
                val selected = folder.id == selectedFolderId
                ListItem(
                    headlineContent = { Text(folder.name) },
                    modifier = Modifier
                        .clickable { if (folder.id in inboxIds) onDestination(Destination.INBOX) else onOpenFolder(folder.id) }
                        .padding(start = (16 * entry.depth).dp),
                    trailingContent = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (folder.unread > 0) Text(folder.unread.toString())
                            if (folder.mayRename || folder.mayDelete || folder.role != MailboxType.INBOX) {
                                IconButton(onClick = { menu.value = folder.id }) { Icon(Icons.Outlined.MoreVert, "Folder actions") }
                            }
                        }
                    },
                    colors = ListItemDefaults.colors(
                        containerColor = if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent,
                    ),
                )
            }
        }
        val menuFolder = rows.firstOrNull { it.first.id == menu.value }
        val dismiss = remember { DismissAction(menu, dialog, 0) }
        if (menuFolder != null) {
            val folder = menuFolder.first
            val parent = rows.firstOrNull { row -> row.first.children.any { (it as LansalinFolder).id == folder.id } }
            val onNotifyChange: (Any?) -> Unit = { on ->
                onFoldersChanged(AccountOption.updateFolder(folders, folder.id) { LansalinFolder.copy(it as LansalinFolder, null, 0, null, on as Boolean, 26) })
                onEditFolder(Watch(folder.id, on as Boolean))
            }
            val sheet = FolderOptionsSheet(folder, parent?.first?.name, onNotifyChange, watchIsInstant, { dialog.value = folder }, { dialog.value = DeleteAction(folder.id) }, colors())
            ModalHost.DismissableModal({ menu.value = null }, Modifier, rememberComposableLambda(0x464f5348, true, sheet), currentComposer, 0, 0)
        }
        (dialog.value as? LansalinFolder)?.let { folder ->
            NameDialog("Rename", folder, siblings(folders, folder.id).map { it.name } - folder.name, { dismiss.invoke() }) { name ->
                onFoldersChanged(AccountOption.updateFolder(folders, folder.id) { LansalinFolder.copy(it as LansalinFolder, name, 0, null, false, 152) })
                onEditFolder(Rename(folder.id, name))
                dismiss.invoke()
            }
        }
        creating?.let { entry ->
            val placeholder = LansalinFolder("new:" + (entry.parentId ?: "root"), "", MailboxType.USER, 0, emptyList<Any>(), true, true, false)
            NameDialog("New folder", placeholder, folders.map { it.name }, { creating = null }) { name ->
                onEditFolder(CreateTagCommand(name, entry.parentId))
                creating = null
            }
        }
        (dialog.value as? DeleteAction)?.let { asked ->
            AlertDialog(
                onDismissRequest = { dialog.value = null },
                title = { Text(menuFolder?.first?.name.orEmpty()) },
                text = { Column { EmptyStateContent(colors(), 1).invoke(this, currentComposer, 0) } },
                confirmButton = { TextButton(onClick = { onEditFolder(asked); dismiss.invoke() }) { Text(stringResource(R.string.inbox_delete)) } },
                dismissButton = { TextButton(onClick = { dialog.value = null }) { Text(stringResource(R.string.settings_cancel)) } },
            )
        }
    }
}

@Composable
private fun colors() = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors

/** The folders beside the one of [id] (its parent's children, or the top level), itself included. */
private fun siblings(folders: List<LansalinFolder>, id: String): List<LansalinFolder> {
    if (folders.any { it.id == id }) return folders
    return folders.firstNotNullOfOrNull { folder -> siblings(folder.children.map { it as LansalinFolder }, id).takeIf { it.isNotEmpty() } }.orEmpty()
}

/**
 * A folder name asked for: [title] over the first commit's name field (ui.NewFolderDialog: the name of [folder] to start
 * with, "A folder needs a name." for none, a name in [taken] refused as already there); [onConfirm] gets the name.
 */
@Composable
private fun NameDialog(title: String, folder: LansalinFolder, taken: Collection<String>, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val nameState = remember { mutableStateOf<Any?>(TextFieldValue(folder.name)) }
    val focusRequester = remember { FocusRequester() }
    val name = (nameState.value as TextFieldValue).text.trim()
    val duplicate = name in taken
    val enabled = name.isNotEmpty() && !duplicate
    val keyboard = LocalSoftwareKeyboardController.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                NewFolderDialog(colors(), enabled, onConfirm, name, RoundedCornerShape(8.dp), focusRequester, nameState, duplicate, folder, keyboard)
                    .invoke(this, currentComposer, 0)
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(name) }, enabled = enabled) { Text(stringResource(R.string.settings_save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.settings_cancel)) } },
    )
}
