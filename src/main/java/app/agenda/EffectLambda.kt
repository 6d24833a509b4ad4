package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.SyncController
import app.lansalin.ui.ListQuery

/**
 * renderMailScreen's SideEffects: 12 (sync manager, folders) the folder list the screen shows goes
 * to the sync manager (named twin: ui.ActionLambda 20, SyncController.themeState, which the menu's
 * folder list reads); 13 (open message, last message holder) a shown message is remembered, so the
 * pane keeps it while the next load is on the way (named twin: ui.ActionLambda 21); 14 (sync
 * manager, list query) the list the screen shows goes to the sync manager.
 * SyncManager = ui.SyncController: kind 12 writes its themeState, kind 14 its listQuery (no reader of
 * it is known).
 */
class EffectLambda(private val first: Any?, private val second: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> (first as SyncController).themeState.value = second as List<Any>
            13 -> if (first != null) (second as MutableState<Any?>).value = first
            else -> (first as SyncController).listQuery.value = second as ListQuery
        }
    }
}
