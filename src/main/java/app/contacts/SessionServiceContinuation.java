/*
 * Keeps what a suspended AccountSyncRepository.loadSession call needs across suspension: the
 * account id, JMAP client, SessionLoader, loaded JmapSession, DAV credentials, basic auth and
 * href. u stores the resumed value, flags label, and re-enters loadSession with four nulls and
 * itself.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import app.lansalin.core.jmap.model.JmapSession;
import app.jmap.calls.BasicAuth;
import app.jmap.calls.JmapClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionServiceContinuation extends ContinuationImpl {
    public Object result;
    public String accountId;
    public JmapClient client;
    public SessionLoader loader;
    public final AccountSyncRepository owner;
    public int label;
    public JmapSession session;
    public DavCredentials credentials;
    public String href;
    public BasicAuth auth;
    public SessionServiceContinuation(AccountSyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object u(Object result) {
        Object b;
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // The four leading parameters get null here; loadSession is handed values only through
        // this object's fields.
        b = owner.loadSession(null, null, null, null, this);
        return b;
    }
}
