package app.lansalin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.lansalin.R
import app.theme.LansalinColors
import app.theme.TextStyles

/** SearchToggleContent's close icon (kind 0, the only one): the query is cleared, the keyboard hidden and the field closed ([open]). */
class CloseSearchAction(
    private val onQueryChange: (Any?) -> Any?,
    private val keyboard: SoftwareKeyboardController?,
    private val open: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onQueryChange("")
        keyboard?.hide()
        open.value = false
    }
}

/** SearchToggleContent's decoration box: the field, over the "Search mail" placeholder while [query] is empty. */
class SearchFieldContent(private val query: String, private val colors: LansalinColors) :
    Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(field: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box {
                if (query.isEmpty()) Text(stringResource(R.string.search_field_label), color = Color(colors.textSecondary.toULong()), style = TextStyles.bodySmall)
                field(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
