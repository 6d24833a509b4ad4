package app.lansalin.settings

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The filters screen's leave-after-save effect (SettingsScreensKt.FiltersContent, kind 10; the same
 * body as connect/SuspendActionLambda 10): once the save asked for from the unsaved-changes dialog
 * is done the screen is left; a failed save stays (the error shows); while saving, or with edits
 * left, it waits for the next state.
 */
class FiltersLeaveAfterSave(
    private val state: FiltersUiState,
    private val onBack: () -> Unit,
    private val leaveAfterSave: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!leaveAfterSave.value) return
        val choice = when {
            state.saving -> RemovalChoice.WAIT
            state.errorKind != null -> RemovalChoice.STAY
            state.dirty -> RemovalChoice.WAIT
            else -> RemovalChoice.LEAVE
        }
        when (choice) {
            RemovalChoice.WAIT -> Unit
            RemovalChoice.LEAVE -> {
                leaveAfterSave.value = false
                onBack()
            }
            RemovalChoice.STAY -> leaveAfterSave.value = false
        }
    }
}
