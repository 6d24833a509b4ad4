/*
 * Keeps the account id, JMAP client and AttachmentIds for a suspended
 * AccountSyncRepository.refreshContacts call, and re-enters refreshContacts with null and this
 * object when u runs.
 */
package app.contacts;

import app.jmap.calls.JmapClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation2 extends ContinuationImpl {
    public Object result;
    public String accountId;
    public JmapClient client;
    public final AccountSyncRepository owner;
    public int label;
    public AttachmentIds attachments;
    public ServiceCallContinuation2(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Sets the sign bit only: label 1 becomes -2147483647, with 1 kept in the low bits.
        this.label |= Integer.MIN_VALUE;
        b = owner.refreshContacts(null, this);
        return b;
    }
}
