/*
 * Turns one pointer gesture into a tap, a long press, or a long press followed by a drag, and
 * reports the press state to a MutableInteractionSource through ReloadTask. A release before the
 * long-press timeout counts as a tap. Otherwise longPress runs, followed by onHold or, when
 * onDragStart is set, by a drag tracked with GestureCallback. The released flag decides whether
 * the finally block still has to cancel the press.
 */
package app.lansalin.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import callbacks.GestureCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import press.PressCallback

class LoadSession(
    private val scope: CoroutineScope,
    private val onTap: () -> Unit,
    private val onHold: (() -> Unit)?,
    private val onDragStart: ((Float) -> Unit)?,
    private val longPress: PressCallback,
    private val onDragEnd: () -> Unit,
    private val onDragFlagged: () -> Unit,
    private val source: MutableInteractionSource,
    private val onDrag: Function1<*, *>,
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown()
        val press = PressInteraction.Press(down.position)
        scope.launch { ReloadTask(source, press, 0)() }
        var released = false
        try {
            val cancelled = Ref.BooleanRef()
            // A null here means either a timeout or a cancellation, and only a cancellation sets
            // the flag.
            val up = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
                with(FilterCollector(0, cancelled)) { invoke() }
            } as PointerInputChange?
            if (cancelled.element) {
                // released is still false here, so finally emits the cancellation.
                return
            }
            if (up != null) {
                up.consume()
                released = true
                scope.launch { ReloadTask(source, press, 1)() }
                onTap()
                return
            }
            // The long-press timeout elapsed without the pointer going up
            if (onHold == null && onDragStart == null) {
                // No hold or drag handler exists, so the press stays pressed until up or cancel,
                // and then finally cancels it.
                waitForUpOrCancellation(PointerEventPass.Main)
                return
            }
            longPress.perform()
            if (onDragStart == null) {
                onHold?.invoke()
                waitForUpOrCancellation(PointerEventPass.Main)
                return
            }
            // Set before the drag so that finally does not add a second cancellation after the one
            // launched next.
            released = true
            scope.launch { ReloadTask(source, press, 2)() }
            onDragStart(down.position.x)
            val lastChange = Ref.ObjectRef<Any?>()
            val flagged = Ref.BooleanRef()
            // drag returns false if the gesture is cancelled before the pointer goes up, and true
            // otherwise.
            val completed = drag(down.id, GestureCallback(lastChange, flagged, this, onDrag, 5))
            if (!completed) {
                onDragEnd()
            } else if (flagged.element) {
                onDragFlagged()
            } else {
                onDragEnd()
                onHold?.invoke()
            }
        } finally {
            // Cancel the press unless it was already released or cancelled
            if (!released) {
                scope.launch { ReloadTask(source, press, 3)() }
            }
        }
    }
}
