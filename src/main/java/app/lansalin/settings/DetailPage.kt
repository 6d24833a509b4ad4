@file:JvmName("DetailPage")

package app.lansalin.settings

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.lansalin.ui2.ScreenScaffold

/**
 * A settings sub-screen (tags, filters, a rule, the license): [title] in a top bar whose back
 * arrow calls [onBack], [content] below it.
 */
@Composable
fun detailPage(title: String, onBack: () -> Unit, content: @Composable BoxScope.() -> Unit) {
    ScreenScaffold(title, onBack, actions = null, content = content)
}
