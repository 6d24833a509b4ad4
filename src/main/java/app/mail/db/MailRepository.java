package app.mail.db;

public final class MailRepository {
    public static final MailRepositoryCompanion Companion = new MailRepositoryCompanion();
    public final androidx.room.RoomDatabase database;
    public final MailInsertAdapter queue;

    /**
     * Keeps the given database, and each repository creates its own adapter.
     */
    public MailRepository(androidx.room.RoomDatabase database) {
        this.database = database;
        this.queue = new MailInsertAdapter(11);
    }
}
