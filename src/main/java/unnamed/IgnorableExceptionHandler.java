/*
 * J returns true for any r00 throwable without calling E. For anything else, E decides the result.
 */
package unnamed;

public final class IgnorableExceptionHandler extends t94 {
    public IgnorableExceptionHandler(he continuation, ef coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean J(Throwable th) {
        return (th instanceof r00) || E(th);
    }
}
