/*
 * Seeds the owner's state from the initial value and the motion's target, then advances a snapshot
 * built from that state through the motion under the given timeout. It stops the owner on both
 * success and cancellation, and reports whether the bound flag was raised.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun <T> collectState(
    owner: StateFlowMachine<*, *, *, T>,
    initialValue: Any,
    motion: Motion<T>,
    timeout: Long,
): CollectResult<T> {
    return try {
        owner.state.heap = owner.converter.toVector(initialValue)
        owner.valueState.setValue(motion.target)
        owner.started.setValue(true)

        // Copy of the current state
        val c = owner.state
        val initState = StateSnapshot(
            source = c.source,
            transition = c.transition.getValue(),
            heap = c.heap.deepCopy(),
            blob = c.blob,
            maxStates = Long.MIN_VALUE,
            maxDepth = c.maxDepth
        )
        val boundReached = Flag()

        // The flag is passed in here so that advancing the snapshot can mark when a bound is
        // reached.
        val context = DispatchLambda(owner, initState, boundReached)

        initState.advance(
            flowForSnapshot = motion,
            timeout = timeout,
            apply = context
        )
        val endReason = if (boundReached.reached) CollectEnd.BoundReached else CollectEnd.Finished
        owner.stop()
        CollectResult(initState, endReason)
    } catch (e: CancellationException) {
        owner.stop()
        throw e
    }
}
