package app.intent

import w.r1_2
import z1.h_2
import z1.o_2
import z1.p_2
import z1.x_2

/**
 * Pointer-input step selected by [t]: 0 returns the id of the first down,
 * 1 returns the first down change, 2 returns the result of [r1_2.e] on the main pass,
 * anything else consumes every following event and never returns.
 */
internal suspend fun x_2.scrollTask(t: Int): Any? {
    return when (t) {
        0 -> {
            val down = r1_2.c(this, 2) as p_2
            // Only the pointer id of the first down is kept, wrapped in o_2.
            o_2(down.a)
        }
        1 -> {
            r1_2.c(this, 2)
        }
        2 -> {
            r1_2.e(this, h_2.Main)
        }
        else -> {
            // This branch never returns normally; it ends only when the coroutine is cancelled.
            while (true) {
                val ev = b(h_2.Main)
                ev.a.forEach { it.a() }
            }
        }
    }
}
