/*
 * Base class for coroutine bodies restricted to the empty context: the constructor rejects a
 * continuation whose context is not DispatcherHolder2.EMPTY, and getContext always returns that
 * empty context.
 */
package unnamed;

public abstract class RestrictedSuspensionCoroutine extends RestrictedContinuationImpl {
    public RestrictedSuspensionCoroutine(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != DispatcherHolder2.EMPTY) {
            Preconditions.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext2 getContext() {
        return DispatcherHolder2.EMPTY;
    }
}
