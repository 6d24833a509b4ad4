/*
 * Holds the many locals of a suspended MailRepository.fullSync call, such as the account, state
 * strings, mailbox, thread and tag lists, a MailStore, lists of emails with added and removed
 * ones, counters and start and end times, and resumes by calling fullSync again.
 */
package app.mail.sync;

import account.AccountCredentials;
import store.MailStore;
import java.util.ArrayList;
import java.util.List;

public final class FullSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long bufferSize;
    public int retries;
    public int count;
    public Object result;
    public int label;
    public AccountCredentials account;
    public String accountId;
    public String queryState;
    public List mailboxes;
    public List threads;
    public List tags;
    public String value;
    public String emailState;
    public String cursor;
    public MailStore mailStore;
    public String subject;
    public String path;
    public ArrayList emails;
    public ArrayList added;
    public ArrayList removed;
    public long startTime;
    public long endTime;
    public final MailRepository store;

    public FullSyncContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = repository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Thirteen nulls and a 0L precede this object, which alone passes the saved data back in.
        return this.store.fullSync(null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, this);
    }
}
