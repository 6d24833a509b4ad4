package gestures

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.sign

/**
 * Swipe-to-dismiss drag of a list row: a horizontal drag moves [offset]; released at 40% of the
 * row's [width] or more, the row slides out and [onDismiss]'s current action runs, else it springs
 * back. The drag detector applies the platform's [touchSlop] before the row moves.
 */
class SwipeGesture(
    private val scope: PointerInputScope,
    offset: Animatable<*, *>,
    @Suppress("UNUSED_PARAMETER") touchSlop: Float,
    private val width: MutableIntState,
    private val onDismiss: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val offset = offset as Animatable<Float, *>

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.detectHorizontalDragGestures(
            onDragEnd = {
                coroutineScope.launch {
                    val rowWidth = width.intValue
                    if (rowWidth > 0 && abs(offset.value) / rowWidth >= 0.4f) {
                        offset.animateTo(sign(offset.value) * rowWidth)
                        @Suppress("UNCHECKED_CAST")
                        (onDismiss.value as () -> Unit)()
                    } else {
                        offset.animateTo(0f)
                    }
                }
            },
            onDragCancel = { coroutineScope.launch { offset.animateTo(0f) } },
        ) { change, dragAmount ->
            change.consume()
            coroutineScope.launch { offset.snapTo(offset.value + dragAmount) }
        }
    }
}
