/*
 * Implements the abstract database. It creates each of the thirteen data-access objects on demand,
 * names the tables that Room watches for changes and clears, and gives Room the schema delegate
 * for opening. The constructor wraps a numbered DaoProvider in a Lazy for every accessor. Each
 * accessor casts that Lazy's value to its declared type, so the object is built on the first call
 * and reused afterwards. The same thirteen table names appear in createInvalidationTracker and in
 * clearAllTables, and the two lists must be kept in step.
 */
package app.lansalin.core.data.db;

import app.mail.db.AddressBookDao;
import app.mail.db.CalendarEventDao;
import app.mail.db.CollectionRepository;
import app.mail.db.DaoProvider;
import app.mail.db.EmailBodyDao;
import app.mail.db.EmailDao;
import app.mail.db.EmailFtsIndex;
import app.mail.db.LansalinSchemaDelegate;
import app.mail.db.MailRepository;
import app.mail.db.MailStoreHolder;
import app.mail.db.MailboxStore;
import app.mail.db.MailboxStoreHolder;
import app.mail.db.OutboxConverters;
import app.mail.db.PurgeSnapshotDao;
import app.mail.db.ThreadCacheHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.EmptyList;

import androidx.room.InvalidationTracker;

public final class LansalinDatabase_Impl extends LansalinDatabase {
    /**
     * One Lazy per accessor, assigned once in the constructor and never replaced, so repeated
     * calls to an accessor return the same object.
     */
    public final Lazy addressBookDaoLazy;

    public final Lazy attachmentDaoLazy;

    public final Lazy calendarEventDaoLazy;

    public final Lazy davCollectionDaoLazy;

    public final Lazy emailBodyDaoLazy;

    public final Lazy emailDaoLazy;

    public final Lazy mailboxDaoLazy;

    public final Lazy mailboxUidValidityDaoLazy;

    public final Lazy outboxDaoLazy;

    public final Lazy purgeSnapshotDaoLazy;

    public final Lazy recentContactDaoLazy;

    public final Lazy scheduledSendDaoLazy;

    public final Lazy snoozeDaoLazy;

    // Each DAO is built lazily on first access; the number selects which one the provider creates.
    public LansalinDatabase_Impl() {
        // Passing this during construction lets each provider refer back to the database. No DAO
        // is created here; each one is created only when its Lazy is first read.
        DaoProvider daoProvider = new DaoProvider(this, 0);
        // LazyKt.lazy uses Kotlin's synchronized mode, so the provider runs at most once for this
        // field even when several threads ask at the same time.
        this.emailDaoLazy = LazyKt.lazy(daoProvider);
        // The numbers do not follow field order: emailBodyDaoLazy gets 7 while snoozeDaoLazy gets
        // 1. A change must check the number paired with each field, not its position.
        DaoProvider daoProvider1 = new DaoProvider(this, 7);
        this.emailBodyDaoLazy = LazyKt.lazy(daoProvider1);
        DaoProvider daoProvider2 = new DaoProvider(this, 8);
        this.attachmentDaoLazy = LazyKt.lazy(daoProvider2);
        DaoProvider daoProvider3 = new DaoProvider(this, 9);
        this.mailboxDaoLazy = LazyKt.lazy(daoProvider3);
        DaoProvider daoProvider4 = new DaoProvider(this, 10);
        this.purgeSnapshotDaoLazy = LazyKt.lazy(daoProvider4);
        DaoProvider daoProvider5 = new DaoProvider(this, 11);
        this.mailboxUidValidityDaoLazy = LazyKt.lazy(daoProvider5);
        DaoProvider daoProvider6 = new DaoProvider(this, 12);
        this.outboxDaoLazy = LazyKt.lazy(daoProvider6);
        DaoProvider daoProvider7 = new DaoProvider(this, 1);
        this.snoozeDaoLazy = LazyKt.lazy(daoProvider7);
        DaoProvider daoProvider8 = new DaoProvider(this, 2);
        this.recentContactDaoLazy = LazyKt.lazy(daoProvider8);
        DaoProvider daoProvider9 = new DaoProvider(this, 3);
        this.scheduledSendDaoLazy = LazyKt.lazy(daoProvider9);
        DaoProvider daoProvider10 = new DaoProvider(this, 4);
        this.addressBookDaoLazy = LazyKt.lazy(daoProvider10);
        DaoProvider daoProvider11 = new DaoProvider(this, 5);
        this.calendarEventDaoLazy = LazyKt.lazy(daoProvider11);
        DaoProvider daoProvider12 = new DaoProvider(this, 6);
        this.davCollectionDaoLazy = LazyKt.lazy(daoProvider12);
    }

