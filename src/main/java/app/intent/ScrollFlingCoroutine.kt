/*
 * Runs an endless gesture loop: each pass waits for a first down and asks swipeTracker whether it
 * is a horizontal swipe. Only a swipe is dragged through SwipeDrag, and then its speed per density
 * picks SwipeFling or LansalinBodyWebView, started in this scope.
 */
package app.intent

import app.agenda.ActionContinuation
import q8.a0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun kotlinx.coroutines.CoroutineScope.scrollFling(
    pointerScope: PointerInputScope,
    scroll: Animatable<*, *>,
    threshold: Float,
    bounds: MutableIntState,
    cb: MutableState<*>,
) {
    while (true) {
        val start = pointerScope.J0 { scrollTask(0) } as PointerId
        val intent = pointerScope.J0 { swipeTracker(threshold, start.a) } as Boolean
        // A non-swipe goes back to waiting for the next down.
        if (!intent) continue

        MutatorMutex.a(scroll.f, ActionContinuation(1, scroll, null))
        pointerScope.J0(SwipeDrag(start.a, scroll, this, bounds, null))

        // Values below 1 become 1, so the division below never uses a zero or fractional divisor.
        val density = bounds.h().let { if (it < 1f) 1f else it }
        val velocity = scroll.d() as Float
        val speed = Math.abs(velocity)
        // Example: velocity -900 with density 2 gives 450, which is at least 0.4, so a fling with
        // direction -1 starts.
        val active = speed / density >= 0.4f
        if (active) {
            val dir = if (velocity > 0f) 1 else -1
            a0_2.t(this, null, null, SwipeFling(scroll, dir, density, cb, null), 3)
        } else {
            a0_2.t(this, null, null, LansalinBodyWebView(scroll, null, 0), 3)
        }
    }
}
