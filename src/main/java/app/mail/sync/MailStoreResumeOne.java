/*
 * Holds the saved locals of MailStore.loadItems across a suspension, including its loop iterator,
 * current pair and index. invokeSuspend records the result, sets the sign bit of state and calls
 * loadItems again.
 */
package app.mail.sync;

import account.AccountCredentials;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for the {@link MailStore#loadItems} coroutine. */
public final class MailStoreResumeOne extends ContinuationImpl {

    public AccountCredentials credentials;
    public Set set;
    public ArrayList arrayList;
    public List list;
    public kotlin.Pair item;
    public Iterator iterator;
    public boolean flag;
    public int index;

    public Object result;

    public int state;
    public final /* synthetic */ MailStore owner;

    public MailStoreResumeOne(MailStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The false and 0 arguments are placeholders here, and the saved iterator, list and index
        // hold the loop's position.
        return this.owner.loadItems(null, null, false, 0, this);
    }
}
