/*
 * Resume frame for AccountSyncWorker.saveAndVerify. invokeSuspend stores the incoming result in
 * value, sets the top bit of stateFlags, and calls saveAndVerify again with null arguments and
 * this frame. The other fields are plain slots that this class only declares.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {
    public String name;
    public final AccountSyncWorker owner;
    public String tag;
    public Object value;
    public int stateFlags;

    public ContinuationImpl2(AccountSyncWorker accountSyncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = accountSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.saveAndVerify(null, null, this);
    }
}
