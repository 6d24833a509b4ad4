package unnamed

import androidx.compose.runtime.MutableState

/** kind 0: the open folder's own back button: the same step back as FolderBackLambda. */
class FolderBackHandler(
    private val folderId: MutableState<Any?>,
    private val history: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = folderBack(folderId, history)
}
