/*
 * Animates the stretch animatable: variant 0 goes to 1 or 0 depending on isReverse; otherwise,
 * only when idle, it goes to stretchOffset divided by maxOverscrollPixels.
 */
package unnamed

internal suspend fun StretchOverscrollEffect.scaleAnimation(vararg variant: Byte) {
    when (variant[0].toInt()) {
        0 -> scrollState.animatable.animateTo(if (isReverse) 1f else 0f)
        else -> if (!scrollState.animatable.isRunning) {
            scrollState.animatable.animateTo(stretchOffset.value / maxOverscrollPixels)
        }
    }
}
