/*
 * Routes each emitted value through one of several collector behaviours, chosen by the integer
 * state fixed at construction, using three untyped slots (next, input, extra) whose meaning
 * depends on that state. Each constructor sets state and fills the slots, and emit casts the slots
 * back to the types its branch expects. The branches cover pairing a list with two strings,
 * mapping a stored name to a SessionState, updating Compose state, dropping leading values,
 * handing off to another context, and emitting a computed database result.
 */
package app.agenda

import app.session.SessionPreferences
import app.lansalin.sync.SessionState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector whose behaviour is selected by [state]. */
class PipelineCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit: 0 to 5 each have their own case, and any other value takes the
     * final else branch.
     */
    val state: Int
    val next: Any?
    val input: Any?
    val extra: Any?

    constructor(input: Ref.BooleanRef, next: FlowCollector<Any?>, extra: suspend (Any?) -> Boolean) {
        // Drop-while setup: input is the shared flag that records when the first value has passed
        // the predicate held in extra.
        state = 4
        this.input = input
        this.next = next
        this.extra = extra
    }

    override suspend fun emit(value: Any?) {
        when (state) {
            0 -> {
                // Wraps the list as Triple(input, extra, list) and forwards it downstream.
                val value = (value as List<*>)
                val target = (next as FlowCollector<Any?>)
                target.emit(Triple(input as String, extra as String, value))
            }
            1 -> {
                // The result of c for the key in input is parsed with SessionState.valueOf; a null
                // result or a name valueOf rejects both fall back to the default held in extra.
                val value = ((value as androidx.datastore.preferences.core.Preferences).c(input as androidx.datastore.preferences.core.Preferences.Key<String>) as String?)?.let {
                    runCatching { SessionState.valueOf(it) }.getOrDefault(extra as SessionState)
                } ?: (extra as SessionState)
                (next as FlowCollector<Any?>).emit(value)
            }
            2 -> {
                val value = (value as b.b_2)
                val collect = (next as androidx.compose.runtime.MutableState<List<*>>)
                val inject = (input as androidx.compose.runtime.MutableState<Boolean>)
                val multi = (extra as androidx.compose.runtime.MutableFloatState)
                // The flag and the float state change only when the list in next holds at least
                // two entries.
                if (collect.value.size > 1) {
                    inject.value = true
                    multi.i(value.c)
                }
            }
            3 -> {
                val value = (value as Boolean)
                val data = input as androidx.compose.animation.core.Transition

                (next as u0.f1_2<Boolean>).value = if (value) ((extra as androidx.compose.runtime.MutableState<*>).value as (Any?, Any?) -> Any?)(data.a.e(), data.d.value) as Boolean else false
            }
            4 -> {
                val emit = next as FlowCollector<Any?>

                val matched = input as Ref.BooleanRef
                // Once the flag is set, every later value passes straight through and the
                // predicate is not called again. Example with a predicate of x < 3 and values 1,
                // 2, 5, 1: 1 and 2 are dropped, 5 sets the flag and is emitted, and the final 1 is
                // emitted too.
                if (matched.element) {
                    emit.emit(value)
                    return
                }

                val collect = extra as suspend (Any?) -> Boolean
                val detect = collect(value)
                if (detect) {
                    return // still dropping
                }
                matched.element = true
                emit.emit(value)
            }
            5 -> {
                val target = next as CoroutineContext
                val source = input
                val flow = extra as suspend (Any?) -> Unit
                // Passes the context, the value, the input computed at construction and the
                // emitting lambda to b.
                u8.c_2.b(target, value, source, flow)
            }
            else -> {
                val target = next as FlowCollector<Any?>
                val i = input as androidx.room.RoomDatabase
                val flow = extra as (Any?) -> Any?
                val value = z4.i_2.q(flow, i, true, false)
                target.emit(value)
            }
        }
    }

    /**
     * Generic form: the arguments come in the order next, input, extra, state, which differs from
     * the order the fields are declared in.
     */
    constructor(next: Any?, input: Any?, extra: Any?, state: Int) {
        this.state = state
        this.next = next
        this.input = input
        this.extra = extra
    }

    constructor(next: FlowCollector<Any?>, input: androidx.datastore.preferences.core.Preferences.Key<String>, extra: SessionState, preferences: SessionPreferences) {
        state = 1
        this.next = next
        this.input = input
        this.extra = extra
    }

    /**
     * State 5 setup: downstream's emit is wrapped in a suspend lambda, and input is derived once
     * from the context.
     */
    constructor(downstream: FlowCollector<Any?>, next: CoroutineContext) {
        state = 5
        this.next = next
        input = v8.b_2.m(next)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        extra = emitRef
    }
}
