package app.mail.sync;

/**
 * Resumes owner.collect. The received value goes into value and bit 31 into id.
 */
public final class CollectContinuation extends w7.c_2 {
    public Object value;
    public int id;
    public final FlowCollectorWrapper owner;

    public CollectContinuation(FlowCollectorWrapper collector, u7.c_2 continuation) {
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
