package app.lansalin.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * NavigationMenus' restart lambdas that have no body in either build (SyncMenuSection's is SwipeSettingsContent kind 0,
 * AccountModeSheet's InputFieldUpdater): each draws its composable again with the arguments it was drawn with and the
 * caller's changed bits forced (changed or 1).
 */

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
