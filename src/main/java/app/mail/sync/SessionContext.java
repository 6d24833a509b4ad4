/*
 * Groups what a JMAP call needs: the session, the account id, the credentials and the mailbox
 * list. All four are null-checked in that order, so a null session is reported before the others.
 */
package app.mail.sync;

import app.lansalin.core.jmap.model.JmapSession;
import app.jmap.calls.JmapCredentials;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SessionContext {

    public final JmapSession session;
    public final String accountId;
    public final JmapCredentials auth;
    public final List mailboxes;

    public SessionContext(JmapSession session, String accountId, JmapCredentials auth, List list) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(auth, "auth");
        // The check names "mailboxes", so the exception message uses the field name and not the
        // parameter name list.
        Intrinsics.checkNotNullParameter(list, "mailboxes");
        this.session = session;
        this.accountId = accountId;
        this.auth = auth;
        this.mailboxes = list;
    }
}
