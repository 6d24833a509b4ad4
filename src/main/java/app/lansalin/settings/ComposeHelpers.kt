/*
 * A suspend action that writes one swipe setting on viewModel.settings, chosen by kind. The scope
 * and the continuation are not read.
 */
package app.lansalin.settings

import app.lansalin.sync.SwipeAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The swipe settings: kind 2 swipe right, 0 swipe left, 1 far swipe left. */
class ComposeHelpers(
    private val viewModel: SettingsViewModel,
    private val action: SwipeAction,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only 2 and 0 are matched explicitly, so every other kind value writes the far-left swipe
        // action.
        when (kind) {
            2 -> viewModel.settings.setSwipeRightAction(action)
            0 -> viewModel.settings.setSwipeLeftAction(action)
            else -> viewModel.settings.setSwipeLeftFarAction(action)
        }
    }
}
