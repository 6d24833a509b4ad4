package app.lansalin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The loading mark's exit, launched by LoaderAnimation.showAnimatedLoader (MailTagCoroutine's
 * loader launch, moved here so the loader builds without that group's tag write). The trailing
 * continuation argument is unused.
 */
class LoaderExitCoroutine private constructor(private val body: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    constructor(
        visible: Boolean, spin: Animatable<Float, AnimationVector1D>, reveal: Animatable<Float, AnimationVector1D>,
        finished: MutableState<Boolean>, onFinished: State<() -> Unit>, completion: Continuation<*>?,
    ) : this({ runScrollToTop(visible, spin, reveal, finished, onFinished) })

    override suspend fun invoke(scope: CoroutineScope) = body()
}

internal suspend fun runScrollToTop(
    flag: Boolean,
    scroll: Animatable<Float, AnimationVector1D>,
    scrollSecond: Animatable<Float, AnimationVector1D>,
    flagState: MutableState<Boolean>,
    action: State<() -> Unit>,
) {
    // Until the content is ready the mark plays its timeline (LansalinMarkChoreography: 8.2 s, one
    // unit a second); a ready content cancels it (this effect is keyed on the flag). Written here:
    // the launch of this intro is not in the tree, only its draw (LoaderMarkDraw) and its stop below.
    if (!flag) { scroll.animateTo(8.2f, tween(8200, easing = LinearEasing)); return }
    // coroutineScope waits for the launched stop to finish, so any running scroll animation is
    // cancelled before the snap below.
    coroutineScope {
        launch { scroll.stop() }
    }
    if (flagState.value) scroll.snapTo(8.2f)
    // With the flag set, the scroll snaps first and the animation shortens to 110 ms; otherwise it
    // takes 260 ms.
    scrollSecond.animateTo(0f, tween(if (flagState.value) 110 else 260))
    // Runs only after the animation completes; cancellation during animateTo skips it.
    action.value()
}
