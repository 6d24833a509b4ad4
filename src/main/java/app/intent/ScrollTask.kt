package app.intent

import androidx.compose.foundation.gestures.TapGestureDetectorKt
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Pointer-input step selected by [t]: 0 returns the id of the first down,
 * 1 returns the first down change, 2 returns the result of [r1_2.e] on the main pass,
 * anything else consumes every following event and never returns.
 */
internal suspend fun AwaitPointerEventScope.scrollTask(t: Int): Any? {
    return when (t) {
        0 -> {
            val down = TapGestureDetectorKt.c(this, 2) as PointerInputChange
            // Only the pointer id of the first down is kept, wrapped in o_2.
            PointerId(down.a)
        }
        1 -> {
            TapGestureDetectorKt.c(this, 2)
        }
        2 -> {
            TapGestureDetectorKt.e(this, PointerEventPass.Main)
        }
        else -> {
            // This branch never returns normally; it ends only when the coroutine is cancelled.
            while (true) {
                val ev = b(PointerEventPass.Main)
                ev.a.forEach { it.a() }
            }
        }
    }
}