    @Override
    public final EmailDao emailDao() {
        // Casts to the accessor's return type; if the provider for this number builds an object of
        // another type, the first call fails with ClassCastException.
        return (EmailDao) this.emailDaoLazy.getValue();
    }

    @Override
    public final EmailFtsIndex emailBodyDao() {
        return (EmailFtsIndex) this.emailBodyDaoLazy.getValue();
    }

    @Override
    public final MailboxStore mailboxDao() {
        return (MailboxStore) this.mailboxDaoLazy.getValue();
    }

    @Override
    public final MailboxStoreHolder scheduledSendDao() {
        return (MailboxStoreHolder) this.scheduledSendDaoLazy.getValue();
    }

    @Override
    public final OutboxConverters snoozeDao() {
        return (OutboxConverters) this.snoozeDaoLazy.getValue();
    }

    @Override
    public final PurgeSnapshotDao recentContactDao() {
        return (PurgeSnapshotDao) this.recentContactDaoLazy.getValue();
    }

    @Override
    public final ThreadCacheHolder outboxDao() {
        return (ThreadCacheHolder) this.outboxDaoLazy.getValue();
    }

    @Override
    public final MailRepository purgeSnapshotDao() {
        return (MailRepository) this.purgeSnapshotDaoLazy.getValue();
    }

    @Override
    public final MailStoreHolder mailboxUidValidityDao() {
        return (MailStoreHolder) this.mailboxUidValidityDaoLazy.getValue();
    }

    @Override
    public final List createAutoMigrations(java.util.Map specs) {
        // Declares no automatic migrations and returns a new empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Registers email_fts_content as the shadow table behind the full-text table email_fts, so
        // Room tracks changes to email_fts through its content table.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("email_fts", "email_fts_content");
        // The second, empty map declares no views. The thirteen names that follow are the tables
        // whose changes observers can be notified about.
        return new InvalidationTracker(this, linkedHashMap, new LinkedHashMap<>(), "emails", "email_fts", "email_bodies", "mailboxes", "scheduled_sends", "snoozed", "recent_contacts", "outbox", "purge_snapshot", "mailbox_uidvalidity", "dav_collections", "calendar_events", "address_book_contacts");
    }

    @Override
    public final androidx.room.RoomOpenDelegate createOpenDelegate() {
        // A new delegate is created for each call and receives this database instance.
        return new LansalinSchemaDelegate(this);
    }

    /**
     * Deletes the rows of every table named by the invalidation tracker.
     */
    @Override
    public final void clearAllTables() {
        // The false argument is Room's foreign-key flag. The names match those in
        // createInvalidationTracker, so a table added to one list must also be added to the other.
        performClear(false, "emails", "email_fts", "email_bodies", "mailboxes", "scheduled_sends", "snoozed", "recent_contacts", "outbox", "purge_snapshot", "mailbox_uidvalidity", "dav_collections", "calendar_events", "address_book_contacts");
    }

