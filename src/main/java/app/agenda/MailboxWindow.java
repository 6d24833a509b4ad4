/*
 * Value key for a page of one mailbox in one account. It pairs the account and mailbox ids with a
 * numeric limit and a filter, which the constructor always sets to FilterState.DEFAULT. Because
 * equals and hashCode cover all four fields, two windows built from the same arguments compare
 * equal and hash alike.
 */
package app.agenda;

import app.hashing.IntCombiner;
import app.mail.sync.FilterState;
import kotlin.jvm.internal.Intrinsics;

public final class MailboxWindow {

    public final String      accountId;
    public final String      mailboxId;
    public final int         limit;
    public final FilterState filter;

    /**
     * The limit comes first in the parameter list but is stored third. Both ids go through
     * Intrinsics.checkNotNullParameter and throw at once if null.
     */
    public MailboxWindow(int i, String accountId, String mailboxId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.limit     = i;
        this.filter    = FilterState.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MailboxWindow) {
                MailboxWindow window = (MailboxWindow) obj;
                if (Intrinsics.areEqual(this.accountId, window.accountId)
                        && Intrinsics.areEqual(this.mailboxId, window.mailboxId)
                        && this.limit == window.limit
                        && this.filter.equals(window.filter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The account hash times 31 and the mailbox id feed AppOutlines.hashStep. That result and
        // limit then feed IntCombiner.combine with 31, and the filter's hash is added last.
        return this.filter.hashCode()
                + IntCombiner.combine(this.limit,
                        app.lansalin.AppOutlines.hashStep(
                                this.accountId.hashCode() * 31, 31, this.mailboxId), 31);
    }

    @Override
    public final String toString() {
        // The label prints as Window, not MailboxWindow, so log lines read Window(accountId=...).
        StringBuilder sb = new StringBuilder("Window(accountId=");
        sb.append(this.accountId);
        sb.append(", mailboxId=");
        sb.append(this.mailboxId);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(")");
        return sb.toString();
    }
}
