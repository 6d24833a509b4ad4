package app.mail.db;

import app.lansalin.core.data.db.LansalinDatabase_Impl;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new instance and nothing is cached here. Types 0 to 11 map to specific
 * classes, each the type the matching LansalinDatabase_Impl accessor casts to. Any other value, negatives included, yields ThreadCacheHolder.
 */
public final class DaoProvider implements Function0 {
    public final int type;
    public final LansalinDatabase_Impl database;

    public DaoProvider(LansalinDatabase_Impl database, int type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new EmailDao(this.database);
            case 1:
                return new OutboxConverters(this.database);
            case 2:
                return new PurgeSnapshotDao(this.database);
            case 3:
                return new MailboxStoreHolder(this.database);
            case 4:
                return new CollectionRepository(this.database);
            case 5:
                return new CalendarEventDao(this.database);
            case 6:
                return new AddressBookDao(this.database);
            case 7:
                return new EmailFtsIndex(this.database);
            case 8:
                return new EmailBodyDao(this.database);
            case 9:
                return new MailboxStore(this.database);
            case 10:
                return new MailRepository(this.database);
            case 11:
                return new MailStoreHolder(this.database);
            default:
                return new ThreadCacheHolder(this.database);
        }
    }
}
