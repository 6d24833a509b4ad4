/*
 * Builds a data-access object over one LansalinDatabase_Impl, picking the class by the id byte
 * given at construction. Each call to a creates a new instance; nothing is cached here.
 */
package unnamed;

import app.lansalin.core.data.db.LansalinDatabase_Impl;

public final class DaoProvider implements wf1 {
    public final byte id;
    public final LansalinDatabase_Impl database;

    public DaoProvider(LansalinDatabase_Impl lansalinDatabase_Impl, byte b) {
        this.id = b;
        this.database = lansalinDatabase_Impl;
    }

    /**
     * Ids 0 to 11 each map to one class; any other id, 12 and up or negative, falls to
     * CodecConfig. For example, new DaoProvider(db, (byte) 6).a() returns a new ContactRepository
     * over db.
     */
    @Override
    public final Object a() {
        byte b = this.id;
        LansalinDatabase_Impl lansalinDatabase_Impl = this.database;
        switch (b) {
            case 0:
                return new EmailIndex(lansalinDatabase_Impl);
            case 1:
                return new OutboxStateCodec(lansalinDatabase_Impl);
            case 2:
                return new PurgeSnapshotDao(lansalinDatabase_Impl);
            case 3:
                return new SyncStateStore(lansalinDatabase_Impl);
            case 4:
                return new DavCollectionStore(lansalinDatabase_Impl);
            case 5:
                return new CalendarDao(lansalinDatabase_Impl);
            case 6:
                return new ContactRepository(lansalinDatabase_Impl);
            case 7:
                return new FolderCache(lansalinDatabase_Impl);
            case 8:
                return new RemoteConfigReader(lansalinDatabase_Impl);
            case 9:
                return new Dispatchers2(lansalinDatabase_Impl);
            case 10:
                return new MailboxStore(lansalinDatabase_Impl);
            case 11:
                return new EventBus(lansalinDatabase_Impl);
            default:
                return new CodecConfig(lansalinDatabase_Impl);
        }
    }
}
