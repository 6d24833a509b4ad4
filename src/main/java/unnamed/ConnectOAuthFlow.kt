/*
 * Runs a suspend block while holding the lock's mutex. A claim built from the priority and the
 * caller's Job is registered before it waits on the mutex. Nested finally blocks clear that claim
 * and unlock the mutex even when the block throws.
 */
package unnamed

import app.lansalin.R
import app.lansalin.core.jmap.DeviceAuthorization
import app.lansalin.core.jmap.OAuthMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MutexGuardedRun(
    private val priority: MutationPriority,
    private val mutatorLock: MutatorLock,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?,
) {
    suspend fun runWorker(coroutineScope: CoroutineScope): Any? {
        // Throws a NullPointerException when the scope's context carries no Job.
        val claim = MutationClaim(priority, coroutineScope.coroutineContext[Job]!!)
        mutatorLock.claim(claim)
        val mutex = mutatorLock.mutex
        mutex.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // Only clear the slot if no newer claim replaced this one
                mutatorLock.current.compareAndSet(claim, null)
            }
        } finally {
            mutex.unlock()
        }
    }
}
