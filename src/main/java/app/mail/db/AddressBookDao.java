package app.mail.db;

import app.contacts.sync.DispatchLambda;

import java.util.List;

/**
 * Contact access for the address book. Each call hands one statement lambda to database.
 */
public final class AddressBookDao {
    public static final AddressBookDaoCompanion Companion = new AddressBookDaoCompanion();
    public final androidx.room.RoomDatabase database;
    public final t5.c_2 cache;

    public AddressBookDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.cache = new t5.c_2(10, new Attachment(0), new CacheCreator(0));
    }

    public final Object updateContact(String accountId, String href, String collectionUrl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object result = z4.i_2.q(new AttachmentIds(0, accountId, href, collectionUrl), this.database, continuation, false, true);
        // The suspension marker is passed through so the caller suspends. Any other result is
        // replaced by q7.c0_2.a.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.a;
    }

    public final Object deleteCollectionsNotIn(String accountId, List<String> collectionUrls, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        StringBuilder builder = new StringBuilder();
        // The SQL is built on every call because the NOT IN list grows with collectionUrls.size().
        builder.append("DELETE FROM address_book_contacts WHERE accountId = ? AND collectionUrl NOT IN (");
        z4.i_2.a(collectionUrls.size(), builder);
        builder.append(")");
        String sql = builder.toString();
        kotlin.jvm.internal.Intrinsics.e(sql, "toString(...)");
        // The lambda gets the SQL, then accountId for the first placeholder, then the URLs for the
        // list.
        Object result = z4.i_2.q(new CalendarReader(0, sql, accountId, collectionUrls), this.database, continuation, false, true);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.a;
    }

    public final Object saveContacts(List<AddressBookContactEntity> list, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object result = z4.i_2.q(new DispatchLambda(4, this, list), this.database, continuation, false, true);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.a;
    }
}
