/*
 * Holds the saved locals of SyncStore.storeCredentials across a suspension: account credentials
 * and four strings, plus the latest result and a state word.
 */
package app.mail.sync;

import account.AccountCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeCredentials} coroutine. */
public final class SyncStoreCredentialsResume extends ContinuationImpl {

    public AccountCredentials credentials;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreCredentialsResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Stores the incoming result and sets the sign bit of state, then re-enters
        // storeCredentials with three nulls and this object.
        return this.owner.storeCredentials(null, null, null, this);
    }
}
