/*
 * Wraps a ContinuationImpl with a Dispatcher, so resuming it either hands the work to the
 * dispatcher or runs it at once on the current thread's event loop. resumeWith picks the path. On
 * the dispatched path it leaves its value in result, where takeState collects it. Thread context
 * elements captured at construction are put in place around each inline resume. The static block
 * looks up the memory offset of the volatile reusable-continuation field once for the class.
 */
package unnamed;

public final class DispatchedContinuation extends CoroutineRunner2 implements StackFrame, Continuation {

    /**
     * Offset resolved once through UnsafeAccess.UNSAFE. Any reflection failure is rethrown
     * unchanged by sneakyThrow, so class initialization fails with it.
     */
    public static final long reusableContinuationOffset;

    static {
        try {
            reusableContinuationOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile")
            );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final Dispatcher dispatcher;
    public final ContinuationImpl continuation;
    /**
     * Value waiting for a dispatched run. It holds ColorConverter.UNDEFINED when nothing is
     * waiting, and takeState returns it and puts UNDEFINED back.
     */
    public Object result;
    /**
     * Thread context elements taken from the wrapped continuation's context at construction and
     * installed around each inline resume.
     */
    public final Object countOrElement;

    private volatile Object _reusableCancellableContinuation$volatile;

    public DispatchedContinuation(Dispatcher dispatcher, ContinuationImpl continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;

        this.result = ColorConverter.UNDEFINED;
        this.countOrElement = ThreadContext.threadContextElements(continuation.getContext());
    }

    @Override
    public Continuation getDelegate() {
        return this;
    }

    @Override
    public StackFrame getCallerFrame() {
        return continuation;
    }

    @Override
    public CoroutineContext2 getContext() {
        return continuation.getContext();
    }

    @Override
    public Object takeState() {
        Object res = result;
        result = ColorConverter.UNDEFINED;
        return res;
    }

    @Override
    public void resumeWith(Object result) {
        // Only the dispatched paths store the FailedResult wrapping. The inline path below passes
        // the original result argument to the wrapped continuation.
        Throwable throwable = ResultValueKt.exceptionOrNull(result);
        Object wrapped = (throwable == null) ? result : new FailedResult(throwable, false);
        ContinuationImpl uCont = continuation;
        CoroutineContext2 context = uCont.getContext();

        // When the dispatcher needs a hop, the wrapped value is parked in result with mode 0 and
        // this object itself is passed to dispatch.
        if (ColorConverter.isDispatchNeeded(dispatcher, context)) {
            this.result = wrapped;
            mode = 0;
            ColorConverter.dispatch(dispatcher, continuation.getContext(), this);
            return;
        }

        EventLoop eventLoop = CurrentThreadStore.eventLoop();
        // Once useCount reaches 4294967296 (1L << 32), this resume is queued on the thread's event
        // loop instead of running on the current stack.
        if (eventLoop.useCount >= 4294967296L) {
            this.result = wrapped;
            mode = 0;
            eventLoop.dispatchUnconfined(this);
        } else {
            // Inline path: the use count is raised, context elements are installed, and they are
            // restored in finally even if resumeWith throws. Queued unconfined work is then
            // drained until processUnconfinedEvent returns false.
            eventLoop.incrementUseCount(true);
            try {
                uCont = continuation;
                CoroutineContext2 ctx = uCont.getContext();
                Object oldValue = ThreadContext.updateThreadContext(ctx, countOrElement);
                try {
                    uCont.resumeWith(result);
                } finally {
                    ThreadContext.restoreThreadContext(ctx, oldValue);
                }
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable e) {
                // Errors from the resume or the draining go to handleFatalException. If that
                // rethrows, the use count is lowered first, so the increment is always balanced.
                try {
                    handleFatalException(e);
                } catch (Throwable fatal) {
                    eventLoop.decrementUseCount(true);
                    throw fatal;
                }
            }
            eventLoop.decrementUseCount(true);
        }
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + DebugStrings.toDebugString(continuation) + ']';
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
