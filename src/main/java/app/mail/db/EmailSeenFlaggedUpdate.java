/*
 * Sets both the seen and flagged columns of one email, found by accountId and id, in a single
 * UPDATE on the connection passed to invoke; all four values are captured at construction. If no
 * row matches, nothing changes and Unit is still returned.
 */
package app.mail.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSeenFlaggedUpdate implements Function1 {
    public final boolean seen;
    public final boolean flagged;
    public final String accountId;
    public final String emailId;

    public EmailSeenFlaggedUpdate(String accountId, String emailId, boolean seen, boolean flagged) {
        this.seen = seen;
        this.flagged = flagged;
        this.accountId = accountId;
        this.emailId = emailId;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean seen = this.seen;
        boolean flagged = this.flagged;
        String accountId = this.accountId;
        String emailId = this.emailId;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare("UPDATE emails SET seen = ?, flagged = ? WHERE accountId = ? AND id = ?");
        try {
            // Booleans are stored as 1 or 0, and the statement is closed in finally even if a bind
            // or the step throws.
            statement.bindLong(1, seen ? 1L : 0L);
            statement.bindLong(2, flagged ? 1L : 0L);
            statement.bindText(3, accountId);
            statement.bindText(4, emailId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
