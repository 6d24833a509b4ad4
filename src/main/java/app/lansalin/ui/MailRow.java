/*
 * Immutable value holding one mail list row: the email, its thread's message count and unread
 * flag, and the owning account, with equals, hashCode and toString based on those values.
 */
package app.lansalin.ui;

import app.lansalin.core.jmap.model.Email;

/**
 * What a mail row needs to draw: the message, how many messages its thread holds, whether any of
 * them is unread, and the account it belongs to.
 */
public final class MailRow {

    public final Email email;
    public final boolean threadUnread;
    public final int threadCount;
    public final AccountInfo account;

    /**
     * The arguments take threadCount before threadUnread, the reverse of the field order; account
     * may be null.
     */
    public MailRow(Email email, int threadCount, boolean threadUnread, AccountInfo account) {
        this.email = email;
        this.threadCount = threadCount;
        this.threadUnread = threadUnread;
        this.account = account;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailRow)) {
            return false;
        }
        MailRow mailRow = (MailRow) other;
        // Two rows are equal only when all four fields match, so a change in the count, the unread
        // flag or the account makes the rows differ.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.email, mailRow.email) && this.threadCount == mailRow.threadCount && this.threadUnread == mailRow.threadUnread && kotlin.jvm.internal.Intrinsics.areEqual(this.account, mailRow.account);
    }

    @Override
    public final int hashCode() {
        // The email hash times 31 is folded with threadCount and then threadUnread by the shared
        // helpers; the account hash is added last and counts as 0 when account is null.
        int result = app.util.SharedOutlines.combineBoolean(app.util.IntOutlines.combineInt(this.threadCount, this.email.hashCode() * 31, 31), 31, this.threadUnread);
        AccountInfo threadRef = this.account;
        return result + (threadRef == null ? 0 : threadRef.hashCode());
    }

    @Override
    public final String toString() {
        return "Row(email=" + this.email + ", threadCount=" + this.threadCount + ", threadUnread=" + this.threadUnread + ", account=" + this.account + ')';
    }
}
