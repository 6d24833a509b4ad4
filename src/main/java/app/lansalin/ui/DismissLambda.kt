package app.lansalin.ui

import androidx.compose.runtime.MutableState

/**
 * One-holder dismiss handlers (no body in either build): 14 ui/MailListUi's confirm dialog closes (false);
 * 1 (EventScreensKt's attachment removal) and 13 (MailListUi's move picker) let the pending value go (null).
 */
class DismissLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 14) false else null
    }
}
