package app.lansalin.connect

import connect.SuggestionLookup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * androidx.lifecycle.MergedSuspendBlocks kind 6 (moved here; MergedSuspendBlocks keeps a delegating line) as the manual form's username effect
 * runs it (SettingsSaveCoroutines kind 2 -> [ConnectViewModel.suggestImapServers]): the IMAP/SMTP servers the address's domain
 * publishes in DNS ([SuggestionLookup]) become the view model's suggestion, keyed by the domain (tertiary);
 * quaternary is the typed address.
 */
class ServerSuggestionJob(
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = secondary as ConnectViewModel
        // Any exception from the lookup leaves the current suggestion unchanged. The
        // suggestion is keyed by the tertiary string, not by the trimmed address.
        val settings = runCatching {
            val repository = viewModel.services.mailService
            val address = (quaternary as String).trim()
            coroutineScope(
                SuggestionLookup(address, repository, null) as suspend CoroutineScope.() -> ImapEndpoints?
            )
        }.getOrNull()
        if (settings != null) {
            viewModel.pendingImport.value = ImapSuggestion(tertiary as String, settings)
        }
        Unit
    }
}
