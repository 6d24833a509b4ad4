/*
 * Resumption state for ConnectionPool.prune, where u saves the result in value, sets the sign bit
 * of state and calls prune with null and itself.
 */
package app.mail.sync;

public final class PruneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int state;
    public final ConnectionPool owner;

    public PruneContinuation(ConnectionPool pool, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pool;
    }

    @Override
    public final Object u(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.prune(null, this);
    }
}
