/*
 * Holds an account id, username and AccountCallback while AccountSyncRepository.lookupAccount is
 * suspended, and calls lookupAccount again with three nulls and itself.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AccountCallback block;
    public String accountId;
    public String username;
    public final AccountSyncRepository owner;
    public SessionContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Bit 31 is the only one changed; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        b = owner.lookupAccount(null, null, null, this);
        return b;
    }
}
