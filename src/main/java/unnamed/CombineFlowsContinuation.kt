/*
 * Turns a set of per-source lists into one sorted list of NamedEntry values and emits that list to
 * a flow collector in a single suspending step. Each call to invoke makes a fresh instance bound
 * to the same specs, stores the collector and the lists in its fields, and runs invokeSuspend at
 * once. The first run of invokeSuspend tags every element with the key of the spec at the same
 * index, sorts the tagged pairs, converts them to entries and emits the result. After that, the
 * invoked flag means any later resume only finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The variant decides how list elements are read: 0 treats them as RawEntry values, and any other
 * value treats them as SourceRecord values.
 */
class CombineFlowsContinuation(
    completion: Continuation<*>?,
    private val specs: List<*>,
    private val variant: Byte,
) : SuspendLambdaBase(3, completion), SuspendFunction2 {

    /**
     * The collector and lists are set by invoke on the new instance and cleared before emitting,
     * so invokeSuspend works only from the local copies it takes at its start.
     */
    private var collector: FlowCollector<Any?>? = null
    private var lists: Array<Any?>? = null
    /**
     * Stays false until the entries have been handed to emit; a resume after that only checks the
     * result for failure.
     */
    private var invoked = false

    /**
     * Any non-zero variant is passed on as 1, and invokeSuspend handles it the same way; the
     * return is whatever the new instance's first run returns, COROUTINE_SUSPENDED included.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collectorArg: Any?, listsArg: Any?, continuation: Any?): Any? {
        val flowCollector = collectorArg as FlowCollector<Any?>?
        val flowLists = listsArg as Array<Any?>?
        return when (variant) {
            0.toByte() -> CombineFlowsContinuation(continuation as Continuation<*>?, specs, 0).apply {
                collector = flowCollector
                lists = flowLists
            }.invokeSuspend(
                Unit,
            )
            else -> CombineFlowsContinuation(continuation as Continuation<*>?, specs, 1).apply {
                collector = flowCollector
                lists = flowLists
            }.invokeSuspend(
                Unit,
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val flowCollector = collector
        val listsLocal = lists
        return when (invoked) {
            false -> {
                ResultKt.throwOnFailure(result)

                @Suppress("UNCHECKED_CAST")
                val sourceLists = listsLocal as Array<List<Any?>>?

                // Each list belongs to the spec at the same index; variant 0 holds RawEntry values, variant 1 SourceRecord values.
                @Suppress("UNCHECKED_CAST")
                val entries =
                    when (variant) {
                        // The range 0..lastIndex is empty when there are no specs, which gives an
                        // empty list to emit; sourceLists must be non-null and hold a list at
                        // every spec index. With keys a and b and lists [x] and [y, z], the pairs
                        // before sorting are (a,x), (b,y), (b,z).
                        0.toByte() ->
                            (0..specs.lastIndex)
                                .flatMap { idx ->
                                    (sourceLists!![idx] as Iterable<RawEntry>).map { value ->
                                        ((specs[idx] as SourceSpec).key to value)
                                    }
                                }
                                .sortedWith(PairComparator(23))
                                .map { (key, value) ->
                                    NamedEntry(
                                        key,
                                        EntryValue(
                                            EmailMapper.convert(value.item),
                                            value.count,
                                            value.active,
                                        ),
                                    )
                                }

                        else ->
                            (0..specs.lastIndex)
                                .flatMap { idx ->
                                    (sourceLists!![idx] as Iterable<SourceRecord>).map { value ->
                                        ((specs[idx] as SourceSpec).key to value)
                                    }
                                }
                                .sortedWith(PairComparator(24))
                                .map { (key, value) ->
                                    NamedEntry(
                                        key,
                                        EntryValue(
                                            EmailMapper.convert(value),
                                            1,
                                            !value.inactive,
                                        ),
                                    )
                                }
                    }
                // The fields are released and invoked is set before emit, because a suspended emit
                // resumes this object and must land in the finished branch.
                collector = null
                lists = null
                invoked = true
                // The collector must be non-null; COROUTINE_SUSPENDED is passed up when emit
                // suspends, and otherwise the step ends with Unit.
                if (flowCollector!!.emit(entries, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }

            // This branch is reached by resuming after a suspended emit, and a failed emit result
            // is rethrown here.
            true -> {
                ResultKt.throwOnFailure(result)
                Unit
            }

            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
