/*
 * Saved state of a suspended JmapClient.fetchEmails call: credentials, session, account, query,
 * anchor, position and limit are kept in fields across suspensions. u records the resume value,
 * marks the continuation as resumed, and calls fetchEmails again with null and 0 arguments and
 * this object.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.model.JmapSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public JmapAuth auth;
    public JmapSession session;
    public String accountId;
    public String query;

    public String anchor;

    public int state;

    public int position;

    public int limit;
    public final JmapClient client;

    public SyncContinuation(JmapClient jmapClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = jmapClient;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.client.fetchEmails(null, null, null, 0, null, this);
    }
}
