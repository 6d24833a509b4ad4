package app.mail.db;

import app.core.MultiTypeHolder;
import app.lansalin.task.Database;

/**
 * Pairs the database client with a cache built once per holder.
 */
public final class ThreadCacheHolder {
    public static final ThreadCacheHolderCompanion Companion = new ThreadCacheHolderCompanion();
    public final Database client;
    public final MultiTypeHolder cache;

    public ThreadCacheHolder(Database database) {
        this.client = database;
        this.cache = new MultiTypeHolder(10, new Attachment(10), new CacheCreator(7));
    }
}
