package app.mail.db;

import androidx.room.EntityUpsertAdapter;

/**
 * The recent_contacts DAO: the addresses mail was written to, which the compose sheet suggests.
 */
public final class ThreadCacheHolder {
    public static final ThreadCacheHolderCompanion Companion = new ThreadCacheHolderCompanion();

    /** Companion of the DAO; it has no members. */
    public static final class ThreadCacheHolderCompanion {
    }
    public final androidx.room.RoomDatabase client;
    public final EntityUpsertAdapter entityAdapter;

    public ThreadCacheHolder(androidx.room.RoomDatabase database) {
        this.client = database;
        this.entityAdapter = new EntityUpsertAdapter(new DaoInsertAdapter(10), new EntityUpdateAdapter(7));
    }

    /** Records an address written to: its row is inserted, or updated when the address is there. */
    public final Object upsert(RecentContactEntity entity, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.client, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            this.entityAdapter.upsert(connection, entity);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Up to limit recent addresses whose address or name holds query, most recently seen first (List of ContactRow). */
    public final Object search(String query, int limit, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.client, true, false, new ContactQuery(limit, 1, query), continuation);
    }
}
