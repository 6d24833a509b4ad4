package app.lansalin.connect

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.lansalin.R

/**
 * ui/MailListUi's selection header (the scaffold's title slot while rows are selected; no body in either build):
 * "select all" checks every visible row ([visibleKeys]), or clears the selection when all are checked.
 */
class SelectionLambda(
    private val onSelectionChange: (Any?) -> Any?,
    private val allSelected: Boolean,
    private val visibleKeys: Set<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = allSelected, onCheckedChange = { onSelectionChange(if (allSelected) emptySet<String>() else visibleKeys) })
                Text(stringResource(R.string.inbox_select_all))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
