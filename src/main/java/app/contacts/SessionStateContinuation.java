/*
 * Keeps the state of a suspended AccountSyncRepository.refreshSession call. That state covers the
 * account id, etag, href, JMAP client and session, DAV credentials, basic auth, a SuspendLambda,
 * and a repository reference separate from owner. u saves the resumed value and re-enters
 * refreshSession with this object.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.lansalin.core.jmap.model.JmapSession;
import app.jmap.calls.BasicAuth;
import app.jmap.calls.JmapClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionStateContinuation extends ContinuationImpl {
    public Object result;
    public String accountId;
    public String etag;
    public int label;
    public JmapClient client;
    public SuspendLambda impl;
    public JmapSession session;
    public String href;
    public BasicAuth auth;
    /**
     * Separate from the final owner field, so it can be assigned during the call, while owner
     * stays fixed from construction.
     */
    public AccountSyncRepository repository;
    public final AccountSyncRepository owner;
    public DavCredentials credentials;
    public SessionStateContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // Only the sign bit is added: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        b = owner.refreshSession(null, null, null, null, this);
        return b;
    }
}
