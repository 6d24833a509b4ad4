package app.lansalin.ui2

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import app.lansalin.gesture.GestureLambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class CappedFlingBehavior(
    private val scrollTarget: DecayAnimationSpec<Float>,
    private val maxVelocity: Float,
    private val threshold: Float,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Slow flings are not animated; the full velocity is returned as unconsumed.
        if (abs(initialVelocity) < threshold) {
            return initialVelocity
        }
        // With maxVelocity 8000, -12000 is clamped to -8000.
        val bounded = initialVelocity.coerceIn(-maxVelocity, maxVelocity)
        val lastValue = Ref.FloatRef()
        val remaining = Ref.FloatRef()
        remaining.element = bounded
        AnimationState(0.0f, bounded).animateDecay(
            scrollTarget,
            false,
            GestureLambda(lastValue, this, remaining, 4),
        )
        // Leftover velocity; stays the clamped value unless the gesture block updates it.
        return remaining.element
    }
}
