/*
 * Turns entry history into samples for two axis trackers and a dispatched velocity. shouldRefresh
 * is the producer: it negates the packed offsets of the first change's history and current
 * position, then offers the non-zero ones to pendingEvents. trackRoute is the consumer: it feeds
 * its own bounds and everything drained from pendingEvents into the x and y trackers of metadata,
 * runs a TrackStepBlock on the merged bounds, then packs both tracker velocities and dispatches
 * them to target. The frame label lets trackRoute resume after either suspension.
 */
package unnamed

public class RouteTracker(executor: Executor2, callback: Callback, clock: Clock) : TrackerBase(executor, callback, clock) {

    public var viewport: TrackingJob? = null

    /**
     * Written by shouldRefresh and drained through collectBounds inside trackRoute. Its capacity
     * argument is Int.MAX_VALUE.
     */
    public val pendingEvents: EventChannel = Coroutines.channel(Int.MAX_VALUE, 6, null)

    public companion object {
        /** Merges every event the channel yields into one; null when it yields none. */
        @JvmStatic
        public fun collectBounds(ju: EventChannel): MergeableStats? {
            val poll = ChannelPoll(ju, 1)
            var collected: MergeableStats? = null
            val iterator = Sequences.iterator(PollSequenceBlock(poll, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as MergeableStats
                // The first value is kept as is and each later one is merged into the running
                // value, so events a, b, c give a.merge(b).merge(c).
                if (collected != null) {
                    next = collected.merge(next)
                }
                collected = next
            }
            return collected
        }
    }

    public override fun trackRoute(dataStore: Executor2, entryBounds: MergeableStats, b: Continuation2): Any? {
        // Reuse the caller's frame when it is resuming this call, otherwise start a new one.
        val frame: TrackRouteContinuation =
            if (b is TrackRouteContinuation && (b.label and Int.MIN_VALUE) != 0) {
                // Clearing the sign bit leaves the plain label that the when below dispatches on.
                b.label -= Int.MIN_VALUE
                b
            } else {
                TrackRouteContinuation(this, b)
            }
        val result = frame.result
        val e: MetadataStore = metadata
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Holds the bounds in a ref so the step block receives the value after any merge
                // below.
                val bounds = ValueRef()
                bounds.value = entryBounds
                val time = entryBounds.time
                val delta = entryBounds.delta
                // The delta packs two floats: x in the high 32 bits, y in the low 32 bits.
                (e.xTracker as AxisTracker).addSample(Float.fromBits((delta shr 32).toInt()), time)
                (e.yTracker as AxisTracker).addSample(Float.fromBits((delta and 0xffffffffL).toInt()), time)
                // Pending events are sampled into both trackers as well, and merged into the
                // bounds the step block gets.
                val bounds2: MergeableStats? = collectBounds(pendingEvents)
                if (bounds2 != null) {
                    val time2 = bounds2.time
                    val delta2 = bounds2.delta
                    (e.xTracker as AxisTracker).addSample(Float.fromBits((delta2 shr 32).toInt()), time2)
                    (e.yTracker as AxisTracker).addSample(Float.fromBits((delta2 and 0xffffffffL).toInt()), time2)
                    bounds.value = (bounds.value as MergeableStats).merge(bounds2)
                }
                val block = TrackStepBlock(this, dataStore, bounds, null, 15)
                // Label 1 lets a resumed call skip sampling and go straight to the velocity step
                // after the when.
                frame.label = 1
                if (runBlock(block, frame) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reads a velocity from each tracker, each with Float.MAX_VALUE as argument, and packs the
        // two into one Long for Duration2.
        val coords: Long = ItemStorage.packCoordinates(
            (e.xTracker as AxisTracker).velocity(Float.MAX_VALUE),
            (e.yTracker as AxisTracker).velocity(Float.MAX_VALUE),
        )
        val velocity = Duration2(coords)
        // Label 2 makes a resume after dispatch return Unit at once.
        frame.label = 2
        if (target.dispatch(velocity, frame) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Looks only at the first change. The result is true when any offer is accepted or when force
     * is set.
     */
    public override fun shouldRefresh(eu: EntryBounds): Boolean {
        var shouldRefresh: Boolean
        val dataStore = CollectionUtils.firstOrNull(eu.changes) as EntryRecord?
        if (dataStore != null) {
            val history = dataStore.history()
            val size: Int = history.size
            shouldRefresh = false
            val events = pendingEvents
            val executor = this.executor
            var i: Int = 0
            while (i < size) {
                val it = history[i] as HistoricalEntry
                // Flips the sign bits of both packed floats, negating the pair.
                val coordKey: Long = it.offset xor 0x8000000080000000UL.toLong()
                // A sample whose converted value is 0.0f is skipped.
                if (executor.toFloat(executor.reverseIfNeeded(coordKey)) != 0.0f) {
                    // An offer that returns FailedResult was not queued and does not count toward
                    // the result.
                    if (events.offer(MergeableStats(coordKey, it.time, false)) !is FailedResult) {
                        shouldRefresh = true
                    }
                }
                i++
            }
            val coordKey2: Long = dataStore.offset xor 0x8000000080000000UL.toLong()
            // With type 12, the current position is offered even when its value converts to 0.0f,
            // and the flag on that event is set.
            val shouldRefreshByFreshness: Boolean = eu.type == 12
            if (executor.toFloat(executor.reverseIfNeeded(coordKey2)) != 0.0f || shouldRefreshByFreshness) {
                if (events.offer(MergeableStats(coordKey2, dataStore.time, shouldRefreshByFreshness)) !is FailedResult) {
                    shouldRefresh = true
                }
            }
        } else {
            shouldRefresh = false
        }
        return shouldRefresh || this.force
    }
}
