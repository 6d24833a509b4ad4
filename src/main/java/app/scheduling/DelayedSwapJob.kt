/*
 * Passes duration to payload.g.a as the second argument unless isRightSelected, and as the first
 * otherwise, with zero in the other place.
 */
package app.scheduling

object DelayedSwapJob {

    suspend fun run(isRightSelected: Boolean, payload: d3.j, duration: Long) {
        if (!isRightSelected) {
            payload.g.a(0L, duration)
        } else {
            payload.g.a(duration, 0L)
        }
    }
}
