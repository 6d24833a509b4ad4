package app.agenda

import androidx.compose.runtime.MutableState

/**
 * Two-capture handlers of renderMailScreen. Kind 9 (folder state, fallback folders): a folder
 * list reported by the folder screen is kept only while there is no folder state to take it
 * from. Kind 10 (open message id, closed id holder): when the open message is among the ids the
 * list removed, it is marked closed, so the pane lets it go without losing the selection.
 */
class RefreshLambda(private val first: Any?, private val second: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 9) {
            if (first == null) second.value = arg
            return
        }
        val openId = first as String?
        if (openId != null && (arg as Set<*>).contains(openId)) second.value = openId
    }
}
