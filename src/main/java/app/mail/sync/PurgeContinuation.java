/*
 * Saved locals of a suspended ConnectionPool purge batch, holding an AbstractIntent, an
 * ImapConfig, a callback, a count, an offset and a deadline, and resumed through the static
 * ConnectionPool.purgeBatch.
 */
package app.mail.sync;

import app.mail.mime.ImapConfig;

public final class PurgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AbstractIntent mailbox;
    public ImapConfig config;
    public kotlin.jvm.functions.Function1 block;
    public int count;
    public int offset;
    public long deadline;
    public Object result;
    public int type;
    public final ConnectionPool owner;

    public PurgeContinuation(ConnectionPool pool, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = pool;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.type |= Integer.MIN_VALUE;
        // purgeBatch is static, so the owning pool is passed explicitly as the first argument.
        return ConnectionPool.purgeBatch(this.owner, null, null, 0, null, this);
    }
}
