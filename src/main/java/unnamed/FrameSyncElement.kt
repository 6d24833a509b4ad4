/*
 * Supplies frame timing to suspended callers as a ContextElement registered under
 * StateEqualityPolicy.Key. Each constructor fixes kind, owner and state together, and await casts
 * owner and state according to kind, so the three fields must always match. In kind 0 a shared
 * FrameSyncState can merge many waiters into one Choreographer callback. Kind 1 hands requests to
 * a ContactStore queue. Kind 2 holds callers at a FrameGate and then forwards them to the wrapped
 * element.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock element. [kind] selects the strategy: 0 posts to a [Choreographer],
 * 1 enqueues on a [ContactStore], 2 waits on a [FrameGate] and then delegates to another element.
 */
class FrameSyncElement : ContextElement {
    override val key: ContextKey
        get() = StateEqualityPolicy.Key

    /**
     * Chosen only by the constructor, and never changed afterwards.
     */
    val kind: Byte
    /**
     * A Choreographer for kind 0, a FrameSource for kind 1, or the wrapped FrameSyncElement for
     * kind 2.
     */
    val owner: Any?
    val state: Any?

    constructor(other: FrameSyncElement) {
        // The wrapped element receives each request once this element's new gate lets callers
        // through.
        kind = 2
        owner = other
        state = FrameGate()
    }

    constructor(source: FrameSource) {
        kind = 1
        owner = source
        state = ContactStore(0)
    }

    constructor(
        choreographer: Choreographer,
        frameState: FrameSyncState,
    ) {
        kind = 0
        owner = choreographer
        state = frameState
    }

    /**
     * Suspends until the next frame and returns the result of [block], which is called with the
     * frame time in nanoseconds.
     */
    override suspend fun await(block: (Long) -> Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val frameState = state as FrameSyncState
                suspendCancellableCoroutine<Any?> { cont ->
                    val callback = FrameCallback(cont, this, block)
                    // When the state belongs to this element's Choreographer, callbacks are
                    // batched. Every waiter is added to callbacks, but only the first waiter posts
                    // frameCallback, and the posted flag under lock prevents a second post.
                    if (frameState.choreographer == owner as Choreographer) {
                        synchronized(frameState.lock) {
                            frameState.callbacks.add(callback)
                            if (!frameState.posted) {
                                frameState.posted = true
                                frameState.choreographer.postFrameCallback(frameState.frameCallback)
                            }
                        }
                        // A cancelled waiter is removed from the batch so that it is not resumed
                        // on the next frame.
                        cont.invokeOnCancellation {
                            synchronized(frameState.lock) { frameState.callbacks.remove(callback) }
                        }
                    } else {
                        (owner as Choreographer).postFrameCallback(callback)
                        cont.invokeOnCancellation { (owner as Choreographer).removeFrameCallback(callback) }
                    }
                }
            }
            1 -> {
                val store = state as ContactStore
                suspendCancellableCoroutine<Any?> { cont ->
                    val request = ContactRequest()
                    request.continuation = cont
                    request.onFrame = block
                    // drainQueue returns a handle, and disposing it on cancellation withdraws this
                    // request.
                    val handle = store.drainQueue(request, owner as FrameSource)
                    cont.invokeOnCancellation { handle.dispose() }
                }
            }
            else -> {
                // Wait until the gate is open before asking the wrapped element for a frame.
                val gate = state as FrameGate
                // isOpen is read under the gate's lock so that the check and the registration of a
                // waiter use the same lock.
                val open = synchronized(gate.lock) { gate.isOpen }
                if (!open) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(gate.lock) {
                            // The continuation waits in awaiters until it is resumed, or is
                            // removed when it is cancelled.
                            gate.awaiters.add(cont)
                        }
                        cont.invokeOnCancellation {
                            synchronized(gate.lock) { gate.awaiters.remove(cont) }
                        }
                    }
                }
                (owner as FrameSyncElement).await(block)
            }
        }
    }
}
