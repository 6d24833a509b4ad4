package app.mail.db;

public final class MailRepository {
    public static final MailRepositoryCompanion Companion = new MailRepositoryCompanion();
    public final u4.v_2 database;
    public final MailInsertAdapter queue;

    /**
     * Keeps the given database, and each repository creates its own adapter.
     */
    public MailRepository(u4.v_2 database) {
        this.database = database;
        this.queue = new MailInsertAdapter(11);
    }
}
