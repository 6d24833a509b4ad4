package app.lansalin.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.ThemeMode

/*
 * NavigationMenus' restart lambdas that have no body in either build: each draws its composable again
 * with the arguments it was drawn with and the caller's changed bits forced (changed or 1).
 */

class SyncMenuSectionRecompose(
    private val onOpenMenu: Function0<*>, private val sync: SyncStatus, private val modifier: Modifier?,
    private val title: Function2<*, *, *>?, private val actions: Function2<*, *, *>?, private val onBack: Function0<*>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        NavigationMenus.SyncMenuSection(onOpenMenu, sync, modifier, title, actions, onBack, composer, changed or 1)
}

class AccountModeSheetRecompose(
    private val account: String, private val sync: SyncStatus, private val mode: ThemeMode, private val autoMode: Boolean,
    private val onSelectMode: Function1<*, *>, private val onSelect: Function1<*, *>, private val onDismiss: Function0<*>,
    private val modifier: Modifier?, private val lastSynced: Long?, private val badgeCounts: Map<*, *>?, private val accountCount: Int,
    private val folders: List<*>?, private val onSelectFolder: Function1<*, *>?, private val onManageFolders: Function0<*>?,
    private val inbox: UnifiedInboxState?, private val onSelectInbox: Function1<*, *>?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        NavigationMenus.AccountModeSheet(account, sync, mode, autoMode, onSelectMode, onSelect, onDismiss, modifier, lastSynced, badgeCounts,
            accountCount, folders, onSelectFolder, onManageFolders, inbox, onSelectInbox, composer, changed or 1)
}

/** The restart of SelectAllButton (kind 0) and MenuGlyphButton (kind 1). */
class LaunchAction(
    private val onClick: Function0<*>, private val modifier: Modifier?, private val flag: Boolean, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = if (kind == 0) {
        NavigationMenus.SelectAllButton(changed or 1, onClick, modifier, composer, flag)
    } else {
        NavigationMenus.MenuGlyphButton(changed or 1, onClick, modifier, composer, flag)
    }
}

class SmartFolderItemRestart(
    private val smartFolder: ConnectionState, private val badgeCounts: Map<*, *>?, private val accountCount: Int,
    private val onSelect: Function1<*, *>?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        NavigationMenus.SmartFolderItem(smartFolder, badgeCounts, accountCount, onSelect, composer, changed or 1)
}

/** MenuGlyphButton's transition between the menu and back glyphs (no body in either build): a cross-fade. */
class GlyphTransition(private val kind: Int) : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform = fadeIn() togetherWith fadeOut()
}
