/*
 * Holds the saved locals of SyncStore.storeValue across a suspension: the account credentials, the
 * latest result and a state word.
 */
package app.mail.sync;

import account.AccountCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeValue} coroutine. */
public final class SyncStoreValueResume extends ContinuationImpl {

    public AccountCredentials credentials;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreValueResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit of state, then calls storeValue again with two nulls and this object.
        return this.owner.storeValue(null, null, this);
    }
}
