/*
 * Resumption record for ContactStore.syncPending. On resume it keeps the delivered value in
 * result, sets the top bit of label, and calls syncPending again with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {

    public final ContactStore owner;

    public Object result;

    public int label;

    public ResultContinuation(ContactStore contactStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = contactStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPending(this);
    }
}
