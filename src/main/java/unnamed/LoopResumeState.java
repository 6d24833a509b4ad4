/*
 * Continuation frame for the owner's process call; on resume it records the result, sets label's
 * sign bit and calls process again with zero offsets and itself.
 */
package unnamed;

public final class LoopResumeState extends ContinuationImpl {

    public final BaseLogSink owner;

    public long savedOffset;

    public Object result;

    public int label;

    public LoopResumeState(BaseLogSink owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return owner.process(0L, 0L, this);
    }

}
