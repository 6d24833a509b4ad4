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
import kotlin.jvm.internal.ClassReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import q7.a_2;
import q7.n_2;

import kotlin.collections.EmptyList;

import androidx.room.InvalidationTracker;

/**
 * Holds one lazy holder per DAO, each built from a numbered DaoProvider. Accessors cast the
 * holder's value to the declared return type.
 */
public final class LansalinDatabase_Impl extends LansalinDatabase {
    public final n_2 addressBookDaoLazy;

    public final n_2 attachmentDaoLazy;

    public final n_2 calendarEventDaoLazy;

    public final n_2 davCollectionDaoLazy;

    public final n_2 emailBodyDaoLazy;

    public final n_2 emailDaoLazy;

    public final n_2 mailboxDaoLazy;

    public final n_2 mailboxUidValidityDaoLazy;

    public final n_2 outboxDaoLazy;

    public final n_2 purgeSnapshotDaoLazy;

    public final n_2 recentContactDaoLazy;

    public final n_2 scheduledSendDaoLazy;

    public final n_2 snoozeDaoLazy;

    // Each DAO is built lazily on first access; the number selects which one the provider creates.
    public LansalinDatabase_Impl() {
        // Holders are assigned out of numeric order: 0, then 7 to 12, then 1 to 6. Each number
        // appears exactly once. If a number makes DaoProvider build a type other than what the
        // matching accessor casts to, the ClassCastException comes at first access, not during
        // construction.
        DaoProvider daoProvider = new DaoProvider(this, 0);
        this.emailDaoLazy = a_2.d(daoProvider);
        DaoProvider daoProvider1 = new DaoProvider(this, 7);
        this.emailBodyDaoLazy = a_2.d(daoProvider1);
        DaoProvider daoProvider2 = new DaoProvider(this, 8);
        this.attachmentDaoLazy = a_2.d(daoProvider2);
        DaoProvider daoProvider3 = new DaoProvider(this, 9);
        this.mailboxDaoLazy = a_2.d(daoProvider3);
        DaoProvider daoProvider4 = new DaoProvider(this, 10);
        this.purgeSnapshotDaoLazy = a_2.d(daoProvider4);
        DaoProvider daoProvider5 = new DaoProvider(this, 11);
        this.mailboxUidValidityDaoLazy = a_2.d(daoProvider5);
        DaoProvider daoProvider6 = new DaoProvider(this, 12);
        this.outboxDaoLazy = a_2.d(daoProvider6);
        DaoProvider daoProvider7 = new DaoProvider(this, 1);
        this.snoozeDaoLazy = a_2.d(daoProvider7);
        DaoProvider daoProvider8 = new DaoProvider(this, 2);
        this.recentContactDaoLazy = a_2.d(daoProvider8);
        DaoProvider daoProvider9 = new DaoProvider(this, 3);
        this.scheduledSendDaoLazy = a_2.d(daoProvider9);
        DaoProvider daoProvider10 = new DaoProvider(this, 4);
        this.addressBookDaoLazy = a_2.d(daoProvider10);
        DaoProvider daoProvider11 = new DaoProvider(this, 5);
        this.calendarEventDaoLazy = a_2.d(daoProvider11);
        DaoProvider daoProvider12 = new DaoProvider(this, 6);
        this.davCollectionDaoLazy = a_2.d(daoProvider12);
    }

    @Override
    public final EmailDao emailDao() {
        // Every accessor below casts unchecked. The holder fields are final, so each is set once
        // per instance.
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

    /**
     * Returns a new, empty list on every call and never reads specs.
     */
    @Override
    public final List d(LinkedHashMap specs) {
        return new ArrayList<>();
    }

    /**
     * Maps "email_fts" to "email_fts_content", passes an empty second map, and lists thirteen
     * table names, the same count as the DAOs declared.
     */
    @Override
    public final InvalidationTracker e() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("email_fts", "email_fts_content");
        return new InvalidationTracker(this, linkedHashMap, new LinkedHashMap<>(), "emails", "email_fts", "email_bodies", "mailboxes", "scheduled_sends", "snoozed", "recent_contacts", "outbox", "purge_snapshot", "mailbox_uidvalidity", "dav_collections", "calendar_events", "address_book_contacts");
    }

