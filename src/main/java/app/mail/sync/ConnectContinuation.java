/*
 * Resumption state for FlowCollectorWrapper.collect that works like CollectContinuation except
 * that the flag bit lives in label; u stores the result and re-enters collect.
 */
package app.mail.sync;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final FlowCollectorWrapper owner;

    public ConnectContinuation(FlowCollectorWrapper collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object u(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
