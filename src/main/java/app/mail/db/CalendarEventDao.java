/*
 * Reads and writes the calendar_events table, running each operation through
 * DBUtil.performSuspending on the held database: reads pass read-only with no transaction, writes
 * pass writable inside a transaction. query hands its read to a DatabaseQuery of type 5, execute
 * and deleteOutsideCollections delete by account plus href or collection, saveAll upserts through
 * the adapter built in the constructor, and eventsFor maps every account row to a
 * CalendarEventEntity. The three writers return the suspension marker unchanged when the call
 * suspends and Unit otherwise.
 */
package app.mail.db;

import app.contacts.sync.DatabaseQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEventDao {
    public static final Companion Companion = new Companion();

    /** Companion of the DAO; it has no members. */
    public static final class Companion {
    }
    public final androidx.room.RoomDatabase database;
    /**
     * Combines DaoInsertAdapter(1) and EntityUpdateAdapter(1); it is created once per DAO and
     * reused by every saveAll call.
     */
    public final androidx.room.EntityUpsertAdapter entityAdapter;

    public CalendarEventDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.entityAdapter = new androidx.room.EntityUpsertAdapter(new DaoInsertAdapter(1), new EntityUpdateAdapter(1));
    }

    public final Object query(String first, String second, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new DatabaseQuery(5, first, second), continuation);
    }

    public final Object execute(String first, String second, String third, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            // Removes the exact href given as second plus any href beginning with third. Backslash
            // is the escape character, so a prefix containing % or _ must carry backslashes for
            // those to match literally. Example: third "cal/work/" also removes "cal/work/a.ics".
            androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM calendar_events WHERE accountId = ? AND (href = ? OR href LIKE ? || '%' ESCAPE '\\')");
            try {
                statement.bindText(1, first);
                statement.bindText(2, second);
                statement.bindText(3, third);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object deleteOutsideCollections(String accountId, List collectionUrls, kotlin.coroutines.Continuation continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM calendar_events WHERE accountId = ? AND collectionUrl NOT IN (");
        // Writes one placeholder per URL, so two URLs give "NOT IN (?,?)". SQLite accepts an empty
        // list, and NOT IN () is true for every row, so an empty collectionUrls deletes all events
        // of the account.
        androidx.room.util.StringUtil.appendPlaceholders(sb, collectionUrls.size());
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // The URLs are copied into a new ArrayList, so the list handed to the deferred block does
        // not follow later changes by the caller; its size still matches the placeholders written
        // above.
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ConnectionAction(sql, accountId, new java.util.ArrayList(collectionUrls), 1), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object saveAll(List events, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.database, false, true, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            // Each event is inserted or, on a key conflict, updated through entityAdapter, all
            // within the one transaction.
            this.entityAdapter.upsert(connection, events);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Every cached event row of an account, in no set order (the calendar mirror reads them). */
    public final Object eventsFor(String accountId, kotlin.coroutines.Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Object>) connection -> {
            androidx.sqlite.SQLiteStatement s = connection.prepare("SELECT * FROM calendar_events WHERE accountId = ?");
            try {
                s.bindText(1, accountId);
                // Resolved once before the loop because endDay is read twice per row, first for
                // the null test and then for the value.
                int endDay = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(s, "endDay");
                java.util.ArrayList<CalendarEventEntity> rows = new java.util.ArrayList<>();
                while (s.step()) {
                    // Integer flags allDay and cancelled become true for any nonzero value, and a
                    // NULL endDay stays null instead of becoming 0.
                    rows.add(new CalendarEventEntity(AddressBookDao.text(s, "accountId"), AddressBookDao.text(s, "href"), AddressBookDao.text(s, "collectionUrl"),
                            AddressBookDao.text(s, "etag"), AddressBookDao.text(s, "uid"), AddressBookDao.text(s, "summary"), AddressBookDao.text(s, "location"),
                            AddressBookDao.text(s, "organizerEmail"), AddressBookDao.text(s, "startLocal"), AddressBookDao.text(s, "endLocal"), AddressBookDao.text(s, "zoneId"),
                            s.getLong(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(s, "allDay")) != 0,
                            s.getLong(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(s, "cancelled")) != 0,
                            AddressBookDao.text(s, "rrule"), AddressBookDao.text(s, "exDates"), AddressBookDao.text(s, "recurrenceId"),
                            s.getLong(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(s, "startDay")),
                            s.isNull(endDay) ? null : Long.valueOf(s.getLong(endDay)),
                            AddressBookDao.text(s, "raw"), AddressBookDao.text(s, "payloadFormat"), AddressBookDao.text(s, "remoteId")));
                }
                return rows;
            } finally {
                s.close();
            }
        }, continuation);
    }
}
