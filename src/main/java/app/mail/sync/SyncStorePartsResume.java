/*
 * Holds the saved locals of SyncStore.storeParts across a suspension: credentials, a string, a
 * boxed long, a list, the current SyncPart and three int counters.
 */
package app.mail.sync;

import account.AccountCredentials;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeParts} coroutine. */
public final class SyncStorePartsResume extends ContinuationImpl {

    public AccountCredentials credentials;
    public String text;
    public Long number;
    public List list;
    public SyncPart part;
    public int index;
    public int size;
    public int count;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStorePartsResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Stores the result and sets the sign bit of state, then re-enters storeParts with null
        // arguments and this object.
        return this.owner.storeParts(null, null, this);
    }
}
