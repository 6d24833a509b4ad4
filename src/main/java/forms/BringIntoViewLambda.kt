package forms

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import app.lansalin.connect.FocusTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus handler of a connect form field (ConnectScreens.focusRelocation, kind 1): a field that
 * gains focus becomes the focus target's field and is brought into view; losing focus clears it.
 */
@OptIn(ExperimentalFoundationApi::class)
class BringIntoViewLambda(
    private val focusTarget: FocusTarget,
    private val requester: BringIntoViewRequester,
    private val scope: CoroutineScope,
    @Suppress("unused") private val kind: Int,
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            focusTarget.focused = requester
            scope.launch { requester.bringIntoView() }
        } else if (focusTarget.focused === requester) {
            focusTarget.focused = null
        }
    }
}
