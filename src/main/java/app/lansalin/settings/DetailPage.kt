@file:JvmName("DetailPage")

package app.lansalin.settings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.lansalin.ui.ScreenScaffold

/**
 * A settings sub-screen (tags, filters, a rule, the license): [title] in a top bar whose back
 * arrow calls [onBack], [content] (a composable lambda on the screen's box) below it.
 */
@Composable
fun detailPage(title: String, onBack: () -> Unit, content: (BoxScope, Composer, Int) -> Any?) {
    ScreenScaffold(title, onBack, actions = null) { content(this, currentComposer, 0) }
}
