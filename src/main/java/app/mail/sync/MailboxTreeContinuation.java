/*
 * Holds the locals of a suspended MailRepository.loadMailboxTree call, such as account id, file
 * name, an EmailPage, lists, a result set, a HashSet named visited, an iterator and an index, and
 * re-enters loadMailboxTree with itself.
 */
package app.mail.sync;

import models.EmailPage;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MailboxTreeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountId;
    public String fileName;
    public EmailPage page;
    public List request;
    public Set result;
    public HashSet visited;
    public List value;
    public Iterator tags;
    public int index;
    public Object store;
    public int status;
    public final MailRepository logout;

    public MailboxTreeContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.logout = repository;
    }

    @Override
    public final Object u(Object result) {
        this.store = result;
        this.status |= Integer.MIN_VALUE;
        // The resumed value goes into store and the flag into status, and every other argument is
        // null or 0.
        return this.logout.loadMailboxTree(null, null, null, null, 0, null, this);
    }
}
