package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.LansalinFolder

/**
 * kind 19 (copy callback, message id, copy holder): a folder picked for the copy (ui.FolderTreeDialogs):
 * the picker closes and the message is copied there (onCopyMessage(message id, folder id)).
 */
class FolderCopyLambda(
    private val onCopyMessage: (Any?, Any?) -> Any?,
    private val messageId: String,
    private val copyHolder: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        copyHolder.value = null
        onCopyMessage(messageId, (arg as LansalinFolder).id)
    }
}
