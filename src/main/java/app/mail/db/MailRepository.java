package app.mail.db;

public final class MailRepository {
    public static final MailRepositoryCompanion Companion = new MailRepositoryCompanion();

    /** Companion of the DAO; it has no members. */
    public static final class MailRepositoryCompanion {
    }
    public final androidx.room.RoomDatabase database;
    public final DaoInsertAdapter entityAdapter;

    /**
     * Keeps the given database, and each repository creates its own adapter.
     */
    public MailRepository(androidx.room.RoomDatabase database) {
        this.database = database;
        this.entityAdapter = new DaoInsertAdapter(11);
    }

    /** The scheduled send with this id, or null. */
    public final ScheduledSendEntity getById(long id) {
        return (ScheduledSendEntity) androidx.room.util.DBUtil.performBlocking(database, true, false, new MailStoreQuery(id, 3));
    }
}
