/*
 * Resumption record for MailRepository.ensureArchiveMailbox: t stores the incoming value, sets the
 * sign bit of label and calls that method again with null and this record.
 */
package unnamed;

public final class SuspendCallbackState extends ie0 {
    public SessionContext resultHolder;
    public Throwable failure;
    public Object lastValue;
    public int label;
    public final MailRepository delegate;

    public SuspendCallbackState(MailRepository owner, ie0 continuation) {
        super(continuation);
        this.delegate = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.lastValue = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit, so 2 becomes 0x80000002 and the lower
        // bits still hold the earlier value.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.ensureArchiveMailbox(null, this);
    }
}
