/*
 * Calls a suspend function target with arguments taken from invoke, then emits the target's result
 * to a flow collector. invoke builds a fresh instance for the same target and variant, stores the
 * collector and the arguments, and starts invokeSuspend. The variant fixes the target's arity: 0
 * passes one value; 1, 2 and 3 spread three, four and five array elements; any other value spreads
 * two. resumeState tracks progress, so a resume after the target suspends goes on to emit, and a
 * resume after emit suspends ends with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallContinuation2 : SuspendLambdaBase, SuspendFunction2 {

    private val target: FunctionTarget
    private val variant: Byte

    /**
     * Set by invoke on the new instance and cleared at the first step, while savedCollector keeps
     * the collector across the target's suspension.
     */
    private var collector: FlowCollector<Any?>? = null
    private var savedArgs: Any? = null
    private var savedCollector: FlowCollector<Any?>? = null
    private var resumeState: Byte = 0

    /**
     * Both constructors set the same fields and differ only in parameter order.
     */
    constructor(
        completion: Continuation<*>?,
        target: FunctionTarget,
        variant: Byte,
    ) : super(3, completion) {
        this.variant = variant
        this.target = target
    }

    constructor(
        target: FunctionTarget,
        completion: Continuation<*>?,
        variant: Byte,
    ) : super(3, completion) {
        this.variant = variant
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as FlowCollector<Any?>?
        // Variant 0 forwards a single value, the others an array of arguments.
        val args: Any? = if (variant == 0.toByte()) p2 else p2 as Array<Any?>?
        return when (variant) {
            // Variants 0 to 3 are kept as they are, and any other variant becomes 4, which
            // invokeSuspend handles in its else branch.
            0.toByte() ->
                SuspendCallContinuation2(
                    target as SuspendFunction1,
                    p3 as Continuation<*>?,
                    0,
                )

            1.toByte() ->
                SuspendCallContinuation2(
                    p3 as Continuation<*>?,
                    target as SuspendFunction3,
                    1,
                )

            2.toByte() ->
                SuspendCallContinuation2(
                    p3 as Continuation<*>?,
                    target as SuspendFunction4,
                    2,
                )

            3.toByte() ->
                SuspendCallContinuation2(
                    p3 as Continuation<*>?,
                    target as SuspendFunction5,
                    3,
                )

            else ->
                SuspendCallContinuation2(
                    target as SuspendFunction2,
                    p3 as Continuation<*>?,
                    4,
                )
        }.also {
            it.collector = flowCollector
            it.savedArgs = args
        }.invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var collectorLocal = collector
        val argsLocal = savedArgs
        val current: Any?
        if (resumeState != 0.toByte()) {
            if (resumeState != 1.toByte()) {
                if (resumeState == 2.toByte()) {
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                error("call to 'resume' before 'invoke' with coroutine")
            }
            // This is the resume after the target suspended: the target's result arrives as
            // result, and the collector comes back from savedCollector because the collector field
            // was already cleared.
            collectorLocal = savedCollector
            ResultKt.throwOnFailure(result)
            current = result
        } else {
            ResultKt.throwOnFailure(result)
            collector = null
            savedArgs = null
            savedCollector = collectorLocal
            resumeState = 1
            current =
                when (variant) {
                    0.toByte() -> {
                        val t = target as SuspendFunction1
                        t.invoke(argsLocal, this)
                    }

                    1.toByte() -> {
                        // Each array branch reads fixed indexes, so an array shorter than the
                        // arity fails with an index error.
                        val args = argsLocal as Array<Any?>
                        val t = target as SuspendFunction3
                        t.invoke(args[0], args[1], args[2], this)
                    }

                    2.toByte() -> {
                        // With variant 2 and args [a, b, c, d], the call is target(a, b, c, d).
                        val args = argsLocal as Array<Any?>
                        val t = target as SuspendFunction4
                        t.invoke(args[0], args[1], args[2], args[3], this)
                    }

                    3.toByte() -> {
                        val args = argsLocal as Array<Any?>
                        val t = target as SuspendFunction5
                        t.invoke(args[0], args[1], args[2], args[3], args[4], this)
                    }

                    else -> {
                        val args = argsLocal as Array<Any?>
                        val t = target as SuspendFunction2
                        t.invoke(args[0], args[1], this)
                    }
                }
            if (current === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // State 2 is set before emit, so a suspended emit resumes into the branch that returns
        // Unit; the collector must be non-null here.
        collector = null
        savedArgs = null
        savedCollector = null
        resumeState = 2
        if (collectorLocal!!.emit(current, this) !== COROUTINE_SUSPENDED) return Unit
        return COROUTINE_SUSPENDED
    }
}
