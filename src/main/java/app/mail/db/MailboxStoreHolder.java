package app.mail.db;

import app.lansalin.task.Database;

public final class MailboxStoreHolder {
    public static final MailboxStoreHolderCompanion Companion = new MailboxStoreHolderCompanion();

    public final Database client;
    public final Attachment cache;

    public MailboxStoreHolder(Database client) {
        this.client = client;
        // Each holder gets a fresh cache; holders never share one.
        this.cache = new Attachment(7);
    }
}
