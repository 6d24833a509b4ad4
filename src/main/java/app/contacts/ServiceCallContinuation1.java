/*
 * Keeps the account id, JMAP client and AttachmentIds for a suspended
 * AccountSyncRepository.refreshCalendars call, and re-enters refreshCalendars with null and this
 * object when u runs.
 */
package app.contacts;

import app.jmap.calls.JmapClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation1 extends ContinuationImpl {
    public Object result;
    public String accountId;
    public JmapClient client;
    public final AccountSyncRepository owner;
    public int label;
    public AttachmentIds attachments;
    public ServiceCallContinuation1(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // OR with Integer.MIN_VALUE sets bit 31 alone, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        b = owner.refreshCalendars(null, this);
        return b;
    }
}
