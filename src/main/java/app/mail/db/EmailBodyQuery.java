/*
 * Runs one prepared SQL query on a given SQLiteConnection and maps every result row into an
 * FtsHit. Parameters bind as account id at 1, each label id from 2 upward, and the limit right
 * after; the statement is closed in a finally block, and any Throwable is rethrown unchanged.
 */
package app.mail.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EmailBodyQuery implements Function1 {
    public final String sql;
    public final String accountId;
    public final Collection labelIds;
    /**
     * Must equal the number of labelIds, since the limit slot is computed from it: with 3 labels
     * they take slots 2 to 4 and the limit goes to 5.
     */
    public final int labelCount;
    public final int limit;

    public EmailBodyQuery(String sql, String accountId, Collection labelIds, int labelCount, int limit) {
        this.sql = sql;
        this.accountId = accountId;
        this.labelIds = labelIds;
        this.labelCount = labelCount;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            String accountId = this.accountId;
            Collection labelIds = this.labelIds;
            int labelCount = this.labelCount;
            int limit = this.limit;
            SQLiteConnection connection = (SQLiteConnection) _connection;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement stmt = connection.prepare(sql);
            List out;
            try {
                stmt.bindText(1, accountId);
                int paramIndex = 2;
                // Labels bind in the collection's iteration order, each cast to String.
                for (Object it : labelIds) {
                    stmt.bindText(paramIndex, (String) it);
                    paramIndex++;
                }
                stmt.bindLong(labelCount + 2, limit);
                out = new ArrayList<>();
                while (stmt.step()) {
                    String o = stmt.getText(0);
                    String o2 = stmt.getText(1);
                    String o3 = stmt.getText(2);
                    // Columns 3 and 5 to 8 may be NULL and map to null; the others are read as
                    // text directly.
                    String o4 = stmt.isNull(3) ? null : stmt.getText(3);
                    String o5 = stmt.getText(4);
                    String o6 = stmt.isNull(5) ? null : stmt.getText(5);
                    String o7 = stmt.isNull(6) ? null : stmt.getText(6);
                    String o8 = stmt.isNull(7) ? null : stmt.getText(7);
                    String o9 = stmt.isNull(8) ? null : stmt.getText(8);
                    // Columns 9 to 11 hold integers, and any nonzero value becomes true.
                    boolean z = ((int) stmt.getLong(9)) != 0;
                    boolean z2 = ((int) stmt.getLong(10)) != 0;
                    boolean z3 = ((int) stmt.getLong(11)) != 0;
                    out.add(new FtsHit(o, o2, o3, o4, o5, o6, o7, o8, o9, z, z2, z3));
                }
            } finally {
                // Closing runs even when binding or stepping fails, before the outer catch
                // rethrows.
                stmt.close();
            }
            return out;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
