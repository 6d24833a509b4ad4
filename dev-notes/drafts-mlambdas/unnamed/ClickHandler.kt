package unnamed

import app.lansalin.ui2.UiMarker2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 6 (selection, expanded, message / contact / event ids): the two-pane back press closes the
 * open item (MailScreens.clearSelection). Kind 7 (reminder, quote, scope, pending reminder, compose
 * request): the reminder dialog's confirm. Comes in with MailScreens (it calls back into it).
 * Kind 7's body is open: what the reminder (EventQuery) adds to the compose request is not known
 * from the screen alone.
 */
class ClickHandler(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 6) {
            MailScreens.clearSelection(b as MutableState<*>, c as MutableState<*>, d as MutableState<*>, e as MutableState<*>, a as UiMarker2?)
            return
        }
        TODO("kind 7: reminder confirm")
    }
}
