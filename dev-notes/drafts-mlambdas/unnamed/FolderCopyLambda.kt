package unnamed

import androidx.compose.runtime.MutableState

/**
 * kind 19 (copy callback, message id, copy holder): a folder picked for the copy: the message is
 * copied there (onCopyMessage(message id, folder id)) and the picker closes. Waits on the
 * picker's result type (FolderPicker.show's onPick: a FolderItem assumed).
 */
class FolderCopyLambda(
    private val onCopyMessage: (Any?, Any?) -> Any?,
    private val messageId: String,
    private val copyHolder: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        copyHolder.value = null
        onCopyMessage(messageId, (arg as FolderItem).id)
    }
}
