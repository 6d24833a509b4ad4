/*
 * Runs a read, transform and write cycle as a resumable state machine. Label 1 awaits the read,
 * label 3 awaits the transform run under callerContext, and label 4 awaits the write. snapshot
 * holds the read result across suspensions, and value holds the transformed value while the write
 * is pending.
 */
package unnamed

// Reads the current data, applies the transform in the caller's context and writes the result if it changed.
class DataStoreWriter(
    @JvmField val store: DataStoreCore,
    @JvmField val callerContext: CallContext,
    @JvmField val block: BinaryFunction,
    completion: SuspendContinuation?
) : SuspendBlock(1, completion), UnaryFunction {
    @JvmField
    var snapshot: DataResult? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var label: Byte = 0

    override fun invoke(p: Any?): Any? {
        val completion = p as SuspendContinuation
        return DataStoreWriter(store, callerContext, block, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val store = this.store
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome = result
        val current: DataResult
        when (label.toInt()) {
            4 -> {
                val written = value
                ResultChecks.throwOnFailure(outcome)
                return written
            }

            3 -> {
                current = snapshot as DataResult
                ResultChecks.throwOnFailure(outcome)
            }

            0, 1, 2 -> {
                if (label.toInt() == 2) {
                    current = snapshot as DataResult
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    if (label.toInt() == 0) {
                        ResultChecks.throwOnFailure(outcome)
                        // The read is passed true. If it suspends, label 1 resumes here with the
                        // DataResult.
                        val read = SyncTarget(store, null, 3)
                        label = 1
                        outcome = store.readData(true, read, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                    }
                    current = outcome as DataResult
                    snapshot = current
                    label = 2
                    outcome = null
                }
                val scope = outcome as TransformScope?
                val transform = TransformBlock(this.store, scope, block, current, null)
                snapshot = current
                label = 3
                outcome = Contexts.withContext(callerContext, transform, this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val stored = current.value
        // Guards against in-place mutation: the stored value's current hash, taken as 0 for null,
        // must still equal the hash kept in the DataResult, otherwise fail is called. Example: a
        // list read with hash 5 whose contents were later altered now hashes differently and
        // fails.
        if ((stored?.hashCode() ?: 0) == current.hash) {
            // An equal result skips the write and is returned as is; only a changed value is
            // written.
            if (!Equality.areEqual(current.value, outcome)) {
                // snapshot is cleared and the new value saved before the write, so that label 4
                // can return it after resuming.
                snapshot = null
                value = outcome
                label = 4
                if (store.writeData(outcome, true, this) === suspended) {
                    return suspended
                }
            }
            return outcome
        }
        Preconditions.fail("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        return null
    }
}
