/*
 * A modifier node tied to an optional BringIntoViewRequesterImpl; on attach and detach it updates
 * that requester's modifiers vector, which bringIntoView walks.
 */
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

internal class BringIntoViewRequesterNode : Modifier.Node() {
    /**
     * While null, attach and detach change nothing.
     */
    var requester: BringIntoViewRequesterImpl? = null

    override fun onAttach() {
        // Removing first keeps the node from being registered twice.
        requester?.modifiers?.n(this)
        requester?.modifiers?.b(this)
    }

    override fun onDetach() {
        requester?.modifiers?.n(this)
    }

    override fun y0(): Boolean {
        return false
    }
}
