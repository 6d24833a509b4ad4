/*
 * Runs a debounced search over mail storage for the trimmed query text and publishes the results
 * to resultsState. A blank query or missing storage clears the results at once, without the delay.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class QuerySearchContinuation(
    private val storage: MailStorage?,
    private val queryState: MutableState<TextFieldValue>,
    private val resultsState: MutableState<List<Any?>>,
    private val context: Context,
    private val statusState: MutableState<*>,
) {
    suspend operator fun invoke() {
        val query = queryState.value.text.trim()
        if (query.isEmpty() || storage == null) {
            resultsState.value = emptyList()
            return
        }
        // Debounce typing before searching
        delay(180L)
        // The search runs on the IO dispatcher. If the coroutine is cancelled during the delay, no
        // search runs and the earlier results stay.
        val results = withContext(Dispatchers.IO) {
            SearchTask(context, query, storage, statusState).run()
        }
        resultsState.value = results
    }
}
