/*
 * Saved state for a suspended FlowCollectorWrapper.collect call; on resumption u stores the
 * result, sets the sign bit of id and re-enters collect with itself.
 */
package app.mail.sync;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int id;
    public final FlowCollectorWrapper owner;

    public CollectContinuation(FlowCollectorWrapper collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object u(Object result) {
        this.value = result;
        this.id |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
