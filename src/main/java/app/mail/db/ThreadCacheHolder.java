package app.mail.db;

import androidx.room.EntityUpsertAdapter;

/**
 * Pairs the database client with a cache built once per holder.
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
}
