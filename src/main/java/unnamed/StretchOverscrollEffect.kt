/*
 * Drives a stretch overscroll from nested-scroll deltas. The vertical part of each delta is added
 * to flingOffset, which never goes below zero. Half of flingOffset becomes stretchOffset, and past
 * the pixel limit derived from maxStretch it grows more slowly. applyToFling starts an animation
 * of scrollState.animatable to 1 that pins both offsets at the limit, while onRelease and the
 * fling settle animate it to 0 and reset both offsets. Scroll and fling input is handled only when
 * the effect is enabled, source is 1 and the animatable is not already running.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

// ── StretchOverscrollEffect ──────────────────────────────────────────────────

class StretchOverscrollEffect(
    var isReverse: Boolean,
    var flingHelper: Action,
    var isEnabled: Boolean,
    var scrollState: OverscrollState,
    var maxStretch: Float
    ) : OverscrollEffectBase(), ScrollConnection {


    private val stretchAnimatable = Bridge(this, null)
    private val stretchOffset = AnimatableFloat(0f)
    private val flingOffset = AnimatableFloat(0f)

    /**
     * This reports false whatever the current offsets are.
     */
    override fun isInProgress(): Boolean = false
    override fun onRelease() {
        delegate(stretchAnimatable)

        scope.launch { animateStretchToZero() }

        // The stretch is set immediately while the launched animation runs, and
        // animateStretchToZero resets it to 0 when the animation ends.
        setStretchOffset(if (isReverse) maxOverscrollPixels().toFloat() else 0f)
    }

    override fun applyToFling(source: Int, consumed: Long, available: Long): Long {
        // When any condition fails, nothing is consumed and 0 is returned.
        return if (!scrollState.animatable.isRunning && isEnabled && source == 1) {
            val offset = applyFlingStretch(available)

            scope.launch { animateStretchToOne() }
            offset
        } else 0L
    }

    private suspend fun animateStretchToZero() {
        try {
            scrollState.animatable.animateTo(0f)
        } finally {
            setFlingOffset(0f)
            setStretchOffset(0f)
        }
    }

    private suspend fun animateStretchToOne() {
        try {
            scrollState.animatable.animateTo(1f)
        } finally {
            // The offsets are pinned only while the effect is still attached.
            if (isAttached) {
                setFlingOffset(maxOverscrollPixels().toFloat())
                setStretchOffset(maxOverscrollPixels().toFloat())
            }
        }
    }

    private fun applyFlingStretch(velocity: Long): Long {
        // The vertical component sits in the low 32 bits of the packed offset.
        val velocityFloat = Float.fromBits((velocity and 0xffffffffL).toInt())
        if (!isReverse) {
            // For example, a flingOffset of 10 plus a delta of -15 floors to 0, so remaining is
            // -10 and only that much counts as consumed.
            var offset = flingOffset.value + velocityFloat
            if (offset < 0) offset = 0.0f
            val remaining = offset - flingOffset.value
            setFlingOffset(offset)
            val overscroll = flingOffset.value * 0.5f
            val stretch =
                if (overscroll <= maxOverscrollPixels()) {
                    overscroll
                } else {
                    // Beyond the maximum the stretch keeps growing with diminishing returns.
                    val f = (abs(overscroll / maxOverscrollPixels()) - 1.0f).coerceIn(
                        0.0f,
                        2.0f
                    )
                    maxOverscrollPixels() +
                            maxOverscrollPixels() * (f - (f.toDouble()
                        .pow(2.0) /4.0f).toFloat())
                }
            setStretchOffset(stretch)
            // The consumed amount goes back in the low 32 bits with zero x, which is the same
            // packing used when reading the delta.
            return remaining.toRawBits().toLong() and 0xffffffffL
        }
        // In reverse mode nothing is consumed and neither offset changes.
        return 0L
    }

    private fun maxOverscrollPixels(): Int = (density(this).dimension.toPx(maxStretch))

    private suspend fun releaseAfterFling(velocity: Float): Float {
        if (isReverse) {
            return 0f
        } else {
            // flingHelper runs when the stretch would exceed the limit at the moment of release.
            if (flingOffset.value * 0.5f > maxOverscrollPixels()) {
                flingHelper.run()
            }
            var initialVelocity = velocity

            // The velocity returned is zero when nothing was stretched or when the velocity is
            // negative; otherwise the original value is returned.
            if (flingOffset.value == 0f || velocity < 0f) {
                initialVelocity = 0f
            }

            // The value is returned only after the animation to 0 completes, and the offsets are
            // zeroed afterwards.
            return animateStretchToZero().let { initialVelocity }.also {
                setFlingOffset(0f)
            }
        }
    }

    private fun setFlingOffset(f: Float) {
        flingOffset.set(f)
    }

    private fun setStretchOffset(f: Float) {
        stretchOffset.set(f)
    }

    override suspend fun applyToFlingSuspend(velocity: Velocity): Velocity {
        val v = velocity.y
        // The x velocity is dropped, so the result carries only the remaining y velocity.
        val remaining = releaseAfterFling(v)
        return Velocity(0f, remaining)
    }

    override fun applyToScroll(source: Int, offset1: Long): Long {
        return if (!scrollState.animatable.isRunning && isEnabled && source == 1) {
            // Only negative vertical deltas are applied here, and they can only shrink flingOffset
            // toward zero.
            if (Float.fromBits((offset1 and 0xffffffffL).toInt()) < 0f) {
                applyFlingStretch(offset1)
            } else 0L
        } else 0L
    }
}
