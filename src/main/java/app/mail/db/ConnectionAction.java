/*
 * Runs one prepared SQL statement on a connection, with the account id and a list of ids bound as
 * text. It either collects the first column of each result row or steps the statement once. The
 * SQL must hold exactly one placeholder for the account id, followed by one per id, in that order.
 * Any failure, including a bind error, still closes the statement and then reaches the caller
 * unchanged.
 */
package app.mail.db;

import java.util.ArrayList;

public final class ConnectionAction implements kotlin.jvm.functions.Function1 {
    // 0 reads the matching ids, any other value only executes the statement.
    public final int variant;

    public final String sql;

    public final String accountId;

    /**
     * Bound in iteration order; every element is cast to String, so any other type fails with
     * ClassCastException.
     */
    public final ArrayList ids;

    public ConnectionAction(String sql, String accountId, ArrayList ids, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.accountId = accountId;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    String sql = this.sql;
                    String accountId = this.accountId;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
                    try {
                        // For ids ["a", "b"] the account id goes to index 1, "a" to 2 and "b" to
                        // 3.
                        statement.bindText(1, accountId);
                        // Ids are bound after the account id, starting at index 2.
                        int index = 2;
                        for (Object id : this.ids) {
                            statement.bindText(index, (String) id);
                            index++;
                        }
                        ArrayList foundIds = new ArrayList();
                        // Each step moves to the next row until none is left; no match yields an
                        // empty list, not null.
                        while (statement.step()) {
                            foundIds.add(statement.getText(0));
                        }
                        return foundIds;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    String sql = this.sql;
                    String accountId = this.accountId;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                    androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
                    try {
                        statement.bindText(1, accountId);
                        int index = 2;
                        for (Object id : this.ids) {
                            statement.bindText(index, (String) id);
                            index++;
                        }
                        // Stepped once only; any rows it produces are not read.
                        statement.step();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is thrown as is, not wrapped, so callers see the real
            // exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
