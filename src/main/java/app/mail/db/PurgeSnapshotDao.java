/*
 * Room data-access object that deletes rows from purge_snapshot: either every row of one purgeId,
 * or chosen emails within one purgeId and account. Both deletions run read-write inside a
 * transaction via DBUtil.performSuspending. They return COROUTINE_SUSPENDED while suspended and
 * Unit otherwise.
 */
package app.mail.db;


import java.util.List;

public final class PurgeSnapshotDao {
    public static final PurgeSnapshotDaoCompanion Companion = new PurgeSnapshotDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final DaoInsertAdapter entityAdapter;

    public PurgeSnapshotDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.entityAdapter = new DaoInsertAdapter(9);
    }

    public final Object deleteEmails(String purgeId, String email, List list, kotlin.coroutines.Continuation purgeContinuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM purge_snapshot WHERE purgeId = ? AND accountId = ? AND emailId IN (");
        // The SQL expects purgeId, then accountId, then one placeholder per list element, so the
        // IN list grows with the input. EmailListQuery receives the built SQL together with those
        // values.
        androidx.room.util.StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        String s = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new EmailListQuery(1, s, purgeId, email, list), purgeContinuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object deleteAllForAccount(String purgeId, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            // Deletes by purgeId alone, so the rows of every account under that purge go together.
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM purge_snapshot WHERE purgeId = ?");
            try {
                statement.bindText(1, purgeId);
                statement.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
