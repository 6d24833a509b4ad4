/*
 * Immutable pair of a mailbox key and its unread count, compared, hashed and printed over all
 * three fields.
 */
package app.mail.db;

import androidx.annotation.NonNull;
import java.util.Objects;

/** Unread count of one mailbox. */
public final class MailboxUnread {
    @NonNull public final String accountId;
    @NonNull public final String mailboxId;
    public final int count;

    /**
     * count comes first in the arguments but last in equals, hashCode and toString.
     */
    public MailboxUnread(int count, @NonNull String accountId, @NonNull String mailboxId) {
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailboxUnread)) {
            return false;
        }
        MailboxUnread other = (MailboxUnread) o;
        return Objects.equals(accountId, other.accountId)
                && Objects.equals(mailboxId, other.mailboxId)
                && count == other.count;
    }

    @Override
    public final int hashCode() {
        // The fold is ((accountId hash * 31) + mailboxId hash) * 31 + count;
        // Integer.hashCode(count) is count itself, so a count of 4 adds 4.
        int result = accountId.hashCode();
        result = result * 31 + mailboxId.hashCode();
        return result * 31 + Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return "MailboxUnread(accountId=" + accountId + ", mailboxId=" + mailboxId + ", count=" + count + ")";
    }
}
