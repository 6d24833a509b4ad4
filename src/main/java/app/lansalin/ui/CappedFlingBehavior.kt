/*
 * Limits how hard a fling can scroll. Flings slower than threshold return their velocity
 * untouched. Faster ones are clamped to ±maxVelocity and drive a decay animation that scrolls step
 * by step. The animation ends when it decays out or an edge stops the scroll, and the velocity it
 * had left is returned.
 */
package app.lansalin.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class CappedFlingBehavior(
    private val scrollTarget: DecayAnimationSpec<Float>,
    private val maxVelocity: Float,
    private val threshold: Float,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // A fling below the threshold scrolls nothing and hands back its whole velocity as
        // unconsumed.
        if (abs(initialVelocity) < threshold) {
            return initialVelocity
        }
        // For example, a maxVelocity of 8000 turns -12000 into -8000.
        val bounded = initialVelocity.coerceIn(-maxVelocity, maxVelocity)
        val lastValue = Ref.FloatRef()
        val remaining = Ref.FloatRef()
        remaining.element = bounded
        AnimationState(0.0f, bounded).animateDecay(
            scrollTarget,
            false,
        ) {
            // Scrolls by the step's delta and keeps the velocity left; stops once the scroll
            // consumes noticeably less than the step (an edge was reached).
            val delta = value - lastValue.element
            val consumed = scrollBy(delta)
            lastValue.element = value
            remaining.element = velocity
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return remaining.element
    }
}
