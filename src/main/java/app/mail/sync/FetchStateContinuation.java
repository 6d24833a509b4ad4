/*
 * Stores the locals of a suspended MailRepository.fetchState call, among them query and email
 * state strings, a fetch plan, an iterator, a cursor, an attempt count and a start time, and
 * resumes by calling fetchState again with itself.
 */
package app.mail.sync;

import app.jmap.calls.Authenticator;
import app.mail.db.PathCommandList;
import java.util.Iterator;

public final class FetchStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String accountId;
    public String mailboxId;
    public String queryState;
    public String emailState;
    public PathCommandList provider;
    public Authenticator session;
    public FetchPlan plan;
    public Iterator client;
    public String cursor;
    public int attempt;
    public long startedAt;
    public Object result;
    public int label;
    public final MailRepository store;

    public FetchStateContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only this object carries data in, because the five other arguments are null.
        return this.store.fetchState(null, null, null, null, null, this);
    }
}
