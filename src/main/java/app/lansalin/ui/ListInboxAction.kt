package app.lansalin.ui

import androidx.compose.runtime.MutableState

/**
 * The mail list's filter bar handler (InboxScaffoldContent; no body in either build): the picked filter is kept
 * ([filter]) and reported ([onFilterChange]); the selection is cleared, and the search query with it (a new filter
 * lists other rows).
 */
class ListInboxAction(
    private val onFilterChange: (Any?) -> Any?,
    private val onQueryChange: (Any?) -> Any?,
    private val onSelectionChange: (Any?) -> Any?,
    private val filter: MutableState<Any?>,
    private val query: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        filter.value = picked
        onFilterChange(picked)
        onSelectionChange(emptySet<String>())
        if ((query.value as String).isNotEmpty()) {
            query.value = ""
            onQueryChange("")
        }
    }
}
