/*
 * Continuation that re-enters AccountSyncWorker.uploadCalendar. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and passes itself as the continuation along with
 * null arguments.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl {
    public byte[] bytes;
    public String url;
    public String name;
    public String href;
    public SyncState state;
    public final AccountSyncWorker owner;
    public int label;
    public Object result;

    public OwnerContinuation2(AccountSyncWorker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadCalendar(null, null, null, null, null, this);
    }
}
