package app.intent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * kind 5: ui.MessageSelector's launch when a message opens in one pane: the detail slides in (to 1)
 * on the spring the section effect opens it with (ui/InboxStateCoroutine.kt).
 */
class RefreshTask(
    private val offset: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.animateTo(1f, spring(dampingRatio = 0.85f, stiffness = 380f))
    }
}
