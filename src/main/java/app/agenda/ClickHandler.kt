package app.agenda

import app.lansalin.ui.PaneSelection
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 6 (selection, expanded, message / contact / event ids): the two-pane back press closes the
 * open item (MailScreens.clearSelection). Kind 7 (reminder, quote, scope, pending reminder, compose
 * request): the reminder dialog's confirm: the reminder goes and, once no draft save is running, the
 * compose it holds opens again. Comes in with MailScreens (kind 6 calls back into it).
 */
class ClickHandler(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 6) {
            MailScreens.clearSelection(b as MutableState<*>, c as MutableState<*>, d as MutableState<*>, e as MutableState<*>, a as PaneSelection?)
            return
        }
        val reminder = a as EventQuery
        (d as MutableState<Any?>).value = null
        (c as CoroutineScope).launch {
            (b as LansalinQuote).locked { }
            (e as MutableState<Any?>).value = reminder.request
        }
    }
}
