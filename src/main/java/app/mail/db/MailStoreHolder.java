package app.mail.db;

import app.core.MultiTypeHolder;
import app.lansalin.task.Database;

public final class MailStoreHolder {
    public static final MailStoreHolderCompanion Companion = new MailStoreHolderCompanion();

    public final Database client;
    public final MultiTypeHolder cache;

    public MailStoreHolder(Database client) {
        this.client = client;
        // Each holder builds its own cache, so two holders over one database share no cached
        // entries.
        this.cache = new MultiTypeHolder(10, new Attachment(12), new CacheCreator(8));
    }
}
