/*
 * Holds what SyncStore.storeState needs to resume: the latest result and a state word, with no
 * saved locals.
 */
package app.mail.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeState} coroutine. */
public final class SyncStoreStateResume extends ContinuationImpl {

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreStateResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit of state, then calls storeState again with a null argument and this
        // object.
        return this.owner.storeState(null, this);
    }
}
