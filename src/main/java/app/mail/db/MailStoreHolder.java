/*
 * Pairs the RoomDatabase given at construction with one EntityUpsertAdapter created per holder
 * from a DaoInsertAdapter and an EntityUpdateAdapter; neither field changes afterwards.
 */
package app.mail.db;

import androidx.room.EntityUpsertAdapter;

public final class MailStoreHolder {
    public static final MailStoreHolderCompanion Companion = new MailStoreHolderCompanion();

    /** Companion of the DAO; it has no members. */
    public static final class MailStoreHolderCompanion {
    }

    public final androidx.room.RoomDatabase client;
    public final EntityUpsertAdapter entityAdapter;

    public MailStoreHolder(androidx.room.RoomDatabase client) {
        this.client = client;
        this.entityAdapter = new EntityUpsertAdapter(new DaoInsertAdapter(12), new EntityUpdateAdapter(8));
    }
}
