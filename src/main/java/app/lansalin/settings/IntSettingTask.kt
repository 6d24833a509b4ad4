package app.lansalin.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Quiet hours start (kind 1) and end (kind 0), in minutes of the day. */
class IntSettingTask(
    private val viewModel: SettingsViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) viewModel.settings.setQuietHoursStart(value) else viewModel.settings.setQuietHoursEnd(value)
    }
}
