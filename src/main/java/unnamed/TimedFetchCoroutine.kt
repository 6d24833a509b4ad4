package unnamed

/**
 * Runs fetcher.fetch with the timeout and always finishes with Unit. Any failure is published
 * through two mutable values rather than thrown.
 */
class TimedFetchCoroutine(
    val fetcher: TimedFetcher,
    val subject: FetchSubject,
    val timeoutMs: Long,
    val unexpectedMessage: String,
    val failedSubject: MutableValue,
    val failureMessage: MutableValue,
    continuation: Resumable?
) : SuspendLambdaBase(2, continuation), Lambda2 {
    var started = false
    var scope: Any? = null

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as Resumable?, scope) as TimedFetchCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Resumable?, value: Any?): Resumable {
        val coroutine = TimedFetchCoroutine(fetcher, subject, timeoutMs, unexpectedMessage, failedSubject, failureMessage, continuation)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        var outcome: Any? = unit
        // A failure thrown by fetch or delivered on resumption is caught and wrapped as a
        // FailureResult rather than propagated.
        if (!started) {
            ResultChecks.throwOnFailure(result)
            try {
                scope = null
                started = true
                val fetched = fetcher.fetch(subject, timeoutMs, this)
                if (fetched === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            } catch (e: Throwable) {
                outcome = FailureResult(e)
            }
        } else {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                outcome = FailureResult(e)
            }
        }
        val failure = ResultValues.exceptionOf(outcome)
        // On failure, failedSubject takes the subject, and failureMessage takes the exception's
        // message, or unexpectedMessage when that message is null. Success leaves both values
        // untouched.
        if (failure != null) {
            val marker = FetchDefaults.MARKER
            failedSubject.value = subject
            val message = failure.message
            val text = message ?: unexpectedMessage
            failureMessage.value = text
        }
        return unit
    }
}
