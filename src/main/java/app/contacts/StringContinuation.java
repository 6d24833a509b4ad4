/*
 * Keeps an account id and a repository reference while AccountSyncRepository.importContacts is
 * suspended, and re-enters importContacts with six nulls and itself when u runs.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AccountSyncRepository repository;
    public final AccountSyncRepository owner;
    public String accountId;
    public StringContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Only the sign bit changes; label 1 reads -2147483647.
        this.label |= Integer.MIN_VALUE;
        b = owner.importContacts(null, null, null, null, null, null, this);
        return b;
    }
}
