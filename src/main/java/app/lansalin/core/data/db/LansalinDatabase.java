/*
 * Declares the Room database as an abstract class with thirteen abstract accessors, each returning
 * one data-access type. LansalinDatabase_Impl supplies them. Callers reach every table through
 * these accessors on one database object. The declared return type, not the accessor's name,
 * decides what each call hands back.
 */
package app.lansalin.core.data.db;

import app.mail.db.AddressBookDao;
import app.mail.db.CalendarEventDao;
import app.mail.db.CollectionRepository;
import app.mail.db.EmailBodyDao;
import app.mail.db.EmailDao;
import app.mail.db.EmailFtsIndex;
import app.mail.db.MailRepository;
import app.mail.db.MailStoreHolder;
import app.mail.db.MailboxStore;
import app.mail.db.MailboxStoreHolder;
import app.mail.db.OutboxConverters;
import app.mail.db.PurgeSnapshotDao;
import app.mail.db.ThreadCacheHolder;

import androidx.room.RoomDatabase;

public abstract class LansalinDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    /** Companion of the database class; it has no members. */
    public static final class Companion {
    }

    /**
     * These accessors are abstract so that LansalinDatabase_Impl can override each one with an
     * instance it builds once and caches.
     */
    public abstract EmailDao emailDao();

    public abstract EmailFtsIndex emailBodyDao();

    public abstract MailboxStore mailboxDao();

    public abstract MailboxStoreHolder scheduledSendDao();

    public abstract OutboxConverters snoozeDao();

    public abstract PurgeSnapshotDao recentContactDao();

    public abstract ThreadCacheHolder outboxDao();

    public abstract MailRepository purgeSnapshotDao();

    public abstract MailStoreHolder mailboxUidValidityDao();

    public abstract AddressBookDao davCollectionDao();

    public abstract CalendarEventDao calendarEventDao();

    public abstract CollectionRepository addressBookDao();

    public abstract EmailBodyDao attachmentDao();
}
