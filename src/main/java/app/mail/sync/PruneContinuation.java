package app.mail.sync;

/**
 * Resumes owner.prune. The received value goes into value and bit 31 into state.
 */
public final class PruneContinuation extends w7.c_2 {
    public Object value;
    public int state;
    public final ConnectionPool owner;

    public PruneContinuation(ConnectionPool pool, w7.c_2 continuation) {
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
