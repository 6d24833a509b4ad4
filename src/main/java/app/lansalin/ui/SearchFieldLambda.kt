package app.lansalin.ui

import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lansalin.R

/**
 * kind 11: ui2/MailListUi's search field (the scaffold's title slot without a selection; no body in either build).
 * Closed it is a search button; open, the typed [query] goes to [onQueryChange] as it changes, and closing clears it.
 */
class SearchFieldLambda(
    private val query: MutableState<Any?>,
    private val onQueryChange: (Any?) -> Any?,
    private val searchOpen: MutableState<Any?>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (searchOpen.value == true) {
                OutlinedTextField(
                    value = query.value as String,
                    onValueChange = { query.value = it; onQueryChange(it) },
                    modifier = Modifier.width(240.dp),
                    placeholder = { Text(stringResource(R.string.search_field_label)) },
                    singleLine = true,
                    trailingIcon = {
                        IconButton(onClick = { query.value = ""; onQueryChange(""); searchOpen.value = false }) {
                            Icon(Icons.Outlined.Close, stringResource(R.string.inbox_close_search))
                        }
                    },
                )
            } else {
                IconButton(onClick = { searchOpen.value = true }) { Icon(Icons.Outlined.Search, stringResource(R.string.search_field_label)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
