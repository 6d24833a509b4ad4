/*
 * Runs one of four pointer-event loops chosen by variant, each casting target to the type it
 * needs: a cancel flag, a callback, a FilterState or a SessionTarget. LoadSession uses variant 0
 * inside its long-press timeout to wait for the first release.
 */
package app.lansalin.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import filter.FilterState
import holder.SessionTarget
import kotlin.jvm.internal.Ref
import pointer.awaitDown
import session.FilterValue
import session.SessionState
import app.lansalin.task.AppUtilities

class FilterCollector(private val variant: Int, private val target: Any?) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun AwaitPointerEventScope.invoke(): Any? {
        when (variant) {
            0 -> {
                // A null result means the gesture was cancelled
                val up = waitForUpOrCancellation(PointerEventPass.Main)
                // Setting the flag lets the caller tell a cancelled gesture apart from a null
                // caused by its own timeout, since both end as null.
                if (up == null) {
                    (target as Ref.BooleanRef).element = true
                }
                return up
            }
            1 -> {
                // Never returns; the loop ends only when the enclosing coroutine is cancelled, and
                // it reports each event on the Initial pass, before children see it.
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    (target as (Boolean) -> Unit)(!AppUtilities.isAllItemsComplete(event))
                }
            }
            2 -> {
                val state = target as FilterState
                // requireUnconsumed = false accepts a down that another handler already consumed.
                val down = awaitFirstDown(requireUnconsumed = false)
                state.first = down.id
                state.second = down.position
                // Follow the tracked pointer, or switch to another pressed one, until all are up
                while (true) {
                    val available = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
                    // Example: tracking A while A and B are pressed, A lifts, so the next event
                    // selects B and tracking moves to it.
                    val selected = available.firstOrNull { it.id == state.first } ?: available.firstOrNull()
                    if (selected != null) {
                        state.first = selected.id
                        state.second = selected.position
                    }
                    // Only first is cleared, so state.second keeps the last position after every
                    // pointer has lifted.
                    if (available.isEmpty()) {
                        state.first = null
                        return Unit
                    }
                }
            }
            else -> {
                val down = awaitDown()
                // The down and, later, the up are consumed so that other handlers checking
                // consumption skip them.
                down.consume()
                val holder = target as SessionTarget
                (holder.session as SessionState).sessionValue.value = FilterValue(down.position)
                val up = waitForUpOrCancellation(PointerEventPass.Main)
                up?.consume()
                return Unit
            }
        }
    }
}
