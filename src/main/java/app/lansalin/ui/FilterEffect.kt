package app.lansalin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.mail.sync.FilterState
import kotlinx.coroutines.CoroutineScope

/**
 * MailListUi's filter effect, keyed on the filter (its `ApiCallCoroutine(content, initialized, filter, items, list,
 * hidden, null, 0)`: kind 0 of a group R8 merged with two network calls). With content the view model filters (the
 * list's onFilterChange) and this does nothing. Without content the named build refiltered its sample rows here; no
 * sample rows are shown (D2), so the filtered rows are none: after the first run (left alone with the default
 * filter) a filter change empties both lists and the hidden ids.
 */
class FilterEffect(
    private val content: MailContent?,
    private val initialized: MutableState<Any?>,
    private val filter: State<Any?>,
    private val items: MutableState<Any?>,
    private val bundleItems: MutableState<Any?>,
    private val hidden: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (content != null) return
        if (initialized.value != true) {
            initialized.value = true
            if ((filter.value as FilterState).isDefault()) return
        }
        items.value = emptyList<Any?>()
        bundleItems.value = emptyList<Any?>()
        hidden.value = emptySet<Any?>()
    }
}
