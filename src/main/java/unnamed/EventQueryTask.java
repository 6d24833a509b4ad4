/*
 * Runs one prepared SQL statement on the database object passed to invoke, binding the account id
 * first and then each id in list order. The queryType byte chooses what comes back: 0 maps every
 * row into an EventRecord list, 1 collects the first column of each row as strings, and 2 or any
 * other value steps the statement once and returns Unit. In every branch the statement is closed
 * in a finally block, so it is released even when binding or reading throws.
 */
package unnamed;

import java.util.ArrayList;

public final class EventQueryTask implements Function1 {

    /** Selects which statement result is produced by {@link #invoke}. */
    public final byte queryType;

    /**
     * SQL text; it must hold one placeholder for the account id followed by one per entry of ids.
     */
    public final String sql;

    public final String accountId;

    /**
     * Values bound after the account id; each element is cast to String, so any other element type
     * throws ClassCastException when bound.
     */
    public final ArrayList ids;

    public EventQueryTask(String sql, String accountId, ArrayList ids, byte queryType) {
            this.queryType = queryType;
            this.sql = sql;
            this.accountId = accountId;
            this.ids = ids;
    }

    @Override
    public final Object invoke(Object tx) {

        switch (queryType) {
            case 0:  {
                SqlDatabase tx2 = (SqlDatabase) tx;
                    SqlStatement statement = tx2.prepare(sql);
                    ArrayList<EventRecord> result;
                    try {
                        // Parameter 1 is always the account id and ids start at index 2, so for
                        // ids [a, b] the bindings are 1 = accountId, 2 = a, 3 = b.
                        statement.bindString(1, this.accountId);
                        int argIndex = 2;
                        int size = this.ids.size();
                        int position = 0;

                        while (position < size) {
                            Object id = this.ids.get(position);
                            position++;
                            statement.bindString(argIndex, (String) id);
                            argIndex++;
                        }

                        // Column positions are looked up by name once, before the row loop, so
                        // each row is read by index only.
                        int accountId = CursorUtil.getColumnIndex(statement, "accountId");
                        int href = CursorUtil.getColumnIndex(statement, "href");
                        int collectionUrl = CursorUtil.getColumnIndex(statement, "collectionUrl");
                        int etag = CursorUtil.getColumnIndex(statement, "etag");
                        int uid = CursorUtil.getColumnIndex(statement, "uid");
                        int summary = CursorUtil.getColumnIndex(statement, "summary");
                        int location = CursorUtil.getColumnIndex(statement, "location");
                        int organizerEmail = CursorUtil.getColumnIndex(statement, "organizerEmail");
                        int startLocal = CursorUtil.getColumnIndex(statement, "startLocal");
                        int endLocal = CursorUtil.getColumnIndex(statement, "endLocal");
                        int zoneId = CursorUtil.getColumnIndex(statement, "zoneId");
                        int allDay = CursorUtil.getColumnIndex(statement, "allDay");
                        int cancelled = CursorUtil.getColumnIndex(statement, "cancelled");
                        int rruleString = CursorUtil.getColumnIndex(statement, "rrule");
                        int exDatesCsv = CursorUtil.getColumnIndex(statement, "exDates");
                        int recurrenceIdMillis = CursorUtil.getColumnIndex(statement, "recurrenceId");
                        int startDay = CursorUtil.getColumnIndex(statement, "startDay");
                        int endDay = CursorUtil.getColumnIndex(statement, "endDay");
                        int rawPayload = CursorUtil.getColumnIndex(statement, "raw");
                        int payloadFormat = CursorUtil.getColumnIndex(statement, "payloadFormat");
                        int remoteId = CursorUtil.getColumnIndex(statement, "remoteId");
                        result = new ArrayList<>();

                        // Rows are read until step returns false; when no row matches, the
                        // returned list stays empty.
                        while(statement.step()) {
                            String tmpAccountId = statement.getString(accountId);
                            String tmpHref = statement.getString(href);
                            String tmpCollectionUrl = statement.getString(collectionUrl);
                            // Nullable columns are tested with isNull first and become Java null;
                            // columns such as accountId, href and uid are read directly without
                            // that test.
                            String tmpEtag = statement.isNull(etag) ? null : statement.getString(etag);
                            String tmpUid = statement.getString(uid);
                            String tmpSummary = statement.isNull(summary) ? null : statement.getString(summary);
                            String tmpLocation = statement.isNull(location) ? null : statement.getString(location);
                            String tmpOrganizerEmail = statement.isNull(organizerEmail) ? null : statement.getString(organizerEmail);
                            String tmpStartLocal = statement.getString(startLocal);
                            String tmpEndLocal = statement.isNull(endLocal) ? null : statement.getString(endLocal);
                            String tmpZoneId = statement.getString(zoneId);
                            // Boolean columns are stored as integers; the value is cast to int and
                            // any nonzero result counts as true, so 1 gives true and 0 gives
                            // false.
                            boolean tmpAllDay = (int) statement.getLong(allDay) != 0;
                            boolean tmpCancelled = (int) statement.getLong(cancelled) != 0;
                            String tmpRrule = statement.isNull(rruleString) ? null : statement.getString(rruleString);
                            String tmpExDates = statement.getString(exDatesCsv);
                            String tmpRecurrenceId = statement.isNull(recurrenceIdMillis) ? null : statement.getString(recurrenceIdMillis);
                            long tmpStartDay = statement.getLong(startDay);
                            // endDay is boxed into a Long only when present, while startDay is
                            // read as a primitive long.
                            Long tmpEndDay = statement.isNull(endDay) ? null : Long.valueOf(statement.getLong(endDay));
                            String tmpRawPayload = statement.getString(rawPayload);
                            String tmpPayloadFormat = statement.getString(payloadFormat);
                            String tmpRemoteId = statement.isNull(remoteId) ? null : statement.getString(remoteId);
                            // Arguments follow the column order looked up above, from accountId
                            // through remoteId.
                            EventRecord record = new EventRecord(tmpAccountId, tmpHref, tmpCollectionUrl, tmpEtag, tmpUid, tmpSummary, tmpLocation, tmpOrganizerEmail, tmpStartLocal, tmpEndLocal, tmpZoneId, tmpAllDay, tmpCancelled, tmpRrule, tmpExDates, tmpRecurrenceId, tmpStartDay, tmpEndDay, tmpRawPayload, tmpPayloadFormat, tmpRemoteId);
                            result.add(record);
                        }
                    } finally {
                      // Closing here also runs when binding or reading throws, so the prepared
                      // statement is released on every path.
                      statement.close();
                    }
                    return result;
                }

                case 1: {
                    SqlDatabase tx2 = (SqlDatabase) tx;
                    SqlStatement statement = tx2.prepare(sql);
                    ArrayList<String> result;
                    try {
                        statement.bindString(1, this.accountId);
                        int argIndex = 2;
                        int size = this.ids.size();
                        int position = 0;

                        while (position < size) {
                            Object id = this.ids.get(position);
                            position++;
                            statement.bindString(argIndex, (String) id);
                            argIndex++;
                        }

                        result = new ArrayList<>();

                        while(statement.step()) {
                            // Only column 0 is read, so the query's first selected column supplies
                            // each string.
                            result.add(statement.getString(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }

                case 2: {
                    SqlDatabase tx2 = (SqlDatabase) tx;
                    SqlStatement statement = tx2.prepare(sql);
                    try {
                        statement.bindString(1, this.accountId);
                        int argIndex = 2;
                        int size = this.ids.size();
                        int position = 0;

                        while (position < size) {
                            Object id = this.ids.get(position);
                            position++;
                            statement.bindString(argIndex, (String) id);
                            argIndex++;
                        }

                        // A single step runs the statement; no row data is read, and the branch
                        // returns Unit.
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }

                // Every queryType other than 0, 1 and 2 takes this branch, which does the same as
                // case 2.
                default:{
                    SqlDatabase tx2 = (SqlDatabase) tx;
                    SqlStatement statement = tx2.prepare(sql);
                    try {
                        statement.bindString(1, this.accountId);
                        int argIndex = 2;
                        int size = this.ids.size();
                        int position = 0;

                        while (position < size) {
                            Object id = this.ids.get(position);
                            position++;
                            statement.bindString(argIndex, (String) id);
                            argIndex++;
                        }

                        statement.step();
                    } finally {
                        statement.close();
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
