package app.agenda

import androidx.compose.runtime.MutableState

/**
 * kind 9: back inside the folders destination: the folder opened before the current one comes back
 * (the history's last id), or, with no history, the folder list shows again.
 */
class FolderBackLambda(
    private val folderId: MutableState<Any?>,
    private val history: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = folderBack(folderId, history)
}

internal fun folderBack(folderId: MutableState<Any?>, history: MutableState<Any?>) {
    val before = history.value as List<*>
    folderId.value = before.lastOrNull()
    history.value = before.dropLast(1)
}
