/*
 * Keeps the suspended state of DataStore.load: invokeSuspend records the resumed value and sets
 * the sign bit of label, keeping its lower bits, then calls load again with this object.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public CompletionLatch scope;
    public Object result;
    public int label;
    public final DataStore invoker;

    public ResumeContinuation2(DataStore invoker, ContinuationImpl completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.load(this);
    }
}
