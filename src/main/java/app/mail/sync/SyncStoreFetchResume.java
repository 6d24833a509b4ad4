/*
 * Holds the saved locals of SyncStore.fetch across a suspension: credentials, a string and a
 * SyncStore reference, plus the latest result and a state word.
 */
package app.mail.sync;

import account.AccountCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#fetch} coroutine. */
public final class SyncStoreFetchResume extends ContinuationImpl {

    public AccountCredentials credentials;
    public String text;
    public SyncStore store;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreFetchResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit of state, then calls fetch again with null arguments and this
        // continuation.
        return this.owner.fetch(null, null, this);
    }
}
