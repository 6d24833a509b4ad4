package app.lansalin.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model's setImageAllowed job (kind 4; ContentResolver(viewModel, entry, allowed, null, 4) at its callers,
 * a name with no body in either build): adds the entry to the image allowlist or removes it.
 */
class ImageAllowedTask(
    private val viewModel: SettingsViewModel,
    private val entry: String,
    private val allowed: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> viewModel.settings.setImageAllowed(entry, allowed)
            else -> throw IllegalStateException("ImageAllowedTask: no body for kind $kind")
        }
    }
}
