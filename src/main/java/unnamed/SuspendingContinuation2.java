/*
 * Continuation frame used by app.mail.sync.Errors.process: its fields keep values across
 * suspensions, and invokeSuspend stores the incoming result and sets label's top bit before
 * calling process again with this frame.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationFrame {
    public DensityScope dispatcher;
    public StartMode flow;
    public ValueCollector collector;
    public Owner owner;
    public boolean started;
    public float progress;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return app.mail.sync.Errors.process(null, null, null, this);
    }

    public SuspendingContinuation2(Resumable completion) {
        super(completion);
    }
}
