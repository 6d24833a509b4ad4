/*
 * Holds the state needed to resume SyncStore.commitStore: only the latest result and a state word,
 * with no saved locals.
 */
package app.mail.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#commitStore} coroutine. */
public final class SyncStoreCommitResume extends ContinuationImpl {

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreCommitResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit of state, then calls commitStore again with null arguments and this
        // object.
        return this.owner.commitStore(null, null, this);
    }
}
