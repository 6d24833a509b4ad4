package app.lansalin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Archive
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.MarkEmailRead
import androidx.compose.material.icons.outlined.MarkEmailUnread
import androidx.compose.material.icons.outlined.Report
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.R

/**
 * The named build's destination scaffold (no body in either build; the content lambdas its callers hand it check
 * their receiver as "$this$LansalinScaffold"): ContactScreensKt calls it AppScaffold.ScreenScaffold, MailListUi
 * HomeScreenKt.DestinationItem (joined here), with the same 13 arguments.
 */
object AppScaffold {
    /**
     * [header] and [title] share the top bar (MailListUi: the inbox title and the search field); while [hasSelection]
     * the bar is the selection's: [clearSelection], [title] (the selection header) and the [SelectionAction]s handed to
     * [onSelectionAction]. [content] (a ColumnScope) fills the rest, beside [sidePane] in two panes; the section bar
     * switches [destination] through [onSelectDestination]; [onAction] is the floating button (compose on the mail
     * destinations, new contact / event on the others). [unused8] and [unused10] are null at every call.
     * Java entry (13 arguments and one changed word, with `default`): the scaffold runs as a composable lambda on the
     * caller's composer.
     */
    @JvmStatic
    fun ScreenScaffold(
        destination: Destination, onSelectDestination: (Any?) -> Unit, modifier: Modifier?, hasSelection: Boolean,
        onSelectionAction: ((Any?) -> Unit)?, clearSelection: (() -> Unit)?, onAction: (() -> Unit)?, unused8: Any?,
        sidePane: Function2<Composer, Int, Any?>?, unused10: Any?, title: Function2<Composer, Int, Any?>?,
        header: Function2<Composer, Int, Any?>?, content: Function3<Any?, Composer, Int, Any?>?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            LansalinScaffold(
                destination, onSelectDestination, modifier ?: Modifier, hasSelection, onSelectionAction, clearSelection, onAction,
                sidePane?.let { pane -> @Composable { pane(currentComposer, 0) } },
                title?.let { slot -> @Composable { slot(currentComposer, 0) } },
                header?.let { slot -> @Composable { slot(currentComposer, 0) } },
            ) { content?.invoke(this, currentComposer, 0) }
        }
        composableLambda(composer, 0x4c536331, true, body).invoke(composer, changed or 1)
    }
}

/** The scaffold itself (see [AppScaffold.ScreenScaffold]); the mail screen's own Kotlin lists call it directly. */
@Composable
fun LansalinScaffold(
    destination: Destination, onSelectDestination: (Any?) -> Unit, modifier: Modifier = Modifier, hasSelection: Boolean = false,
    onSelectionAction: ((Any?) -> Unit)? = null, clearSelection: (() -> Unit)? = null, onAction: (() -> Unit)? = null,
    sidePane: (@Composable () -> Unit)? = null, title: (@Composable () -> Unit)? = null,
    header: (@Composable () -> Unit)? = null, content: @Composable ColumnScope.() -> Unit,
) {
    // The menu flag of the first commit's top bar (MailScreens.renderTopBar's blurEnabled, InitialValueLambda 26):
    // the header's menu button turns it on, and while it is on the navigation drawer (BlurOverlayContent, kind 20
    // there) lies over the screen.
    val controller = SlideOutPanel.controller(currentComposer)
    val menuOpen = rememberSaveable(controller.autoMode) { mutableStateOf<Any?>(false) }
    val status = controller.syncStatusState.value
    Box(modifier) {
    Scaffold(
        topBar = { TopBar(hasSelection, onSelectionAction, clearSelection, title, header, { menuOpen.value = true }, status) },
        bottomBar = {
            NavigationBar {
                for (entry in Destination.values()) {
                    if (!entry.visible) continue
                    NavigationBarItem(
                        selected = entry == destination,
                        onClick = { onSelectDestination(entry) },
                        icon = { Icon(entry.icon, contentDescription = null) },
                        label = { Text(entry.label) },
                    )
                }
            }
        },
        floatingActionButton = {
            if (onAction != null && !hasSelection) {
                val mail = destination == Destination.INBOX || destination == Destination.FOLDERS
                FloatingActionButton(onClick = onAction) {
                    Icon(
                        if (mail) Icons.Outlined.Edit else Icons.Outlined.Add,
                        contentDescription = stringResource(
                            when (destination) {
                                Destination.CONTACTS -> R.string.gl_list_new_contact
                                Destination.CALENDAR -> R.string.gl_list_new_event
                                else -> R.string.inbox_compose
                            }
                        ),
                    )
                }
            }
        },
    ) { padding ->
        Row(Modifier.fillMaxSize().padding(padding)) {
            Column(Modifier.weight(1f).fillMaxHeight(), content = content)
            if (sidePane != null) {
                Box(Modifier.weight(1f).fillMaxHeight()) { sidePane() }
            }
        }
    }
    if (menuOpen.value == true) BlurOverlayContent(controller, status, menuOpen, 20).invoke(currentComposer, 0)
    }
}

@Composable
private fun TopBar(
    hasSelection: Boolean, onSelectionAction: ((Any?) -> Unit)?, clearSelection: (() -> Unit)?,
    title: (@Composable () -> Unit)?, header: (@Composable () -> Unit)?, onOpenMenu: () -> Unit, status: SyncStatus,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (hasSelection) {
            if (clearSelection != null) {
                IconButton(onClick = clearSelection) { Icon(Icons.Outlined.Close, stringResource(R.string.gl_list_clear_selection)) }
            }
            Box(Modifier.weight(1f)) { title?.invoke() }
            if (onSelectionAction != null) {
                for ((action, icon, label) in listOf(
                    Triple(SelectionAction.ARCHIVE, Icons.Outlined.Archive, R.string.inbox_archive),
                    Triple(SelectionAction.MOVE, Icons.AutoMirrored.Outlined.DriveFileMove, R.string.gl_thread_folder_move_to),
                    Triple(SelectionAction.DELETE, Icons.Outlined.Delete, R.string.inbox_delete),
                    Triple(SelectionAction.SPAM, Icons.Outlined.Report, R.string.gl_thread_folder_mark_spam),
                    Triple(SelectionAction.MARK_READ, Icons.Outlined.MarkEmailRead, R.string.inbox_mark_read),
                    Triple(SelectionAction.MARK_UNREAD, Icons.Outlined.MarkEmailUnread, R.string.inbox_mark_unread),
                )) {
                    IconButton(onClick = { onSelectionAction(action) }) { Icon(icon, stringResource(label)) }
                }
            }
        } else {
            // The first commit's header row (SheetContent's pane, ActionLambda2 kind 1): the menu button, the header
            // as its title, the title slot (the search field) as its actions, and the sync status.
            NavigationMenus.SyncMenuSection(onOpenMenu, status, null, header as Function2<*, *, *>?, title as Function2<*, *, *>?, null, currentComposer, 0)
        }
    }
}
