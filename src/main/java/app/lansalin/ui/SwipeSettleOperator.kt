/*
 * Acts as a pointer-input block: it reads the touch slop from the scope's view configuration and
 * passes it, with the caller's shared state holders, to a SwipeSettleJob, whose endless gesture
 * loop then runs until the block is cancelled.
 */
package app.lansalin.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class SwipeSettleOperator(
    private val enabled: Boolean,
    private val dismissed: MutableState<Boolean>,
    private val settleJob: MutableState<Job?>,
    private val rowWidth: MutableIntState,
    private val swipeConfig: MutableState<SwipeActions>,
    private val offset: MutableFloatState,
    private val velocityThreshold: Float,
    private val scope: CoroutineScope,
    private val onAction: MutableState<(SwipeActionType) -> Unit>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // Disabled rows return at once, so no swipe is ever tracked for them.
        if (!enabled) return

        val touchSlop = pointerScope.viewConfiguration.touchSlop
        val settle = SwipeSettleJob(
            pointerScope,
            dismissed,
            touchSlop,
            settleJob,
            rowWidth,
            swipeConfig,
            offset,
            velocityThreshold,
            scope,
            onAction,
        )
        coroutineScope { settle.breathe() }
    }
}
