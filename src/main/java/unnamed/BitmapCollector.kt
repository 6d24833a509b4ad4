/*
 * Resumable emitter that walks a Source and pushes Long values into a ValueCollector, suspending
 * whenever emit does. Before each emit, invokeSuspend saves its position in state, word, words and
 * length, and on resume it reads them back, so every value goes out once and in order.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Emits the explicit values first, then every set bit of the low and high 64-bit words as an offset from the base.
class BitmapCollector(
    val source: Source,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase2(2, completion),
    Function2<ValueCollector, Continuation<Any?>?, Any?> {
    var collector: Continuation<Any?>? = null

    /**
     * Resume point: 0 before start, 1 inside the explicit values, 2 inside the low word, 3 inside
     * the high word; any other value throws.
     */
    var state: Byte = 0

    var length: Int = 0

    /**
     * Index of the last value or bit emitted, so a resume restarts at word + 1.
     */
    var word: Int = 0

    var words: LongArray? = null

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> = BitmapCollector(
        source,
        completion as Continuation<Any?>?
    ).also {
        it.collector = value as Continuation<Any?>?
    }

    override fun invoke(value: ValueCollector, completion: Continuation<Any?>?): Any? = (create(
        completion,
        value
    ) as BitmapCollector).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        val owner = source
        val high = owner.highBits
        val base = owner.base
        val low = owner.lowBits
        val label = state.toInt()
        val scope = collector
        val flowCollector: ValueCollector
        var lowStart = -1
        var highStart = -1
        when (label) {
            0, 1 -> {
                val hits: LongArray?
                val count: Int
                var next: Int
                // A null values array gives count 0 and hits null, so the loop is skipped and the
                // walk goes straight to the bits.
                if (label == 0) {
                    ResultKt.throwOnFailure(value)
                    flowCollector = scope as ValueCollector
                    hits = owner.values
                    count = hits?.size ?: 0
                    next = 0
                } else {
                    count = length
                    next = word + 1
                    hits = words
                    flowCollector = scope as ValueCollector
                    ResultKt.throwOnFailure(value)
                }
                while (hits != null && next < count) {
                    collector = scope
                    words = hits
                    word = next
                    length = count
                    state = 1
                    if (flowCollector.emit(this, hits[next]) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    next++
                }
                // A zero low word leaves lowStart at -1, so the low scan is skipped.
                if (low != 0L) {
                    lowStart = 0
                }
            }

            2 -> {
                // State 2 resumes one bit past the last one emitted, e.g. word 0 gives lowStart 1.
                lowStart = word + 1
                flowCollector = scope as ValueCollector
                ResultKt.throwOnFailure(value)
            }

            3 -> {
                highStart = word + 1
                flowCollector = scope as ValueCollector
                ResultKt.throwOnFailure(value)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (lowStart >= 0) {
            for (i in lowStart until 64) {
                if ((low and (1L shl i)) != 0L) {
                    collector = scope
                    words = null
                    word = i
                    state = 2
                    // Low bit i maps to base + i: with base 100 and low 0b101 the values 100 and
                    // 102 come out.
                    if (flowCollector.emit(this, base + i) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
        }

        // Reached from states 0 to 2 with highStart unset; a zero high word ends the walk without
        // scanning its 64 bits.
        if (highStart < 0) {
            if (high == 0L) {
                return Unit
            }
            highStart = 0
        }
        for (i2 in highStart until 64) {
            if (((1L shl i2) and high) != 0L) {
                collector = scope
                words = null
                word = i2
                state = 3
                // High bit i is offset by 64, so with base 100, bit 1 of high gives 165.
                if (flowCollector.emit(this, base + i2 + 64L) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
}
