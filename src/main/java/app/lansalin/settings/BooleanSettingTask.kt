/*
 * Writes one on/off value into the view model's settings when the suspend function runs. The kind
 * chosen at construction selects which setter receives the value. The scope argument and the
 * continuation are not used.
 */
package app.lansalin.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** SettingsViewModel's on/off settings, one SessionState setter per kind (DispatchingCallback launches them). */
class BooleanSettingTask(
    private val viewModel: SettingsViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads viewModel.settings on each call, so the value goes to whatever settings object the
     * view model holds at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settings
        // Each listed kind calls exactly one setter; any kind outside these cases throws
        // IllegalStateException instead of silently ignoring the value.
        when (kind) {
            0 -> settings.setBlockRemoteImages(value)
            2 -> settings.setConfirmLinks(value)
            3 -> settings.setContactSuggestions(value)
            4 -> settings.setConversationView(value)
            5 -> settings.setMarkReadOnArchive(value)
            6 -> settings.setMarkReadOnDelete(value)
            7 -> settings.setMarkReadOnMove(value)
            8 -> settings.setMarkReadOnOpen(value)
            9 -> settings.setQuietHoursEnabled(value)
            10 -> settings.setSignatureDelimiter(value)
            11 -> settings.setSignatureOnReplies(value)
            12 -> settings.setStripTrackingParams(value)
            13 -> settings.setSystemAccountMirror(value)
            14 -> settings.setUnarchiveOnReply(value)
            else -> throw IllegalStateException("BooleanSettingTask: no body for kind $kind")
        }
    }
}
