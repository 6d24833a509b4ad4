package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.Destination

/**
 * kind 0: the open folder's back button and section bar (folderMessages hands it the destination picked): FOLDERS
 * is the same step back as FolderBackLambda, another destination is switched to.
 */
class FolderBackHandler(
    private val folderId: MutableState<Any?>,
    private val history: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (arg is Destination && arg != Destination.FOLDERS) destination.value = arg else folderBack(folderId, history)
    }
}
