/*
 * Continuation frame for MailRepository.resolveAccountCredentials: resuming stores the result,
 * sets the top bit of labelBits, and calls resolveAccountCredentials again with this frame.
 */
package unnamed;

public final class SuspendingOwnerFrame43 extends ContinuationImpl {

    public final MailRepository owner;
    public Object result;
    public int labelBits;

    public SuspendingOwnerFrame43(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resolveAccountCredentials(null, this);
    }
}
