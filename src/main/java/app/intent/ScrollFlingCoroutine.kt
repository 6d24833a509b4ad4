package app.intent

import app.agenda.ActionContinuation
import q8.a0_2
import t.c_2
import t.n0
import app.sync2.t0_2
import app.sync2.y0_2
import z1.o_2
import z1.y_2

internal suspend fun q8.y_2.scrollFling(
    pointerScope: y_2,
    scroll: c_2,
    threshold: Float,
    bounds: y0_2,
    cb: t0_2,
) {
    while (true) {
        val start = pointerScope.J0 { scrollTask(0) } as o_2
        val intent = pointerScope.J0 { swipeTracker(threshold, start.a) } as Boolean
        // A declined gesture restarts the wait for the next down.
        if (!intent) continue

        n0.a(scroll.f, ActionContinuation(1, scroll, null))
        pointerScope.J0(SwipeDrag(start.a, scroll, this, bounds, null))

        // Density is clamped to at least 1, so speed is never scaled up. Velocity 300 at density
        // 0.5 gives 300 >= 0.4, so it flings.
        val density = bounds.h().let { if (it < 1f) 1f else it }
        val velocity = scroll.d() as Float
        val speed = Math.abs(velocity)
        val active = speed / density >= 0.4f
        if (active) {
            // Active implies speed is at least 0.4, so velocity is never zero here.
            val dir = if (velocity > 0f) 1 else -1
            a0_2.t(this, null, null, SwipeFling(scroll, dir, density, cb, null), 3)
        } else {
            a0_2.t(this, null, null, LansalinBodyWebView(scroll, null, 0), 3)
        }
    }
}
