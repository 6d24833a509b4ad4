/*
 * Holds the saved locals of SyncStore.storeBody across a suspension: credentials, three strings, a
 * SyncBody and a boolean, plus the latest result and a state word.
 */
package app.mail.sync;

import account.AccountCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeBody} coroutine. */
public final class SyncStoreBodyResume extends ContinuationImpl {

    public AccountCredentials credentials;
    public String text;
    public SyncBody body;
    public String secondText;
    public String thirdText;
    public boolean flag;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreBodyResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // The false passed here is a placeholder; the saved flag field holds the value from before
        // the suspension.
        return this.owner.storeBody(null, null, false, this);
    }
}
