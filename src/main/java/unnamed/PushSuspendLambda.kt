/*
 * Runs as a two-argument suspend lambda with two modes chosen by the constructor. Mode 0 wraps a
 * DataStore: create takes keepAlive from the invoked Boolean, and the run returns retryCount
 * unless keepAlive is set, in which case it returns the value read from the store's counter. Mode
 * 1 wraps a PushService: it calls process(retryCount, keepAlive) once and returns Unit. The
 * resumed flag marks that the suspending call has started, so that a resumed run uses its result
 * instead of calling it again.
 */
package unnamed

import app.lansalin.push.PushService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PushSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * After the call has started, mode 0 reads the count from the resumed result, and mode 1 only
     * returns Unit.
     */
    var resumed = false
    /**
     * 0 means DataStore and 1 means PushService. create and invoke cast target according to this
     * value.
     */
    val mode: Byte
    val target: Any
    val retryCount: Int
    var keepAlive: Boolean = false

    constructor(
        service: PushService,
        retryCount: Int,
        keepAlive: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        mode = 1
        target = service
        this.retryCount = retryCount
        this.keepAlive = keepAlive
    }

    constructor(
        store: DataStore,
        retryCount: Int,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        mode = 0
        target = store
        this.retryCount = retryCount
    }

    override fun create(
        completion: Continuation<*>,
        value: Any?,
    ): Continuation<*> = when (mode.toInt()) {
        // In mode 0 the Boolean passed to invoke becomes keepAlive of the new instance, while mode
        // 1 keeps its own keepAlive and ignores the scope value.
        0 -> PushSuspendLambda(target as DataStore, retryCount, completion as Continuation<Any?>)
            .also { it.keepAlive = value as Boolean }
        else -> PushSuspendLambda(target as PushService, retryCount, keepAlive, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode.toInt()) {
        0 -> (create(p2 as Continuation<*>, p1 as Boolean) as PushSuspendLambda).invokeSuspend(Unit)
        else -> (create(p2 as Continuation<*>, p1 as CoroutineScope) as PushSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val keep = this.keepAlive
                var count = retryCount
                if (resumed) {
                    // On resumption the counter value arrives as result and replaces retryCount.
                    count = (result as Number).toInt()
                } else if (keep) {
                    val counter = (target as DataStore).counter()
                    resumed = true
                    val value = counter.read()
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // A counter read that finishes without suspending is used directly, so, for
                    // example, a read of 3 returns 3 regardless of retryCount.
                    count = (value as Number).toInt()
                }
                return count
            }
            else -> {
                if (!resumed) {
                    val service = target as PushService
                    val keep = this.keepAlive
                    resumed = true
                    val outcome = suspend { service.process(retryCount, keep) }
                        .startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
