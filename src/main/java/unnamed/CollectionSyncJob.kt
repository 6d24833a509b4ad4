/*
 * Runs one of three suspend bodies, chosen by kind, each written as a resumable state machine. In
 * each body, label records the step to resume at and extra carries values across suspensions. Kind
 * 0 reads a store's data, either directly or under the store's coordinator lock, and hands it to
 * the store cache. Kind 1 runs a transform inside a child update context, and kind 2 chains three
 * database reads and joins their lists. invoke creates a fresh instance per call, so label starts
 * at 0 each time.
 */
package unnamed

// One suspend body per [kind]: data store initialisation, a nested update, and a merge of three table reads.
class CollectionSyncJob : SuspendBlock, UnaryFunction {
    @JvmField
    var label: Byte = 0

    @JvmField
    val kind: Byte

    @JvmField
    val target: Any?

    @JvmField
    var extra: Any? = null

    constructor(source: ContactSource, store: DataStoreCore, completion: SuspendContinuation?) : super(1, completion) {
        kind = 0
        extra = source
        target = store
    }

    constructor(store: DataStoreCore, transform: BinaryFunction, completion: SuspendContinuation?) : super(1, completion) {
        kind = 1
        target = store
        extra = transform
    }

    constructor(worker: AccountSyncWorker, completion: SuspendContinuation?) : super(1, completion) {
        kind = 2
        target = worker
    }

    /**
     * Casts the argument to the completion, rebuilds an instance of the same kind from target and
     * extra, and starts it with Unit as the first result.
     */
    override fun invoke(p: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completion = p as SuspendContinuation
        return when (kind.toInt()) {
            0 -> CollectionSyncJob(extra as ContactSource, target as DataStoreCore, completion).invokeSuspend(unit)
            1 -> CollectionSyncJob(target as DataStoreCore, extra as BinaryFunction, completion).invokeSuspend(unit)
            else -> CollectionSyncJob(target as AccountSyncWorker, completion).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome = result
        when (kind.toInt()) {
            0 -> {
                val source = extra as ContactSource
                val store = target as DataStoreCore
                val data: DataResult
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        val read = SyncTarget(store, null, 0)
                        val tasks = source.items as List<*>?
                        if (tasks == null || tasks.isEmpty()) {
                            label = 1
                            outcome = store.readData(false, read, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            data = outcome as DataResult
                        } else {
                            val coordinator = store.coordinator()
                            val locked = SyncBatchCoroutine(store, read, source, null)
                            label = 2
                            outcome = coordinator.lock(locked, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            data = outcome as DataResult
                        }
                    }

                    // Both read paths resume here with the same DataResult, which then goes to the
                    // store cache.
                    1, 2 -> {
                        ResultChecks.throwOnFailure(outcome)
                        data = outcome as DataResult
                    }

                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return store.cache.update(data)
            }

            1 -> {
                val store = target as DataStoreCore
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // Label 0 moves straight on to label 1 with a null scope and does not
                        // suspend.
                        label = 1
                        outcome = null
                    }

                    1 -> ResultChecks.throwOnFailure(outcome)

                    2 -> {
                        ResultChecks.throwOnFailure(outcome)
                        return outcome
                    }

                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val scope = outcome as TransformScope?
                val context = callContext
                // Refuse an update started from inside another update of the same store.
                val parent = context.get(ContextKeys.UPDATING) as UpdatingMarker?
                parent?.checkNotUpdating(store)
                // The new marker takes the parent, which may be null, and this store; it is the
                // context element the transform runs under.
                val child = UpdatingMarker(parent, store)
                val transform = TransformBlock(store, extra as BinaryFunction, scope, null)
                label = 2
                // The withContext result goes straight back, including the suspended marker. On
                // resume, label 2 returns it after the failure check.
                outcome = Contexts.withContext(child, transform, this)
                return outcome
            }

            else -> {
                val worker = target as AccountSyncWorker
                // Label 3 resumes after the zone read; at that point extra already holds
                // collections plus events.
                if (label.toInt() == 3) {
                    val collected = extra as Collection<*>
                    ResultChecks.throwOnFailure(outcome)
                    return CollectionOps.plus(collected, outcome as Iterable<*>)
                }
                val first: Collection<*>
                if (label.toInt() == 2) {
                    first = extra as Collection<*>
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(outcome)
                            val collectionStore = worker.collectionStore as DavCollectionStore
                            label = 1
                            // First read. Its list becomes first and is stored in extra before the
                            // event read, so that label 2 can recover it.
                            outcome = Transaction.run(this, collectionStore.database, true, false, QueryBlock(27))
                            if (outcome === suspended) {
                                return suspended
                            }
                        }

                        1 -> ResultChecks.throwOnFailure(outcome)

                        else -> {
                            Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    first = outcome as Collection<*>
                    val eventRepository = worker.eventRepository as EventRepository
                    extra = first
                    label = 2
                    outcome = Transaction.run(this, eventRepository.database, true, false, QueryBlock(2))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Example: collections [A], events [B, C] and zones [D] are joined as
                // plus(plus([A], [B, C]), [D]), in that order.
                val merged = CollectionOps.plus(first, outcome as Iterable<*>)
                val zoneProvider = worker.zoneProvider as ZoneProvider
                extra = merged
                label = 3
                // extra is set and label moved to 3 before this call, because a suspension here
                // resumes in the label 3 branch above.
                val zones = Transaction.run(this, zoneProvider.database, true, false, ListQueryBlock(5))
                if (zones === suspended) {
                    return suspended
                }
                outcome = zones
                return CollectionOps.plus(merged, outcome as Iterable<*>)
            }
        }
    }
}
