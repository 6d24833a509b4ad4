/*
 * Runs the controller's sync while syncingState is true, holding the flag for at least 550 ms. The
 * finally block clears the flag even when sync throws or the coroutine is cancelled.
 */
package app.lansalin.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun syncDelay(
    controller: SyncController,
    syncingState: MutableState<Boolean>,
) {
    syncingState.value = true
    val start = System.currentTimeMillis()
    try {
        controller.sync()
        // Keep the syncing indicator visible for at least 550 ms.
        val elapsed = System.currentTimeMillis() - start
        if (elapsed < 550L) {
            delay(550L - elapsed)
        }
    } finally {
        syncingState.value = false
    }
}
