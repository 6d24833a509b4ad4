/*
 * Carries the locals of a suspended MailRepository.syncContacts call, among them the account, a
 * filter reference, contact lists and an iterator kept across suspensions, and re-enters
 * syncContacts with itself.
 */
package app.mail.sync;

import account.AccountCredentials;
import java.util.Iterator;
import java.util.List;

public final class ContactSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccountCredentials account;
    public String accountId;
    public Long timeStart;
    public kotlin.jvm.internal.Ref.ObjectRef filter;
    public MailRepository repository;
    public Object value;
    public List contacts;
    public List pending;
    public Iterator iterator;
    public long bufferSize;
    public Object user;
    public int id;
    public final MailRepository owner;

    public ContactSyncContinuation(MailRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object u(Object result) {
        // The resumed value is saved in user; this class has no field named result.
        this.user = result;
        // id holds the step number here, and its sign bit marks a resumption.
        this.id |= Integer.MIN_VALUE;
        return this.owner.syncContacts(null, null, this);
    }
}
