/*
 * Switches to dispatchContext with withContext and runs there a ProcessBlock built from the
 * request, both flags and the callback. The started flag records that the switch has begun, so a
 * resumed pass only hands back the value it receives.
 */
package unnamed

/** Runs [ProcessBlock] inside [dispatchContext] and returns its result. */
public class ProcessMailJob(
    public val dispatchContext: JobContext,
    public val request: ProcessRequest,
    public val primaryFlag: Boolean,
    public val secondaryFlag: Boolean,
    public val callback: ResultCallback,
    continuation: Continuation,
) : SuspendLambdaBase(2, continuation), SuspendFunction {
    public var started: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o1 as Continuation, o) as ProcessMailJob).invokeSuspend(Unit)

    override fun create(he: Continuation, o: Any?): Continuation =
        ProcessMailJob(dispatchContext, request, primaryFlag, secondaryFlag, callback, he)

    /**
     * Returns the block's result directly or the suspension marker. On resume, it returns o after
     * rethrowing any failure.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val started = this.started
        if (started) {
            if (started) {
                ResultKt.throwOnFailure(o)
                return o
            }
            ContinuationChecks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultKt.throwOnFailure(o)
        val block = ProcessBlock(request, primaryFlag, secondaryFlag, callback, null)
        // Set before withContext so that a resume takes the started branch.
        this.started = true
        val result = Coroutines.withContext(dispatchContext, block, this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (result === suspended) {
            return suspended
        }
        return result
    }
}
