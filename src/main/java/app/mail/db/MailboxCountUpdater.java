/*
 * Applies signed changes to a mailbox's total and unread counters in one UPDATE when invoked with
 * a SQLite connection, matching the row by account id and mailbox id.
 */
package app.mail.db;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MailboxCountUpdater implements Function1 {
    public final String accountId;
    public final String mailboxId;
    public final int totalDelta;
    public final int unreadDelta;

    public MailboxCountUpdater(int totalDelta, int unreadDelta, String accountId, String mailboxId) {
        this.totalDelta = totalDelta;
        this.unreadDelta = unreadDelta;
        this.accountId = accountId;
        this.mailboxId = mailboxId;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        int total = this.totalDelta;
        int unread = this.unreadDelta;
        String account = this.accountId;
        String mailbox = this.mailboxId;
        // MAX(0, …) keeps each counter from going below zero: unreadEmails 2 with delta -5 becomes
        // 0, not -3. When no row matches, nothing changes and no error is raised.
        SQLiteStatement statement = _connection.prepare("UPDATE mailboxes SET totalEmails = MAX(0, totalEmails + ?), unreadEmails = MAX(0, unreadEmails + ?) WHERE accountId = ? AND id = ?");
        try {
            statement.bindLong(1, total);
            statement.bindLong(2, unread);
            statement.bindText(3, account);
            statement.bindText(4, mailbox);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
