/*
 * Holds continuation state for MailRepository.execute. t stores the resumed result, sets the top
 * bit of label, and calls execute again with this object as its final argument.
 */
package unnamed;

public final class SuspendContinuation8 extends ie0 {
    public String tagName;
    public MailRepository callback;
    public final MailRepository delegate;
    public Object result;
    public int label;

    public SuspendContinuation8(MailRepository repository, ie0 completion) {
        super(completion);
        this.delegate = repository;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.execute(null, null, null, null, this);
    }
}
