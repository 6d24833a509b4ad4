/*
 * State for a suspended MailRepository.syncThreads call, holding account, email id list,
 * SyncContext, three iterators, a batch list, a current key and value, a map and a boolean, and
 * re-entered through syncThreads with itself on resumption.
 */
package app.mail.sync;

import account.AccountCredentials;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ThreadSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public List emailIds;
    public SyncContext context;
    public Iterator close;
    public Iterator pending;
    public List batch;
    public Object key;
    public Object value;
    public Iterator entries;
    public Map map;
    public boolean receiver;
    public Object result;
    public int label;
    public final MailRepository logout;

    public ThreadSyncContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.logout = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only this object carries data, because the other arguments are null and false.
        return this.logout.syncThreads(null, null, false, this);
    }
}
