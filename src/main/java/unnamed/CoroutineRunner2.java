/*
 * A queued task that resumes a continuation with a state that a subclass supplies through
 * getDelegate and takeState. run installs the continuation's thread context and turns the state
 * into a cancellation, a failure or a plain result. It resumes the continuation with that outcome
 * and then restores the context. Errors escaping this path go to ColorUtils.handleException,
 * wrapped in a CoroutineException unless they are a TerminationSignal.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineRunner2 extends QueuedTask {
    public int mode;

    public abstract ContinuationRef getDelegate();

    public abstract Object takeState();

    public CoroutineRunner2(int mode) {
        super(0L, false);
        this.mode = mode;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    /**
     * Only a FailureState yields a cause; any other state, including null, is treated as success.
     */
    public Throwable extractException(Object state) {
        FailureState failureState = null;
        if (state instanceof FailureState) {
            failureState = (FailureState) state;
        }
        if (failureState != null) {
            return failureState.cause;
        }
        return null;
    }

    /**
     * Returns the state unchanged unless overridden.
     */
    public Object extractResult(Object state) {
        return state;
    }

    public final void handleFatalException(Throwable outstandingOperations) {
        CoroutineException coroutineException = new CoroutineException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", outstandingOperations);
        ColorUtils.handleException(getDelegate().getContext(), coroutineException);
    }

    @Override
    public final void run() {
        try {
            // Lets the compiler accept the catch of TerminationSignal below
            if (false) {
                throw (TerminationSignal) null;
            }
            ContinuationRef continuation = getDelegate();
            // getDelegate must return a DelegatingContinuation; otherwise the cast fails and the
            // error reaches handleFatalException.
            DelegatingContinuation dispatched = (DelegatingContinuation) continuation;
            Continuation2 cont = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ValueSource context = cont.getContext();
            Object threadState = ThreadContexts.updateThreadContext(context, countOrElement);
            Sentinel undefined = ThreadContexts.UNDEFINED;
            // A block is looked up only when updateThreadContext returned something other than
            // UNDEFINED.
            CoroutineBlock block = threadState != undefined ? ComposeUtils2.enterUndispatched(cont, context, threadState) : null;
            try {
                ValueSource context2 = cont.getContext();
                Object takeState = takeState();
                Throwable extractException = extractException(takeState);
                JobElement job = null;
                if (extractException == null) {
                    int currentMode = this.mode;
                    // The job is looked up only when the state holds no exception and mode is 1 or
                    // 2; other modes never report cancellation.
                    if (currentMode == 1 || currentMode == 2) {
                        job = (JobElement) context2.get(ScreenUtils.JOB_KEY);
                    }
                }
                // An inactive job replaces the result with its cancellation exception, after
                // onCancellation has seen that exception.
                if (job != null && !job.isActive()) {
                    CancellationException cancellationException = job.getCancellationException();
                    onCancellation(cancellationException);
                    cont.resumeWith(RuntimeHelpers.createFailure(cancellationException));
                } else if (extractException != null) {
                    cont.resumeWith(new Failure(extractException));
                } else {
                    cont.resumeWith(extractResult(takeState));
                }
            } finally {
                // The context is restored here only when there is no block or the block is done.
                if (block == null || block.isDone()) {
                    ThreadContexts.restoreThreadContext(context, threadState);
                }
            }
        } catch (TerminationSignal e) {
            ColorUtils.handleException(getDelegate().getContext(), e.cause);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
