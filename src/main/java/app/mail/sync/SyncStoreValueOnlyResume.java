/*
 * Holds the saved locals of SyncStore.storeValueOnly across a suspension: only the account
 * credentials, plus the latest result and a state word.
 */
package app.mail.sync;

import account.AccountCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeValueOnly} coroutine. */
public final class SyncStoreValueOnlyResume extends ContinuationImpl {

    public AccountCredentials credentials;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreValueOnlyResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit of state, then re-enters storeValueOnly with a null argument and this
        // continuation.
        return this.owner.storeValueOnly(null, this);
    }
}
