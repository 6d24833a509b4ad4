/*
 * Submits one ServiceTask for the request to context.service, passing itself as the continuation,
 * and suspends. On resumption, started is already set, so it only rethrows any failure and returns
 * Unit.
 */
package unnamed

class RequestCoroutine(
    val context: ServiceHolder,
    val request: ServiceRequest,
    continuation: Resumable?,
    val mode: Byte
) : SuspendLambdaBase(2, continuation), Lambda2 {
    var started = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as Resumable?, scope) as RequestCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Resumable?, value: Any?): Resumable {
        // Any nonzero mode becomes 1, both in the copy and in the task it builds.
        return RequestCoroutine(context, request, continuation, (if (mode == 0.toByte()) 0 else 1).toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
            return UnitValue.INSTANCE
        }
        ResultChecks.throwOnFailure(result)
        val queue = context.service
        val task = ServiceTask(request, (if (mode == 0.toByte()) 0 else 1).toByte())
        started = true
        queue.submit(task, this)
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}
