/*
 * Animates position to targetValue. Without a target to reach, it uses a spring. Otherwise it uses
 * a tween whose length follows the distance, then calls onReached with the target if ranDone was
 * not set during the animation.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.math.abs

internal suspend fun progressAnimation(
    animateToTarget: Boolean,
    target: AnimationTarget?,
    range: Float,
    targetValue: Float,
    initialVelocity: Float,
    position: AnimatedValue,
    onReached: MutableState<(AnimationTarget) -> Unit>
) {
    if (!animateToTarget || target == null) {
        animate(
            position.currentValue(),
            targetValue,
            initialVelocity,
            spring(dampingRatio = 0.75F, stiffness = 500.0F),
            SwitchLambda(position, 21)
        )
        return
    }
    val ranDone = Flag()
    // Duration is distance divided by range, times 190 ms, clamped to 90..190; distance 50 with
    // range 100 gives 95 ms.
    animate(
        position.currentValue(),
        targetValue,
        initialVelocity,
        tween(
            (abs(targetValue - position.currentValue()) / range * 190.0F).toInt().coerceIn(90, 190),
            easing = rz0.a
        ),
        AnimationFrameAction(
            ranDone,
            range * 0.94F,
            target,
            position,
            onReached
        )
    )
    if (!ranDone.done) {
        onReached.value(target)
    }
}
