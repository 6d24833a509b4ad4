package app.mail.db;

import app.calendar.parse.AccountStoreAction;
import mailsync.PurgeContinuation;

import java.util.List;

/**
 * Deletes rows of purge_snapshot. Each call hands one statement lambda to database.
 */
public final class PurgeSnapshotDao {
    public static final PurgeSnapshotDaoCompanion Companion = new PurgeSnapshotDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final Attachment cache;

    public PurgeSnapshotDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.cache = new Attachment(9);
    }

    public final Object deleteEmails(String purgeId, String email, List list, PurgeContinuation purgeContinuation) {
        StringBuilder builder = new StringBuilder();
        // Only rows matching both purgeId and accountId are deleted, and email is bound as the
        // accountId.
        builder.append("DELETE FROM purge_snapshot WHERE purgeId = ? AND accountId = ? AND emailId IN (");
        z4.i_2.a(list.size(), builder);
        builder.append(")");
        String s = builder.toString();
        kotlin.jvm.internal.Intrinsics.e(s, "toString(...)");
        // Arguments follow placeholder order: purgeId, email, then the ids for the IN list.
        Object result = z4.i_2.q(new DeletePurgeEmailsAction(1, s, purgeId, email, list), this.database, purgeContinuation, false, true);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.a;
    }

    public final Object deleteAllForAccount(String email, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object result = z4.i_2.q(new AccountStoreAction(email, 19), this.database, continuation, false, true);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.a;
    }
}
