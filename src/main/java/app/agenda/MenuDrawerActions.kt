package app.agenda

import androidx.compose.runtime.MutableState
import app.lansalin.ui.SyncController

/*
 * The navigation drawer's two actions that have no body in either build (BlurOverlayContent builds them).
 */

/** The drawer's dismissal (kind 5): flips the menu flag, which is on while the drawer shows, so it closes. */
class StateToggleAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}

/**
 * The drawer's "Manage folders" (kind 22): closes the drawer and asks the mail screen for the folder list, a folder
 * request with no folder id (FolderRequestEffect), counted like ComposeEventHandler's folder picks.
 */
class PairAction(private val kind: Int, private val sync: SyncController, private val menuState: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        sync.pendingCount = sync.pendingCount + 1
        sync.errorState.value = Pair(null, sync.pendingCount)
    }
}
