/*
 * Runs a pointer-input block: it reads the touch slop from the PointerInputScope and hands it to a
 * SwipeGesture block, along with the Animatable, MutableIntState and MutableState it holds. The
 * call suspends inside coroutineScope until that block and anything it launches have finished.
 */
package app.intent

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import gestures.SwipeGesture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/**
 * The pointer block of PendingAccounts.SwipeToDismissItem: runs the swipe gesture on the row's
 * offset. androidx.lifecycle.MergedSuspendBlocks's kind 3, moved here so the list builds without that group's
 * other kinds.
 */
class SwipeDismissGesture(
    private val secondary: Any?,
    private val tertiary: Any?,
    private val quaternary: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        // The only branch is else, so every kind value behaves the same way.
        return when (kind) {
            else -> {
                // If the argument or any of the three held values has the wrong type, the casts
                // throw ClassCastException.
                val scope = argument as androidx.compose.ui.input.pointer.PointerInputScope
                val touchSlop = scope.viewConfiguration.touchSlop
                coroutineScope(
                    SwipeGesture(
                        scope,
                        secondary as Animatable<*, *>,
                        touchSlop,
                        tertiary as androidx.compose.runtime.MutableIntState,
                        quaternary as MutableState<Any?>,
                        null,
                    ) as suspend CoroutineScope.() -> Unit
                )
                // Unit is returned only after the gesture's scope completes.
                Unit
            }
        }
    }
}
