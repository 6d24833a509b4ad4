/*
 * Pairs the RoomDatabase given at construction with one DaoInsertAdapter created per holder;
 * unlike MailStoreHolder it holds no upsert wrapper.
 */
package app.mail.db;


public final class MailboxStoreHolder {
    public static final MailboxStoreHolderCompanion Companion = new MailboxStoreHolderCompanion();

    /** Companion of the DAO; it has no members. */
    public static final class MailboxStoreHolderCompanion {
    }

    public final androidx.room.RoomDatabase client;
    public final DaoInsertAdapter entityAdapter;

    public MailboxStoreHolder(androidx.room.RoomDatabase client) {
        this.client = client;
        this.entityAdapter = new DaoInsertAdapter(7);
    }
}
