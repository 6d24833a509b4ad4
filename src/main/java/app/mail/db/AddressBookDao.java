/*
 * Room data-access object for the address_book_contacts table, scoped by account. Every method
 * hands its work to DBUtil.performSuspending: writes run read-write inside a transaction, while
 * contactsFor runs read-only without one. The write methods pass COROUTINE_SUSPENDED through when
 * the coroutine suspends and return Unit otherwise. Each prepared statement is closed in a finally
 * block, so a failing step does not leave it open.
 */
package app.mail.db;

import java.util.List;

public final class AddressBookDao {
    public static final AddressBookDaoCompanion Companion = new AddressBookDaoCompanion();

    /** Companion of the DAO; it has no members. */
    public static final class AddressBookDaoCompanion {
    }
    public final androidx.room.RoomDatabase database;
    /**
     * Upsert adapter built from an insert adapter and an update adapter; saveContacts relies on it
     * to add new cards and overwrite existing ones in one call.
     */
    public final androidx.room.EntityUpsertAdapter entityAdapter;

    public AddressBookDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.entityAdapter = new androidx.room.EntityUpsertAdapter(new DaoInsertAdapter(0), new EntityUpdateAdapter(0));
    }

    public final Object updateContact(String accountId, String href, String collectionUrl, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            // Removes, within accountId, the card stored at href and every card whose href begins
            // with collectionUrl; no rows are written. collectionUrl is bound as a LIKE pattern,
            // so a '%' or '_' inside it still acts as a wildcard unless it is escaped with a
            // backslash. Example: collectionUrl "/dav/book/" removes "/dav/book/a.vcf" and
            // "/dav/book/b.vcf".
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM address_book_contacts WHERE accountId = ? AND (href = ? OR href LIKE ? || '%' ESCAPE '\\')");
            try {
                statement.bindText(1, accountId);
                statement.bindText(2, href);
                statement.bindText(3, collectionUrl);
                statement.step();
                return kotlin.Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object deleteCollectionsNotIn(String accountId, List<String> collectionUrls, kotlin.coroutines.Continuation continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM address_book_contacts WHERE accountId = ? AND collectionUrl NOT IN (");
        // One '?' is appended per URL so that the parameter count matches the list. The list is
        // copied into a new ArrayList before it reaches ConnectionAction, so later changes to the
        // caller's list do not alter the bound values. Rows of other accounts are untouched.
        androidx.room.util.StringUtil.appendPlaceholders(builder, collectionUrls.size());
        builder.append(")");
        String sql = builder.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionAction(sql, accountId, new java.util.ArrayList(collectionUrls), 1), continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    public final Object saveContacts(List<AddressBookContactEntity> list, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            // The whole list goes to the upsert adapter inside one transaction.
            this.entityAdapter.upsert(connection, list);
            return kotlin.Unit.INSTANCE;
        }, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /** Every cached card of an account, in no set order (the contacts mirror reads them). */
    public final Object contactsFor(String accountId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            androidx.sqlite.SQLiteStatement s = connection.prepare("SELECT * FROM address_book_contacts WHERE accountId = ?");
            try {
                s.bindText(1, accountId);
                java.util.ArrayList<AddressBookContactEntity> rows = new java.util.ArrayList<>();
                while (s.step()) {
                    // Every column except isOrganization goes through text, so SQL NULL becomes
                    // Java null and then fails the constructor's check when that column is
                    // required.
                    rows.add(new AddressBookContactEntity(text(s, "accountId"), text(s, "href"), text(s, "collectionUrl"), text(s, "etag"),
                            text(s, "uid"), text(s, "displayName"), text(s, "fileAsFamily"), text(s, "fileAsGiven"), text(s, "organization"),
                            text(s, "title"), s.getLong(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(s, "isOrganization")) != 0,
                            text(s, "primaryEmail"), text(s, "emails"), text(s, "raw"), text(s, "payloadFormat"), text(s, "remoteId")));
                }
                return rows;
            } finally {
                s.close();
            }
        }, continuation);
    }

    /** The column's text, null for SQL NULL. */
    static String text(androidx.sqlite.SQLiteStatement s, String column) {
        // getColumnIndexOrThrow throws when the result has no column of that name. isNull is
        // checked first so that SQL NULL comes back as null.
        int index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(s, column);
        return s.isNull(index) ? null : s.getText(index);
    }
}
