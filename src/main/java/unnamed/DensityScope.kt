/*
 * Serves as both a layout scope, delegating to the node, and a continuation wrapping another one.
 * awaitEvent parks a cancellable continuation and records the requested direction. runWithTimeout
 * starts a timer in the node's coroutine scope that fails that parked wait with CancelException.
 * runWithTimeoutOrNull turns that exception into null. On resume, the scope removes itself from
 * the node's handlers under the node's lock, then resumes the wrapped continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityScope<R>(
    private val node: ContentNode,
    private val scope: Continuation<R>,
) : LayoutTransitionScope by node, Continuation<R> {
    var awaiting: CancellableContinuation<Any?>? = null
    var layoutDirection: LayoutDirection = LayoutDirection.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun awaitEvent(direction: LayoutDirection): Any? =
        suspendCancellableCoroutine { continuation ->
            layoutDirection = direction
            awaiting = continuation
        }

    /**
     * Half of the amount by which the minimum touch size exceeds the node's size on each axis,
     * packed as two floats.
     */
    fun computeCenterOffset(): Long {
        val minimumSize = node.toPixelSize(requireHost(node).viewSettings.minimumTouchSize)
        val size = node.size
        // The minimum size halves are read as float bits, while the node size halves are read as
        // integers. With a minimum width of 48 and a width of 40, dx is 4. A node larger than the
        // minimum is clamped to 0.
        val dx = Math.max(0f, Float.fromBits((minimumSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val dy = Math.max(0f, Float.fromBits((minimumSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }

    fun viewSettings() = requireHost(node).viewSettings

    override fun resumeWith(result: Result<R>) {
        synchronized(node.lock) {
            // Removal happens under the node's lock and before resuming, so the node stops
            // tracking this scope before the caller continues.
            node.handlers.remove(this)
        }
        scope.resumeWith(result)
    }

    suspend fun <T> runWithTimeout(timeoutMillis: Long, block: suspend DensityScope<R>.() -> T): T {
        // A zero or negative timeout fails any pending wait at once, before the timer is launched.
        if (timeoutMillis <= 0L) {
            awaiting?.resumeWithException(CancelException(timeoutMillis))
        }
        // Fails the pending wait once the time is up.
        val job = node.coroutineScope.launch {
            delay(timeoutMillis)
            awaiting?.resumeWithException(CancelException(timeoutMillis))
        }
        try {
            return block()
        } finally {
            // Cancelling the timer once the block ends keeps it from failing a later, unrelated
            // wait.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <T> runWithTimeoutOrNull(timeoutMillis: Long, block: suspend DensityScope<R>.() -> T): T? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (e: CancelException) {
            null
        }
    }
}
