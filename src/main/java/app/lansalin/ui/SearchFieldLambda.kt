package app.lansalin.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.theme.LansalinColors
import app.theme.ThemeKt

/**
 * kind 11: ui/MailListUi's search field (the scaffold's title slot without a selection; no body in either build):
 * ui/SearchToggleContent, the search icon that opens ([searchOpen]) into the field; the typed [query] goes to
 * [onQueryChange] as it changes, and its close icon clears it.
 */
class SearchFieldLambda(
    private val query: MutableState<Any?>,
    private val onQueryChange: (Any?) -> Any?,
    private val searchOpen: MutableState<Any?>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val colors = (ThemeKt.LocalColorScheme as CompositionLocal<*>).current as LansalinColors
            val focus = remember { FocusRequester() }
            val keyboard = LocalSoftwareKeyboardController.current
            val open = searchOpen.value == true
            val tint = rememberUpdatedState(Color((if (open) colors.accent else colors.textSecondary).toULong()))
            val onChange: (Any?) -> Any? = { query.value = it; onQueryChange(it) }
            // The row fills the height it is given: the bar's 48 dp.
            AnimatedContent(open, Modifier.height(48.dp).clickable(enabled = !open) { searchOpen.value = true }, label = "search") { expanded ->
                SearchToggleContent(colors, focus, query.value as String, onChange, searchOpen, keyboard, tint).invoke(this, expanded, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