    /**
     * A new schema delegate is created on every call.
     */
    @Override
    public final androidx.room.RoomOpenDelegate f() {
        return new LansalinSchemaDelegate(this);
    }

    /**
     * Returns a new, empty set on every call.
     */
    @Override
    public final Set l() {
        return new LinkedHashSet<>();
    }

    // Every DAO maps to an empty list of required type converters.
    @Override
    public final LinkedHashMap n() {
        // Thirteen entries, one per DAO type, all sharing the single list instance u_2.g. The
        // LinkedHashMap keeps them in insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        ClassReference kClass = Reflection.a(EmailDao.class);
        EmailDao.Companion.getClass();
        EmptyList emptyList = EmptyList.g;
        linkedHashMap.put(kClass, emptyList);
        ClassReference kClass2 = Reflection.a(EmailFtsIndex.class);
        EmailFtsIndex.Companion.getClass();
        linkedHashMap.put(kClass2, emptyList);
        ClassReference kClass3 = Reflection.a(EmailBodyDao.class);
        EmailBodyDao.Companion.getClass();
        linkedHashMap.put(kClass3, emptyList);
        ClassReference kClass4 = Reflection.a(MailboxStore.class);
        MailboxStore.Companion.getClass();
        linkedHashMap.put(kClass4, emptyList);
        ClassReference kClass5 = Reflection.a(MailRepository.class);
        MailRepository.Companion.getClass();
        linkedHashMap.put(kClass5, emptyList);
        ClassReference kClass6 = Reflection.a(MailStoreHolder.class);
        MailStoreHolder.Companion.getClass();
        linkedHashMap.put(kClass6, emptyList);
        ClassReference kClass7 = Reflection.a(ThreadCacheHolder.class);
        ThreadCacheHolder.Companion.getClass();
        linkedHashMap.put(kClass7, emptyList);
        ClassReference kClass8 = Reflection.a(OutboxConverters.class);
        OutboxConverters.Companion.getClass();
        linkedHashMap.put(kClass8, emptyList);
        ClassReference kClass9 = Reflection.a(PurgeSnapshotDao.class);
        PurgeSnapshotDao.Companion.getClass();
        linkedHashMap.put(kClass9, emptyList);
        ClassReference kClass10 = Reflection.a(MailboxStoreHolder.class);
        MailboxStoreHolder.Companion.getClass();
        linkedHashMap.put(kClass10, emptyList);
        ClassReference kClass11 = Reflection.a(CollectionRepository.class);
        CollectionRepository.Companion.getClass();
        linkedHashMap.put(kClass11, emptyList);
        ClassReference kClass12 = Reflection.a(CalendarEventDao.class);
        CalendarEventDao.Companion.getClass();
        linkedHashMap.put(kClass12, emptyList);
        ClassReference kClass13 = Reflection.a(AddressBookDao.class);
        AddressBookDao.Companion.getClass();
        linkedHashMap.put(kClass13, emptyList);
        return linkedHashMap;
    }

    @Override
    public final AddressBookDao davCollectionDao() {
        return (AddressBookDao) this.davCollectionDaoLazy.getValue();
    }

    @Override
    public final CalendarEventDao calendarEventDao() {
        return (CalendarEventDao) this.calendarEventDaoLazy.getValue();
    }

    @Override
    public final CollectionRepository addressBookDao() {
        return (CollectionRepository) this.addressBookDaoLazy.getValue();
    }

    @Override
    public final EmailBodyDao attachmentDao() {
        return (EmailBodyDao) this.attachmentDaoLazy.getValue();
    }
}
