/*
 * Holds the suspended state of AccountSyncWorker.handleEventConflict; t stores the resumed result,
 * sets the sign bit of label and calls that method again with null and this.
 */
package unnamed;

public final class EventConflictContinuation extends ie0 {

    public int label;

    public Object result;
    public final AccountSyncWorker this$0;

    public EventConflictContinuation(AccountSyncWorker accountSyncWorker, ie0 continuationImpl) {
        super(continuationImpl);
        this.this$0 = accountSyncWorker;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleEventConflict(null, this);
    }
}
