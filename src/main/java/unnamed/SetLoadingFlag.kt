/*
 * Sets flag for the whole sync and keeps it true for at least 550 ms. The finally block clears it
 * even when syncNow throws.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun setLoadingFlag(
    syncManager: SyncManager,
    flag: MutableState<Boolean>
) {
    flag.value = true
    val started = System.currentTimeMillis()
    try {
        syncManager.syncNow()
        // Keep the flag set for at least minLoadingTime milliseconds.
        val elapsed = System.currentTimeMillis() - started
        val minLoadingTime = 550L
        // A sync taking 200 ms waits a further 350 ms.
        if (elapsed < minLoadingTime) delay(minLoadingTime - elapsed)
    } finally {
        flag.value = false
    }
}
