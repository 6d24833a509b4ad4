package app.lansalin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.R

/** kind 1: a search result section's header (SearchResultsContent; no body in either build): the section's label. */
class LazyItemContent(private val section: MessageSection, private val gutter: Float, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(
                section.label, Modifier.padding(start = (16 + gutter).dp, top = 12.dp, bottom = 4.dp),
                style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}

/** kind 1: a search result row's key (SearchResultsContent; no body in either build): the message's id. */
class ItemKeyLambda(private val kind: Int, private val rows: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (rows[index] as LansalinMessage).id
}

/** The search list's last row when the search stopped before it was complete (AccountOption.searchIncompleteItem). */
object SearchRows {
    @JvmField
    val incompleteItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.gl_list_search_incomplete), Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
