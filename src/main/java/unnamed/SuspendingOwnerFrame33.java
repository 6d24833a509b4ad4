/*
 * Continuation frame for MailRepository.getWebPushKey: resuming stores the result, sets the top
 * bit of labelBits, and calls getWebPushKey again with this frame, which also carries an Account2
 * in callbackState.
 */
package unnamed;

public final class SuspendingOwnerFrame33 extends ContinuationImpl {

    public final MailRepository owner;
    public Object result;
    public int labelBits;
    public Account2 callbackState;

    public SuspendingOwnerFrame33(MailRepository mailRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getWebPushKey(null, this);
    }
}
