package app.intent

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Pointer-input step selected by [t]: 0 returns the id of the first down,
 * 1 returns the first down change, 2 waits for the up or cancellation on the main pass,
 * anything else consumes every following event and never returns.
 */
internal suspend fun AwaitPointerEventScope.scrollTask(t: Int): Any? {
    return when (t) {
        0 -> {
            val down = awaitFirstDown(requireUnconsumed = false)
            // Only the pointer id of the first down is kept.
            down.id
        }
        1 -> {
            awaitFirstDown(requireUnconsumed = false)
        }
        2 -> {
            waitForUpOrCancellation(PointerEventPass.Main)
        }
        else -> {
            // This branch never returns normally; it ends only when the coroutine is cancelled.
            while (true) {
                val ev = awaitPointerEvent(PointerEventPass.Main)
                ev.changes.forEach { it.consume() }
            }
        }
    }
}
