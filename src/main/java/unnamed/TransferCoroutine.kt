/*
 * Builds a pointer-input handler that turns one pointer's down event into a tap, long-press or
 * vertical-drag callback, and mirrors the press into an interaction source. Interaction emits are
 * launched in the given scope, so the gesture loop is not suspended by them.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

// Tap, long press and drag on a single pointer. The press interaction is released on a tap or when
// a drag starts, and cancelled on every other way out.
internal fun TransferCoroutine(
    scope: CoroutineScope,
    onTap: () -> Unit,
    onLongPress: (() -> Unit)?,
    onDragStart: ((Float) -> Unit)?,
    haptics: LongPressHaptics,
    onDragCancel: () -> Unit,
    onDragFinish: () -> Unit,
    interactionSource: MutableInteractionSource,
    onDrag: (Float) -> Unit,
): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    val down = awaitFirstDown()
    val press = PressInteraction.Press(down.position)
    scope.launch { interactionSource.emit(press) }

    var handled = false
    try {
        var cancelled = false
        val timeout = viewConfiguration.longPressTimeoutMillis
        // withTimeoutOrNull returns null both on timeout and when waitForUpOrCancellation returns
        // null, so the cancelled flag tells those two cases apart.
        val up = withTimeoutOrNull(timeout) {
            waitForUpOrCancellation().also { if (it == null) cancelled = true }
        }
        if (cancelled) return@gesture

        if (up != null) {
            up.consume()
            handled = true
            scope.launch { interactionSource.emit(PressInteraction.Release(press)) }
            onTap()
            return@gesture
        }

        // Timed out: the pointer is still down, so this is a long press.
        if (onLongPress == null && onDragStart == null) {
            // With neither a long-press nor a drag callback, this only waits for the pointer to
            // lift, and handled stays false.
            waitForUpOrCancellation()
            return@gesture
        }
        haptics.perform()
        // Long press without drag leaves handled false, so lifting afterwards emits Cancel rather
        // than Release.
        if (onDragStart == null) {
            onLongPress?.invoke()
            waitForUpOrCancellation()
            return@gesture
        }

        handled = true
        scope.launch { interactionSource.emit(PressInteraction.Release(press)) }
        onDragStart(down.position.y)
        var dragDistance = 0f
        var moved = false
        // drag returns false if the pointer is cancelled before it lifts; each delta is the
        // vertical change since the previous event.
        val completed = drag(down.id) { change ->
            val delta = change.positionChange().y
            dragDistance += delta
            // The distance is signed: with touchSlop 8, deltas 5 then 4 give 9 and set moved,
            // while 5 then -4 give 1 and do not; once set, moved never resets.
            if (abs(dragDistance) > viewConfiguration.touchSlop) moved = true
            change.consume()
            onDrag(delta)
        }
        if (!completed) {
            onDragCancel()
        } else if (moved) {
            onDragFinish()
        } else {
            // A drag that never left the slop is cancelled and then treated as a long press.
            onDragCancel()
            onLongPress?.invoke()
        }
    } finally {
        if (!handled) {
            scope.launch { interactionSource.emit(PressInteraction.Cancel(press)) }
        }
    }
}
