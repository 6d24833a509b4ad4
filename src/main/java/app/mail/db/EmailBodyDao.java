/*
 * Queries and deletes rows of email_bodies for one account, each method running its statement on a
 * connection from database through DBUtil.performSuspending.
 */
package app.mail.db;

import androidx.room.EntityUpsertAdapter;

import java.util.ArrayList;

public final class EmailBodyDao {
    public static final EmailBodyDaoCompanion Companion = new EmailBodyDaoCompanion();

    /** Companion of the DAO; it has no members. */
    public static final class EmailBodyDaoCompanion {
    }
    public final androidx.room.RoomDatabase database;
    public final EntityUpsertAdapter entityAdapter;

    public EmailBodyDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.entityAdapter = new EntityUpsertAdapter(new DaoInsertAdapter(3), new EntityUpdateAdapter(3));
    }

    public final Object findIdsByAccountAndIds(String accountId, ArrayList ids, kotlin.coroutines.Continuation queryCallback) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT id FROM email_bodies WHERE accountId = ? AND id IN (");
        // appendPlaceholders adds one comma-separated ? per id, so 3 ids give IN (?,?,?).
        // ConnectionAction binds the account id first and the ids from index 2, so the counts line
        // up. With no ids the list is empty and only the account id is bound.
        androidx.room.util.StringUtil.appendPlaceholders(sb, ids.size());
        sb.append(")");
        String sql = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // Runs read-only and outside a transaction; variant 0 returns the ids found.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new ConnectionAction(sql, accountId, ids, 0), queryCallback);
    }

    public final Object deleteByAccountId(String accountId, kotlin.coroutines.Continuation continuation) {
        // Runs as a write inside a transaction.
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM email_bodies WHERE accountId = ?");
            try {
                statement.bindText(1, accountId);
                statement.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
        // Callers get Unit, or the suspension marker while the delete is still pending.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
