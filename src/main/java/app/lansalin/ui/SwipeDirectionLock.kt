package app.lansalin.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.math.absoluteValue

/**
 * State of the gesture being classified.
 */
internal enum class GestureAxis { PENDING, HORIZONTAL, VERTICAL }

/**
 * Decides whether a press has become a horizontal swipe or a vertical one.
 *
 * The gesture is decided the first time it leaves [GestureAxis.PENDING].
 */
internal class SwipeDirectionLock(
    /**
     * Receives every position the pointer passes through while the gesture is classified.
     */
    private val dragSink: VelocityTracker,
    private val touchSlop: Float,
    private val pointerId: PointerId,
) {
    /**
     * Follows the pointer until it is clearly one gesture or the other, passing every
     * position through [dragSink]. Returns true once the gesture is horizontal, and false
     * when it is vertical or the pointer is gone or released.
     */
    suspend fun AwaitPointerEventScope.await(): Boolean {
        // Totals start from zero on each call, so movement before this call is not counted.
        var accumulatedX = 0f
        var accumulatedY = 0f

        while (true) {
            val event = awaitPointerEvent(pass = PointerEventPass.Main)
            // Losing the tracked pointer counts as not horizontal.
            val change = event.changes.firstOrNull { it.id == pointerId } ?: return false
            if (!change.pressed) return false

            accumulatedX += change.positionChange().x
            accumulatedY += change.positionChange().y

            // Every position is recorded, including the one that decides the axis.
            dragSink.addPosition(change.uptimeMillis, change.position)

            // With a slop of 10, vertical needs |y| > 10 and |x| < 2|y|. Horizontal needs |x| > 15
            // and |x| >= 2|y|. The two ratio tests exclude each other, so branch order never
            // changes the result: x=16, y=8 is horizontal, while x=16, y=11 is vertical.
            val claimant = when {
                // Vertical once it passes the slop and sideways movement stays under
                // twice the vertical movement.
                accumulatedY.absoluteValue > touchSlop &&
                    accumulatedX.absoluteValue < accumulatedY.absoluteValue * 2f ->
                    GestureAxis.VERTICAL

                // Horizontal has to get past one and a half times the slop and be at least
                // twice the vertical movement.
                accumulatedX.absoluteValue > touchSlop * 1.5f &&
                    accumulatedX.absoluteValue >= accumulatedY.absoluteValue * 2f ->
                    GestureAxis.HORIZONTAL

                else -> GestureAxis.PENDING
            }
            if (claimant != GestureAxis.PENDING) {
                if (claimant == GestureAxis.HORIZONTAL) {
                    // Only a horizontal claim consumes the change. A vertical result leaves it
                    // unconsumed for other handlers.
                    change.consume()   // claim the horizontal swipe
                    return true
                }
                return false                  // vertical
            }
        }
    }
}
