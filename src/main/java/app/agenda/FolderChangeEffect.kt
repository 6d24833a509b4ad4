package app.agenda

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** kind 3: renderMailScreen's effect keyed on the open folder id: the caller hears of each change. */
class FolderChangeEffect(
    private val onFolderChanged: (Any?) -> Any?,
    private val folderId: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFolderChanged(folderId.value)
    }
}
