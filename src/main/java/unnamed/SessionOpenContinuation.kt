/*
 * Opens a session from config and either hands it to the holder or records the failure in state.
 * Cancellation is rethrown rather than shown as an error. On failure the session state is cleared,
 * the failing config is kept, and the message falls back to fallbackMessage when the exception has
 * none.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

internal class SessionOpenContinuation(
    private val holder: SessionHolder,
    private val factory: SessionFactory,
    private val config: SessionConfig,
    private val fallbackMessage: String,
    private val sessionState: MutableState<Session?>,
    private val failedConfigState: MutableState<SessionConfig?>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val result = runCatching { factory.open(config) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null) {
            sessionState.value = null
            failedConfigState.value = config
            errorState.value = error.message ?: fallbackMessage
            return
        }
        val session = result.getOrThrow()
        // disposed is checked only after open returns, so a holder disposed meanwhile does not
        // receive the session.
        if (!holder.disposed) {
            holder.session = session
            return
        }
        // The owner is already gone, so the new session is released right away
        session.close()
    }
}
