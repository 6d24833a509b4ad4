package app.lansalin.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * LoaderAnimation.showAnimatedLoader's pointerInput block: while the mark covers the screen, taps
 * are consumed so they don't reach the app underneath. The captured finished state is unused.
 */
class LoaderTapBlock(@Suppress("UNUSED_PARAMETER") finished: MutableState<*>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = runConsumeTaps(scope)
}

internal suspend fun runConsumeTaps(source: PointerInputScope) {
    // An empty onTap still consumes taps, so they do not reach elements underneath.
    source.detectTapGestures(onTap = {})
}
