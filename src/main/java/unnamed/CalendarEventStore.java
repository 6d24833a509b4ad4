/*
 * Reads and writes calendar-provider events for one account, building every Events and Reminders
 * URI through AccountUris.asSyncAdapter. The null-tolerant cursor getters feed readEvent, which
 * turns one Events row plus its reminder rows into a CalendarEvent. updateSyncId, clearDirty and
 * deleteEvent write sync state back to a row identified by its local _id, all through the same
 * account URI.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CalendarEventStore {
    public final ContentResolver resolver;
    /**
     * The caller's prefix with "|" appended by the constructor, so "work" is stored as "work|".
     */
    public final String prefix;
    /**
     * Events URI for the account, and the base onto which each per-event URI appends a local _id.
     */
    public final Uri uri;
    public final Account account;
    private static final EventStoreCompanion Companion = new EventStoreCompanion();
    /**
     * Every Events column that readEvent reads; a cursor passed to readEvent needs each of them,
     * because the getters use getColumnIndexOrThrow.
     */
    public static final String[] PROJECTION = {"_id", "calendar_id", "_sync_id", "original_sync_id", "originalInstanceTime",
            "originalAllDay", "uid2445", "deleted", "eventStatus", "sync_data2", "title", "dtstart", "dtend",
            "duration", "allDay", "eventTimezone", "eventLocation", "description", "rrule"};

    public CalendarEventStore(ContentResolver resolver, Account account, String prefix) {
        this.resolver = resolver;
        this.account = account;
        this.prefix = prefix.concat("|");
        this.uri = AccountUris.asSyncAdapter(CalendarContract.Events.CONTENT_URI, account);
    }

    /**
     * Maps SQL NULL to 0, so flag checks such as == 1 read a NULL flag as false.
     */
    public static int getInt(Cursor cursor, String col) {
        int index = cursor.getColumnIndexOrThrow(col);
        return cursor.isNull(index) ? 0 : cursor.getInt(index);
    }

    /**
     * Returns null for SQL NULL, letting callers tell an absent value such as dtstart apart from
     * 0.
     */
    public static Long getLong(Cursor cursor, String col) {
        int index = cursor.getColumnIndexOrThrow(col);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    /**
     * Returns null for SQL NULL rather than an empty string.
     */
    public static String getString(Cursor cursor, String col) {
        int index = cursor.getColumnIndexOrThrow(col);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Links local event localId to the server id mailUid. It first looks for a row that already
     * has mailUid as its _sync_id. If a different row has it, localId is deleted instead, so one
     * row keeps each sync id. Example: row 7 holds "abc" and localId is 9, so row 9 is deleted.
     * Otherwise the row gets the id, an empty sync_data1 and dirty 0.
     */
    public final void updateSyncId(long localId, String mailUid) throws IOException {
        String[] columns = new String[]{"_id"};
        String[] args = new String[]{mailUid};
        ContentResolver resolver = this.resolver;
        Uri uri = this.uri;
        Cursor cursor = resolver.query(uri, columns, "_sync_id = ?", args, null);
        Number existingId;
        // A null cursor from the provider is treated the same as finding no match.
        if (cursor != null) {
            try {
                // Only the first matching row is considered.
                if (cursor.moveToFirst()) {
                    existingId = cursor.getLong(0);
                } else {
                    existingId = null;
                }
            } catch (Throwable e) {
                // Closes the cursor before rethrowing; the normal path closes it after the read.
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(cursor, e);
                }
            }
            cursor.close();
        } else {
            existingId = null;
        }

        // Another local event already carries this sync id
        if (existingId != null && existingId.longValue() != localId) {
            this.deleteEvent(localId);
            return;
        }

        // Reached when no row has mailUid or the matching row is localId itself, so repeating the
        // call for an already linked event rewrites the same values.
        ContentValues values = new ContentValues();
        values.put("_sync_id", mailUid);
        values.put("sync_data1", (String) "");
        values.put("dirty", (Integer) 0);
        resolver.update(ContentUris.withAppendedId(uri, localId), values, null, null);
    }

    /**
     * Removes the event row with _id localId through the account's Events URI.
     */
    public final void deleteEvent(long localId) {
        Uri eventUri = ContentUris.withAppendedId(this.uri, localId);
        this.resolver.delete(eventUri, null, null);
    }

    /**
     * Writes the same dirty 0 and empty sync_data1 as updateSyncId, but leaves _sync_id unchanged.
     */
    public final void clearDirty(long localId) {
        ContentValues values = new ContentValues();
        values.put("sync_data1", (String) "");
        values.put("dirty", 0);
        Uri eventUri = ContentUris.withAppendedId(this.uri, localId);
        this.resolver.update(eventUri, values, null, null);
    }

    /**
     * Builds a CalendarEvent from the cursor's current row, which the caller positions and owns.
     * calendars maps the row's calendar_id to a uid. The method returns null when that id has no
     * entry or dtstart is NULL. Reminders come from a separate query on the Reminders table for
     * this event's _id.
     */
    public final CalendarEvent readEvent(Cursor cursor, HashMap calendars) throws IOException {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        String uid = (String) calendars.get(getLong(cursor, "calendar_id"));
        if (uid != null) {
            Long dtStart = getLong(cursor, "dtstart");
            if (dtStart != null) {
                long start = dtStart;
                String id2 = getString(cursor, "_sync_id");
                String originalID = getString(cursor, "original_sync_id");
                Long originalStart = getLong(cursor, "originalInstanceTime");
                // Flags read through getInt count only the value 1 as true, so NULL and any other
                // value read as false.
                boolean originalAllDay = getInt(cursor, "originalAllDay") == 1;
                String iCalUID = getString(cursor, "uid2445");
                boolean deleted = getInt(cursor, "deleted") == 1;
                // status is true only for eventStatus 2; NULL reads as 0 and so as false.
                boolean status = getInt(cursor, "eventStatus") == 2;
                String syncData2 = getString(cursor, "sync_data2");
                String title = getString(cursor, "title");
                // A NULL title becomes "", so EventDetails never receives a null title.
                if (title == null) {
                    title = "";
                }
                Long end = getLong(cursor, "dtend");
                String duration = getString(cursor, "duration");
                boolean allDay = getInt(cursor, "allDay") == 1;
                String timezone = getString(cursor, "eventTimezone");
                String location = getString(cursor, "eventLocation");
                String description = getString(cursor, "description");
                String rrule = getString(cursor, "rrule");
                ArrayList reminders = new ArrayList<>();
                Uri remindersUri = AccountUris.asSyncAdapter(CalendarContract.Reminders.CONTENT_URI, this.account);
                String[] columns = new String[]{"minutes"};
                String[] args = new String[]{String.valueOf(id)};
                Cursor reminderCursor = this.resolver.query(remindersUri, columns, "event_id = ?", args, null);
                if (reminderCursor != null) {
                    try {
                        while (reminderCursor.moveToNext()) {
                            int minutes = getInt(reminderCursor, "minutes");
                            Number value = minutes;
                            // Negative reminder minutes are dropped.
                            if (minutes < 0) {
                                value = null;
                            }
                            if (value != null) {
                                reminders.add(Integer.valueOf(value.intValue()));
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(reminderCursor, e);
                        }
                    }
                    reminderCursor.close();
                }
                // Duplicates are removed and the rest sorted, so minutes 30, -1, 10, 30 give [10,
                // 30].
                List sortedReminders = ListUtils.toList(ListUtils.sorted(ListUtils.distinct(reminders)));
                EventDetails details = new EventDetails(title, start, end, duration, allDay, timezone, location, description, rrule, sortedReminders);
                return new CalendarEvent(id, uid, id2, originalID, originalStart, originalAllDay, iCalUID, deleted, status, syncData2, details);
            }
        }
        return null;
    }
}
