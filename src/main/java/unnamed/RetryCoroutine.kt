/*
 * Builds a suspend block that runs worker.execute(); every kind value gives the same call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun RetryCoroutine(kind: Byte, worker: Worker2): suspend CoroutineScope.() -> Unit =
    when (kind) {
        0.toByte() -> { { worker.execute() } }
        else -> { { worker.execute() } }
    }
