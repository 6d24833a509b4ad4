/*
 * Immutable list row that pairs an Email with its thread's message count, an unread flag and an
 * optional account. It has value-based equality, hashing and a Row(...) string form.
 */
package unnamed;

import app.lansalin.core.jmap.model.Email;

public final class EmailRow {
    public final Email email;
    public final int threadCount;
    public final boolean threadUnread;
    public final AccountRef account;

    public EmailRow(Email email, int threadCount, boolean threadUnread, AccountRef account) {
        this.email = email;
        this.threadCount = threadCount;
        this.threadUnread = threadUnread;
        this.account = account;
    }

    /**
     * Rows are equal when they are the same instance, or when email, threadCount, threadUnread and
     * account all match. Email is compared with its own equals, while account goes through
     * ObjectEquality.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmailRow)) {
                return false;
            }
            EmailRow mailFilterNode = (EmailRow) obj;
            if (!this.email.equals(mailFilterNode.email)
                    || this.threadCount != mailFilterNode.threadCount
                    || this.threadUnread != mailFilterNode.threadUnread
                    || !ObjectEquality.areEqual(this.account, mailFilterNode.account)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds email hash times 31, threadCount and threadUnread through HashUtil. It then adds
        // the account's hash, or 0 when account is null.
        int hash = app.hash.HashUtil.mixBoolean(app.hash.HashUtil.mixInt(this.threadCount, this.email.hashCode() * 31, 31), 31, this.threadUnread);
        AccountRef accountRef = this.account;
        return hash + (accountRef == null ? 0 : accountRef.hashCode());
    }

    public final String toString() {
        return "Row(email=" + this.email + ", threadCount=" + this.threadCount + ", threadUnread=" + this.threadUnread + ", account=" + this.account + ")";
    }
}
