package app.intent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * kind 6: ui.MessageSelectHandler's launch when a folder's message opens in one pane (the twin of
 * MailScreens' FolderMessageHandler): the detail slides in (to 1) on the section effect's spring
 * (ui/InboxStateCoroutine.kt), as RefreshTask 5 does for the inbox.
 */
class ScrollToTop(
    private val offset: Animatable<Float, AnimationVector1D>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offset.animateTo(1f, spring(dampingRatio = 0.85f, stiffness = 380f))
    }
}
