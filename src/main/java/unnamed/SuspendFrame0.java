/*
 * Holds updateData's saved locals and resume label between suspensions. On resume, invokeSuspend
 * stores the result, sets label's top bit and re-enters DataStoreUpdater.updateData with a null
 * first argument and this frame.
 */
package unnamed;

import java.io.Serializable;

/**
 * CPS state-machine frame for DataStoreUpdater.updateData.
 */
public final class SuspendFrame0 extends ContinuationImpl {
    public int label;
    public Object result;
    public SourceHandle source;
    public StoreHandle channel;
    public Object key;
    public CompletionLatch session;
    public Serializable payload;
    public final DataStoreUpdater body;
    public SuspendFrame0(DataStoreUpdater b, ContinuationImpl c) { super(c); this.body = b; }
    @Override
    public final Object invokeSuspend(Object r) {
        this.result = r;
        this.label |= 0x80000000;
        return body.updateData(null, this);
    }
}
