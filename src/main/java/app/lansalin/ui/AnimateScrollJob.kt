/*
 * Animates the swipe offset in scrollState toward targetValue. Without auto mode or an action, a
 * spring runs and SwipeOffsetStep receives each frame. Otherwise a tween whose length scales with
 * distance runs, with SwipeSettleBlock receiving each frame and sharing a flag; the action runs
 * afterwards only if that flag is still unset.
 */
package app.lansalin.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.math.abs

suspend fun animateScroll(
    autoMode: Boolean,
    action: SwipeActionType?,
    maxWidthPx: Float,
    targetValue: Float,
    initialVelocity: Float,
    scrollState: MutableFloatState,
    onStep: MutableState<(SwipeActionType) -> Unit>,
) {
    if (!autoMode || action == null) {
        // Spring with damping ratio 0.75 and stiffness 500, starting from the current offset.
        animate(
            scrollState.floatValue,
            targetValue,
            initialVelocity,
            spring(0.75f, 500.0f),
            SwipeOffsetStep(scrollState) as (Float, Float) -> Unit,
        )
    } else {
        // Shared with SwipeSettleBlock.
        val rowAnimation = Ref.BooleanRef()
        val position = scrollState.floatValue
        val top = scrollState.floatValue
        val to = targetValue
        // Duration scales with the remaining distance, between 90 and 190 ms.
        val duration = (190f * (abs(targetValue - top) / maxWidthPx)).toInt().coerceIn(90, 190)
        // The threshold is 0.94 of the width; a 400 px width gives 376 px.
        val after = SwipeSettleBlock(rowAnimation, maxWidthPx * 0.94f, action, scrollState, onStep)
        // A 200 px distance on a 400 px width gives 95 ms.
        animate(
            position,
            to,
            initialVelocity,
            tween(duration, easing = androidx.compose.animation.core.FastOutSlowInEasing),
            after,
        )
        // If the settle block never set the flag during the animation, the action is invoked here
        // once the animation ends.
        if (!rowAnimation.element) {
            onStep.value.invoke(action)
        }
    }
}
