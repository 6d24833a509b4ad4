/*
 * Resumable frame for AccountSyncWorker.processAccount: resuming stores the value, sets the sign
 * bit of label, and re-enters processAccount with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends CoroutineFrame {
    public Object value;
    public PendingEntry result;
    public int label;
    public final AccountSyncWorker owner;

    public SuspendStateMachine(AccountSyncWorker owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeFrame(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processAccount(null, null, this);
    }
}
