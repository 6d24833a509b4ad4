package app.agenda

import androidx.compose.runtime.MutableState

/** kind 1: the folder view's copy action remembers the message id, which opens the folder picker. */
class FolderStateLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        state.value = arg
    }
}
