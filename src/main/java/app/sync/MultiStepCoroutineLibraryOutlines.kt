// Library lambda cases that R8 merged into MultiStepCoroutine.kt (Room, DataStore, Compose internals), moved
// here verbatim when the app cases were brought into the build. Not built: the real libraries run
// these bodies themselves.
import account.SystemAccountReconciler
import app.lansalin.ui.n2_2
import instance.InstanceConfig
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.RegistrationListener
import reconcile.ReconcileRequest
import registration.RegistrationService
import registry.InstanceRegistry

/**
 * Several suspending steps sharing one type; [kind] selects the step that runs
 * when the block is invoked with its argument.
 */
class MultiStepCoroutine private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * For steps that read only second, such as kind 1, whose tracker is held there.
     */
    constructor(kind: Int, second: Any?) : this(kind, null, second, null)

    /**
     * Kind 7 calls the step with scope and a value built from velocity's c.
     */
    constructor(step: suspend (w.p0_2, m1.c_2) -> Any?, scope: w.p0_2, velocity: z1.p_2) : this(7, scope, velocity, step)

    /**
     * The general form; kind 4 uses it to build a kind 3 step that holds the node in first and the
     * block in second.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second, null)

    /**
     * Kind 14 has no branch of its own and runs the else branch, which reads context from first,
     * target from second and database from extra.
     */
    constructor(context: CoroutineContext, database: u4.v_2, target: n2_2) : this(14, context, target, database)

    /**
     * Kind 4 keeps node in extra, priority in first and block in second.
     */
    constructor(node: w.m_2, priority: u.v0_2, block: suspend (Any?) -> Any?) : this(4, priority, block, node)

    constructor(logic: w.g1_2, block: suspend (w.f1_2) -> Any?) : this(6, logic, block, null)

    constructor(store: y3.x_2, transform: suspend (Any?) -> Any?) : this(12, store, transform, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // Each kind reads first, second and extra in its own way. Kinds without a case, 14 among
        // them, fall through to else.
        when (kind) {
            0 -> {
                val flow = second as Flow<Any?>
                val context = first as CoroutineContext
                // With the empty context the flow is collected in the caller's coroutine; any
                // other context is switched to through withContext first.
                if (context == EmptyCoroutineContext) {
                    flow.collect(k4.a_2(p1 as u0.f1_2<Any?>, 2))
                } else {
                    withContext(context, k4.b_2(flow, p1 as u0.f1_2<Any?>, null, 2) as suspend CoroutineScope.() -> Any?)
                }
                return Unit
            }
            1 -> {
                val connection = p1 as u4.h0_2
                // nothing to sync while the connection is inside a transaction
                if (connection.c()) {
                    return Unit
                }
                val tracker = second as u4.q0_2
                val states = tracker.h
                val syncLock = states.e
                // The sync runs under syncLock; f is true only while it runs and is reset in the
                // finally even when the connection call throws.
                syncLock.lock()
                try {
                    states.f = true
                    val stateLock = states.a
                    stateLock.lock()
                    val operations: Array<u4.j>? = try {
                        // Clearing d means a second call without new changes builds no operations.
                        if (states.d) {
                            states.d = false
                            val count = states.b.size
                            var changed = false
                            // Worked example: counts [2, 0] against previous states [false, true]
                            // give [ADD, REMOVE], and the stored states become [true, false].
                            val ops = Array(count) { index ->
                                val observed = states.b[index] > 0L
                                val observedStates = states.c
                                if (observed != observedStates[index]) {
                                    observedStates[index] = observed
                                    changed = true
                                    if (observed) u4.j.ADD else u4.j.REMOVE
                                } else {
                                    u4.j.NO_OP
                                }
                            }
                            // When nothing changed the result is null rather than an all-NO_OP
                            // array, so the connection call below is skipped.
                            if (changed) ops else null
                        } else {
                            null
                        }
                    } finally {
                        // stateLock is released before the connection call; only syncLock stays
                        // held across it.
                        stateLock.unlock()
                    }
                    try {
                        if (operations != null && operations.isNotEmpty()) {
                            connection.d(u4.g0_2.IMMEDIATE, u4.p0_2(operations, tracker, connection, null))
                        }
                    } finally {
                        states.f = false
                    }
                } finally {
                    syncLock.unlock()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as CoroutineScope
                val collector = first as FlowCollector<Any?>
                collector.emitAll((second as u8.e_2).g(scope))
                return Unit
            }
            3 -> {
                val pressed = (first as w.m_2).d
                val gestureScope = p1 as w.q0_2
                // The flag is true only while the block runs; the finally resets it even when the
                // block throws or is cancelled.
                pressed.value = true
                try {
                    (second as suspend (w.q0_2) -> Any?)(gestureScope)
                } finally {
                    pressed.value = false
                }
                return Unit
            }
            4 -> {
                val node = extra as w.m_2
                val mutex = node.c
                val target = node.b
                // Wraps the block in a kind 3 step, so the node's pressed flag covers the block's
                // run.
                val guarded = MultiStepCoroutine(node, second, 3)
                // coroutineScope returns only after everything launched inside it has finished.
                coroutineScope(d7.n1_2(first as u.v0_2, mutex, guarded, target, null, 4) as suspend CoroutineScope.() -> Any?)
                return Unit
            }
            5 -> {
                val scrollScope = p1 as w.f1_2
                (first as w.j0_2).g(u0.k1_2(4, scrollScope, second as w.g1_2))
                return Unit
            }
            6 -> {
                val logic = first as w.g1_2
                // h must be set before the block runs with logic.i.
                logic.h = p1 as w.q0_2
                (second as suspend (w.f1_2) -> Any?)(logic.i)
                return Unit
            }
            7 -> {
                val velocity = (second as z1.p_2).c
                (extra as suspend (w.p0_2, m1.c_2) -> Any?)(first as w.p0_2, m1.c_2(velocity))
                return Unit
            }
            8 -> {
                val ref = first as f8.c0_2
                ref.g = (second as w4.t_2).a()
                return Unit
            }
            9 -> {
                val scope = p1 as CoroutineScope
                val deferred = first as CompletableDeferred<Any?>
                val block = second as suspend (CoroutineScope) -> Any?
                val result = runCatching { block(scope) }
                val failure = result.exceptionOrNull()
                if (failure == null) {
                    deferred.complete(result.getOrNull())
                } else {
                    deferred.completeExceptionally(failure)
                }
                return Unit
            }
            10 -> {
                val config = second as InstanceConfig
                val service = first as RegistrationService
                // A failed token fetch gives null, and registration still goes ahead with a null
                // token.
                val token = runCatching { service.tokenSource.fetchToken(config) }.getOrNull()
                val context = service.context
                InstanceRegistry.register(context, config.instance, null, token, RegistrationListener(context))
                return Unit
            }
            11 -> {
                val store = second as y3.x_2
                val collector = p1 as FlowCollector<Any?>
                // The state is read in the store's own context. One case emits its value, two
                // throw, and the last returns without collecting updates.
                val state = withContext(store.i.coroutineContext, y3.m_2(store, null, 1) as suspend CoroutineScope.() -> Any?)
                when (state) {
                    is y3.c_2 -> collector.emit(state.b)
                    is y3.h0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is y3.a0_2 -> throw state.b
                    is y3.y_2 -> return Unit
                }
                val updates = g7.n0(5, store.m.a, k6.k_2(2, null, 3))
                val transform = app.lansalin.ui.ComposeEffectCoroutines(29, state, null)
                if (collector is t8.w0_2) {
                    throw collector.g
                }
                // After the first emit, further values come from collecting the updates flow
                // through the transform.
                updates.collect(g7.x1_2(f8.y_2(), k6.e3_2(collector, 10), transform))
                return Unit
            }
            12 -> {
                val store = first as y3.x_2
                val scope = p1 as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val lastState = store.m.b()
                val update = y3.z_2(second as suspend (Any?) -> Any?, ack, lastState, scope.coroutineContext)
                val actor = store.q
                val sendResult = (actor.j as SendChannel<Any?>).trySend(update)
                // A closed channel rethrows its cause, or ClosedSendChannelException when it
                // closed without one.
                if (sendResult.isClosed) {
                    throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                // check throws IllegalStateException when the send neither closed nor succeeded.
                // After it, three quick updates read the counter as 0, 1 and 2, so only the first
                // launches the consumer.
                check(sendResult.isSuccess)
                // the first pending message starts the consumer
                if (((actor.k as v3.f_2).b as AtomicInteger).getAndIncrement() == 0) {
                    (actor.h as CoroutineScope).launch(block = k0.j0_2(23, actor, null) as suspend CoroutineScope.() -> Unit)
                }
                // The caller suspends until whoever handles the update completes ack, and resumes
                // with that value or exception.
                return ack.await()
            }
            else -> {
                // Runs the step built from extra and second in the context held in first, and
                // returns its result.
                return withContext(
                    first as CoroutineContext,
                    k0.j0_2(extra as u4.v_2, second as n2_2, null, 26) as suspend CoroutineScope.() -> Any?
                )
            }
        }
    }
}
