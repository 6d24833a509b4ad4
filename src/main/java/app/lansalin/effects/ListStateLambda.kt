package app.lansalin.effects

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * kinds 7 and 8: ui.InboxMessageHandler's launch when a message opens in one pane (its two
 * branches): the detail slides in (to 1) on the section effect's spring (ui/InboxStateCoroutine.kt).
 */
class ListStateLambda(
    private val offset: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.animateTo(1f, spring(dampingRatio = 0.85f, stiffness = 380f))
    }
}
