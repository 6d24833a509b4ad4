/*
 * Each kind is a restricted suspend body run with a PointerScope, written as a state machine in
 * which started stands in for a label and state carries the scope. create makes a fresh copy of
 * the same kind and stores the value it is given, the scope, in state; invoke then starts that
 * copy. Kind 2 does not finish: it keeps asking for the next Initial-pass event and only ever
 * returns the suspended marker.
 */
package unnamed

// Pointer input bodies: kind 0 and 1 wait for a change, kind 2 reports every event in the initial pass.
class StateFlowCollector(
    @JvmField val target: Any?,
    completion: SuspendContinuation?,
    @JvmField val kind: Byte
) : RestrictedSuspendBlock(2, completion), BinaryFunction {
    @JvmField
    var started: Boolean = false

    @JvmField
    var state: SuspendContinuation? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as PointerScope
        val completion = p2 as SuspendContinuation
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as StateFlowCollector).invokeSuspend(unit)
            1 -> (create(completion, scope) as StateFlowCollector).invokeSuspend(unit)
            else -> {
                (create(completion, scope) as StateFlowCollector).invokeSuspend(unit)
                // Kind 2 reports suspension to the caller whatever the started copy returned,
                // matching its loop that only exits suspended.
                SuspendState.COROUTINE_SUSPENDED
            }
        }
    }

    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation {
        val target = this.target
        return when (kind.toInt()) {
            0 -> {
                val copy = StateFlowCollector(target as EventPass, completion, 0)
                copy.state = value as SuspendContinuation?
                copy
            }

            1 -> {
                val copy = StateFlowCollector(target as Flag, completion, 1)
                copy.state = value as SuspendContinuation?
                copy
            }

            else -> {
                val copy = StateFlowCollector(target as UnaryFunction, completion, 2)
                copy.state = value as SuspendContinuation?
                copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val target = this.target
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var outcome = result
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = state as PointerScope
                    val pass = target as EventPass
                    started = true
                    // The collectWith result is returned unchanged, suspended marker included,
                    // both on the first run and on resume.
                    outcome = Coroutines.collectWith(scope, pass, this)
                }
                return outcome
            }

            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = state as PointerScope
                    // The scope is dropped once read, since kind 1 does not use it after
                    // collectWith.
                    state = null
                    started = true
                    outcome = Coroutines.collectWith(scope, EventPass.Main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val flag = target as Flag
                // A null change from the Main pass sets the flag to true. A non-null change leaves
                // the flag as it was and is returned.
                if (outcome as InputChange? == null) {
                    flag.value = true
                }
                return outcome
            }

            else -> {
                val scope: PointerScope
                if (started) {
                    scope = state as PointerScope
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    scope = state as PointerScope
                    state = scope
                    started = true
                    outcome = scope.awaitEvent(EventPass.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Each event calls target with the opposite of isActive. The loop continues while
                // events arrive without suspending and exits only by returning suspended.
                do {
                    val event = outcome as InputEvent
                    (target as UnaryFunction).invoke(!EventFilters.isActive(event))
                    // scope and started are set again before each wait, so a resume at any
                    // iteration takes the started branch with the scope restored.
                    state = scope
                    started = true
                    outcome = scope.awaitEvent(EventPass.Initial, this)
                } while (outcome !== suspended)
                return suspended
            }
        }
    }
}
