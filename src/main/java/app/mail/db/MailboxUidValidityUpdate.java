/*
 * Writes new highestModSeq, uidNext and messageCount values to the mailbox_uidvalidity row
 * matching an account, mailbox and UIDVALIDITY, using the connection passed to invoke. Values are
 * captured at construction, nulls become SQL NULL, and the statement is stepped once and closed.
 */
package app.mail.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Updates the stored sync state of one mailbox for a given UIDVALIDITY. */
public final class MailboxUidValidityUpdate implements Function1 {
    public final Long highestModSeq;
    public final Long uidNext;
    public final Integer messageCount;
    public final String accountId;
    public final String mailboxId;
    public final long uidValidity;

    /**
     * Argument order differs from field order: uidValidity and the counters come first, the ids
     * last, matching the entity constructor.
     */
    public MailboxUidValidityUpdate(long uidValidity, Integer messageCount, Long highestModSeq, Long uidNext,
            String accountId, String mailboxId) {
        this.highestModSeq = highestModSeq;
        this.uidNext = uidNext;
        this.messageCount = messageCount;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
        this.uidValidity = uidValidity;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Long highestModSeq = this.highestModSeq;
            Long uidNext = this.uidNext;
            Integer messageCount = this.messageCount;
            String accountId = this.accountId;
            String mailboxId = this.mailboxId;
            long uidValidity = this.uidValidity;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) o;
            // Because uidValidity is part of the WHERE clause, a row stored under another
            // UIDVALIDITY is left as is and the update changes zero rows without error; no row is
            // inserted.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE mailbox_uidvalidity SET highestModSeq = ?, uidNext = ?, messageCount = ? WHERE accountId = ? AND mailboxId = ? AND uidValidity = ?");
            try {
                if (highestModSeq == null) statement.bindNull(1); else statement.bindLong(1, highestModSeq);
                if (uidNext == null) statement.bindNull(2); else statement.bindLong(2, uidNext);
                // A null messageCount binds SQL NULL.
                if (messageCount == null) statement.bindNull(3); else statement.bindLong(3, messageCount.intValue());
                statement.bindText(4, accountId);
                statement.bindText(5, mailboxId);
                statement.bindLong(6, uidValidity);
                statement.step();
            } finally {
                // Closed on every exit after prepare, even when a bind or step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
