package app.intent

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Tracks a Pointer and returns whether it's a swipe.
 * It consumes the change when the horizontal distance threshold is crossed.
 */
internal suspend fun AwaitPointerEventScope.swipeTracker(threshold: Float, pointerId: Long): Boolean {
    // Track accumulated movement to disambiguate Scroll vs Swipe
    var accumulatedX = 0f
    // The existing comment's "slightly smaller threshold" refers to Y bailing out past threshold
    // while X must pass threshold * 1.5f. With threshold 10, vertical exits above 10 and
    // horizontal needs more than 15.
    var accumulatedY = 0f

    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // If the tracked pointer is absent from an event, tracking ends and the gesture counts as
        // no swipe.
        val change = event.changes.firstOrNull { it.id == PointerId(pointerId) } ?: return false

        if (!change.pressed) return false
        // Accumulate deltas
        accumulatedX += change.positionChange().x
        accumulatedY += change.positionChange().y

        // If we have significant MOVEMENT (Y) before significant Horizontal move, bail out.
        // We use a slightly smaller threshold for Y to be sensitive to vertical scroll.
        if (Math.abs(accumulatedY) > threshold) {
            // If vertical movement is dominant, it's likely a scroll, not a swipe.
            if (Math.abs(accumulatedY) >= Math.abs(accumulatedX)) {
                // Ties go to vertical, so equal movement is treated as a scroll.
                return false
            }
        }

        // Check threshold (Horizontal)
        if (Math.abs(accumulatedX) > threshold * 1.5f && Math.abs(accumulatedX) > Math.abs(accumulatedY)) {
            // We need to consume ONLY if it's a swipe.
            change.consume()
            return true
        }
    }
}