    /**
     * Lets the schema delegate start the invalidation tracker on open.
     */
    public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        // Forwards the open connection unchanged to the inherited internalInitInvalidationTracker.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Requires no auto-migration spec classes and returns a new empty set on each call.
        return new LinkedHashSet<>();
    }

    // Every DAO maps to an empty list of required type converters.
    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Thirteen entries, one per DAO type, all sharing the single list instance EmptyList.INSTANCE. The
        // LinkedHashMap keeps them in insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        // The reflective KClass of each DAO type is the key. Entries run in this order, which
        // differs from the order of the accessors.
        KClass kClass = Reflection.getOrCreateKotlinClass(EmailDao.class);
        EmailDao.Companion.getClass();
        EmptyList emptyList = EmptyList.INSTANCE;
        linkedHashMap.put(kClass, emptyList);
        KClass kClass2 = Reflection.getOrCreateKotlinClass(EmailFtsIndex.class);
        EmailFtsIndex.Companion.getClass();
        linkedHashMap.put(kClass2, emptyList);
        KClass kClass3 = Reflection.getOrCreateKotlinClass(EmailBodyDao.class);
        EmailBodyDao.Companion.getClass();
        linkedHashMap.put(kClass3, emptyList);
        KClass kClass4 = Reflection.getOrCreateKotlinClass(MailboxStore.class);
        MailboxStore.Companion.getClass();
        linkedHashMap.put(kClass4, emptyList);
        KClass kClass5 = Reflection.getOrCreateKotlinClass(MailRepository.class);
        MailRepository.Companion.getClass();
        linkedHashMap.put(kClass5, emptyList);
        KClass kClass6 = Reflection.getOrCreateKotlinClass(MailStoreHolder.class);
        MailStoreHolder.Companion.getClass();
        linkedHashMap.put(kClass6, emptyList);
        KClass kClass7 = Reflection.getOrCreateKotlinClass(ThreadCacheHolder.class);
        ThreadCacheHolder.Companion.getClass();
        linkedHashMap.put(kClass7, emptyList);
        KClass kClass8 = Reflection.getOrCreateKotlinClass(OutboxConverters.class);
        OutboxConverters.Companion.getClass();
        linkedHashMap.put(kClass8, emptyList);
        KClass kClass9 = Reflection.getOrCreateKotlinClass(PurgeSnapshotDao.class);
        PurgeSnapshotDao.Companion.getClass();
        linkedHashMap.put(kClass9, emptyList);
        KClass kClass10 = Reflection.getOrCreateKotlinClass(MailboxStoreHolder.class);
        MailboxStoreHolder.Companion.getClass();
        linkedHashMap.put(kClass10, emptyList);
        KClass kClass11 = Reflection.getOrCreateKotlinClass(CollectionRepository.class);
        CollectionRepository.Companion.getClass();
        linkedHashMap.put(kClass11, emptyList);
        KClass kClass12 = Reflection.getOrCreateKotlinClass(CalendarEventDao.class);
        CalendarEventDao.Companion.getClass();
        linkedHashMap.put(kClass12, emptyList);
        KClass kClass13 = Reflection.getOrCreateKotlinClass(AddressBookDao.class);
        AddressBookDao.Companion.getClass();
        linkedHashMap.put(kClass13, emptyList);
        return linkedHashMap;
    }

    @Override
    public final AddressBookDao davCollectionDao() {
        // Returns AddressBookDao from davCollectionDaoLazy, which the constructor built with
        // provider number 6.
        return (AddressBookDao) this.davCollectionDaoLazy.getValue();
    }

    @Override
    public final CalendarEventDao calendarEventDao() {
        // Returns CalendarEventDao from calendarEventDaoLazy, built with provider number 5.
        return (CalendarEventDao) this.calendarEventDaoLazy.getValue();
    }

    @Override
    public final CollectionRepository addressBookDao() {
        // Returns CollectionRepository from addressBookDaoLazy, built with provider number 4.
        return (CollectionRepository) this.addressBookDaoLazy.getValue();
    }

    @Override
    public final EmailBodyDao attachmentDao() {
        // Returns EmailBodyDao from attachmentDaoLazy, built with provider number 8.
        return (EmailBodyDao) this.attachmentDaoLazy.getValue();
    }
}
