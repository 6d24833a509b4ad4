/*
 * Holds the saved locals of SyncStore.storeIds across a suspension, including a set, two lists, an
 * iterator and the current item, so a loop over ids can continue where it stopped.
 */
package app.mail.sync;

import account.AccountCredentials;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link SyncStore#storeIds} coroutine. */
public final class SyncStoreIdsResume extends ContinuationImpl {

    public AccountCredentials credentials;
    public List list;
    public String text;
    public Object item;
    public Set set;
    public Iterator iterator;
    public List otherList;

    public Object value;

    public int state;
    public final /* synthetic */ SyncStore owner;

    public SyncStoreIdsResume(SyncStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters storeIds with null arguments and this object after recording the result and
        // setting the sign bit of state.
        return this.owner.storeIds(null, null, null, this);
    }
}
