/*
 * Holds the saved locals of SyncStore.storeAuth across a suspension: account credentials, a string
 * and an Authenticator, plus the latest result and a state word.
 */
package app.mail.sync;

import account.AccountCredentials;
import app.jmap.calls.Authenticator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeAuth} coroutine. */
public final class SyncStoreAuthResume extends ContinuationImpl {

    public AccountCredentials credentials;
    public String text;
    public Authenticator auth;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreAuthResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Sets the sign bit of state, then re-enters storeAuth with null arguments and this
        // object.
        return this.owner.storeAuth(null, null, this);
    }
}
