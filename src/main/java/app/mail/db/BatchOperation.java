/*
 * Runs one of seventeen small actions chosen by kind, each reading the same three strings in its
 * own way. Kinds 0 to 4 take a SQLite Connection, prepare one statement, bind the strings, step it
 * once and close it in finally. The other kinds take a JSON builder and write JMAP request
 * content. Kinds 6, 8, 11, 13 and 15 each nest a new BatchOperation of the next kind with the same
 * strings, so an outer action writes the method call and the inner one fills its arguments. The
 * receiver must be the type the kind casts to, or invoke throws ClassCastException.
 */
package app.mail.db;

import app.checks.Intrinsics;
import app.core.Unit;
import app.functions.BlockAction;
import app.lansalin.settings.IdentityUpdater;
import app.lansalin.util.BaseDataDecoder;
import app.hash.BoolHashCombiner;
import app.jmap.calls.JmapArgumentJson;
import app.jmap.calls.JmapGetRequestBuilder;
import app.jmap.calls.MethodCallWriter;
import app.json.serial.JsonArrayBuilder;
import app.json.serial.JsonObjectBuilder;
import app.room.DatabaseQueries;
import app.sqlite.Connection;
import app.sqlite.SqlStatement;
import kotlinx.serialization.json.JsonArray;

// One action per kind: a database statement or a JMAP argument builder.
public final class BatchOperation implements BlockAction {
    /**
     * Picks the branch in invoke: 0 to 15 have their own cases, and every other value, including
     * the 16 that case 15 creates, falls to default.
     */
    public final int kind;
    /**
     * Not always an account id: kinds 3 and 4 bind it as the new column value, and kind 7 writes
     * it as the mailbox name.
     */
    public final String accountId;
    /**
     * In kinds 3 and 4 this is the account id; in kind 9 it is the sinceQueryState; in the default
     * branch a non-null value selects update over create.
     */
    public final String value;
    public final String extra;

    /**
     * No null checks here, so each branch decides alone whether a null string is bound as NULL,
     * left out of the JSON or passed on.
     */
    public BatchOperation(int kind, String accountId, String value, String extra) {
        this.kind = kind;
        this.accountId = accountId;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Returns Unit for every kind except 2, which returns the matching CalendarEventEntity or null
     * when no row matches.
     */
    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                String str = this.accountId;
                String str2 = this.value;
                String str3 = this.extra;
                Intrinsics.checkNotNullParameter((Connection) receiver, "_connection");
                // Deletes the row whose href equals value and every row whose href starts with
                // extra. For example, value "/c/a/" and extra "/c/a/" remove "/c/a/" and
                // "/c/a/x.vcf". With backslash as the escape character, a % or _ in extra acts as
                // a wildcard unless a backslash precedes it.
                SqlStatement statement = ((Connection) receiver).prepare("DELETE FROM address_book_contacts WHERE accountId = ? AND (href = ? OR href LIKE ? || '%' ESCAPE '\\')");
                try {
                    statement.bindText(1, str);
                    statement.bindText(2, str2);
                    statement.bindText(3, str3);
                    // One step runs the whole DELETE, which returns no rows to read.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally frees the statement on both the return and a throw from a
                    // bind or step.
                    statement.close();
                }
            }
            case 1: {
                String str4 = this.accountId;
                String str5 = this.value;
                String str6 = this.extra;
                Intrinsics.checkNotNullParameter((Connection) receiver, "_connection");
                // Does the same prefix-or-exact delete as kind 0, but on calendar_events.
                SqlStatement statement2 = ((Connection) receiver).prepare("DELETE FROM calendar_events WHERE accountId = ? AND (href = ? OR href LIKE ? || '%' ESCAPE '\\')");
                try {
                    statement2.bindText(1, str4);
                    statement2.bindText(2, str5);
                    statement2.bindText(3, str6);
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            }
            case 2: {
                String str7 = this.accountId;
                String str8 = this.value;
                Intrinsics.checkNotNullParameter((Connection) receiver, "_connection");
                // IS rather than = lets a NULL binding match rows whose recurrenceId is NULL,
                // which = never matches. LIMIT 1 keeps only the first matching row.
                SqlStatement statement3 = ((Connection) receiver).prepare("SELECT * FROM calendar_events WHERE accountId = ? AND uid = ? AND recurrenceId IS ? LIMIT 1");
                try {
                    statement3.bindText(1, str7);
                    statement3.bindText(2, str8);
                    String str9 = this.extra;
                    // A null extra is bound as NULL, so the lookup finds the row with no
                    // recurrenceId.
                    if (str9 == null) {
                        statement3.bindNull(3);
                    } else {
                        statement3.bindText(3, str9);
                    }
                    // The indexes are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws before any row is read.
                    int e = DatabaseQueries.getColumnIndexOrThrow(statement3, "accountId");
                    int e2 = DatabaseQueries.getColumnIndexOrThrow(statement3, "href");
                    int e3 = DatabaseQueries.getColumnIndexOrThrow(statement3, "collectionUrl");
                    int e4 = DatabaseQueries.getColumnIndexOrThrow(statement3, "etag");
                    int e5 = DatabaseQueries.getColumnIndexOrThrow(statement3, "uid");
                    int e6 = DatabaseQueries.getColumnIndexOrThrow(statement3, "summary");
                    int e7 = DatabaseQueries.getColumnIndexOrThrow(statement3, "location");
                    int e8 = DatabaseQueries.getColumnIndexOrThrow(statement3, "organizerEmail");
                    int e9 = DatabaseQueries.getColumnIndexOrThrow(statement3, "startLocal");
                    int e10 = DatabaseQueries.getColumnIndexOrThrow(statement3, "endLocal");
                    int e11 = DatabaseQueries.getColumnIndexOrThrow(statement3, "zoneId");
                    int e12 = DatabaseQueries.getColumnIndexOrThrow(statement3, "allDay");
                    int e13 = DatabaseQueries.getColumnIndexOrThrow(statement3, "cancelled");
                    int e14 = DatabaseQueries.getColumnIndexOrThrow(statement3, "rrule");
                    int e15 = DatabaseQueries.getColumnIndexOrThrow(statement3, "exDates");
                    int e16 = DatabaseQueries.getColumnIndexOrThrow(statement3, "recurrenceId");
                    int e17 = DatabaseQueries.getColumnIndexOrThrow(statement3, "startDay");
                    int e18 = DatabaseQueries.getColumnIndexOrThrow(statement3, "endDay");
                    int e19 = DatabaseQueries.getColumnIndexOrThrow(statement3, "raw");
                    int e20 = DatabaseQueries.getColumnIndexOrThrow(statement3, "payloadFormat");
                    int e21 = DatabaseQueries.getColumnIndexOrThrow(statement3, "remoteId");
                    // step() is false when no row matched, which gives null. Nullable columns are
                    // read through isNull, allDay and cancelled are stored as integers where any
                    // nonzero value means true, and endDay becomes a boxed Long or null.
                    CalendarEventEntity event = statement3.step() ? new CalendarEventEntity(statement3.getText(e), statement3.getText(e2), statement3.getText(e3), statement3.isNull(e4) ? null : statement3.getText(e4), statement3.getText(e5), statement3.isNull(e6) ? null : statement3.getText(e6), statement3.isNull(e7) ? null : statement3.getText(e7), statement3.isNull(e8) ? null : statement3.getText(e8), statement3.getText(e9), statement3.isNull(e10) ? null : statement3.getText(e10), statement3.getText(e11), (int) statement3.getLong(e12) != 0, (int) statement3.getLong(e13) != 0, statement3.isNull(e14) ? null : statement3.getText(e14), statement3.getText(e15), statement3.isNull(e16) ? null : statement3.getText(e16), statement3.getLong(e17), statement3.isNull(e18) ? null : Long.valueOf(statement3.getLong(e18)), statement3.getText(e19), statement3.getText(e20), statement3.isNull(e21) ? null : statement3.getText(e21)) : null;
                    return event;
                } finally {
                    statement3.close();
                }
            }
            case 3: {
                String str10 = this.value;
                String str11 = this.extra;
                Intrinsics.checkNotNullParameter((Connection) receiver, "_connection");
                // The accountId field fills the syncToken slot, while value and extra fill
                // accountId and url.
                SqlStatement statement4 = ((Connection) receiver).prepare("UPDATE dav_collections SET syncToken = ? WHERE accountId = ? AND url = ?");
                try {
                    String str12 = this.accountId;
                    // A null token is stored as NULL rather than rejected.
                    if (str12 == null) {
                        statement4.bindNull(1);
                    } else {
                        statement4.bindText(1, str12);
                    }
                    statement4.bindText(2, str10);
                    statement4.bindText(3, str11);
                    statement4.step();
                    return Unit.INSTANCE;
                } finally {
                    statement4.close();
                }
            }
            case 4: {
                String str13 = this.value;
                String str14 = this.extra;
                Intrinsics.checkNotNullParameter((Connection) receiver, "_connection");
                // Same layout as kind 3: the accountId field is the new keywordsJson, and value
                // and extra pick the row.
                SqlStatement statement5 = ((Connection) receiver).prepare("UPDATE emails SET keywordsJson = ? WHERE accountId = ? AND id = ?");
                try {
                    String str15 = this.accountId;
                    if (str15 == null) {
                        statement5.bindNull(1);
                    } else {
                        statement5.bindText(1, str15);
                    }
                    statement5.bindText(2, str13);
                    statement5.bindText(3, str14);
                    statement5.step();
                    return Unit.INSTANCE;
                } finally {
                    statement5.close();
                }
            }
            case 5: {
                // Fills the argument object of a set call: the account, then an "update" object
                // that MethodCallWriter builds from value and extra.
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) receiver;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$emailSet");
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "accountId", this.accountId);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder, "update", new MethodCallWriter(0, this.value, this.extra));
                return Unit.INSTANCE;
            }
            case 6: {
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) receiver;
                // Puts the kind 7 object under the key "new", so kind 7 writes its fields inside
                // that entry.
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder2, "new", new BatchOperation(7, this.accountId, this.value, this.extra));
                return Unit.INSTANCE;
            }
            case 7: {
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) receiver;
                // Role and parentId are left out when null rather than written as JSON null.
                BaseDataDecoder.putStringValue(jsonObjectBuilder3, "name", this.accountId);
                String str16 = this.value;
                if (str16 != null) {
                    BaseDataDecoder.putStringValue(jsonObjectBuilder3, "role", str16);
                }
                String str17 = this.extra;
                if (str17 != null) {
                    BaseDataDecoder.putStringValue(jsonObjectBuilder3, "parentId", str17);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) receiver;
                // Builds one JMAP invocation as the triple of method name, argument object and
                // call id, here "qc0".
                JsonArrayBuilder jsonArrayBuilder2 = BoolHashCombiner.beginArray(jsonArrayBuilder, "<this>", "Email/queryChanges");
                BaseDataDecoder.addObjectValue(jsonArrayBuilder2, new BatchOperation(9, this.accountId, this.value, this.extra));
                BaseDataDecoder.addStringValue(jsonArrayBuilder2, "qc0");
                // The call is only part of the request once its array is appended to the
                // receiver's content; skipping this line drops it.
                jsonArrayBuilder.content.add(new JsonArray(jsonArrayBuilder2.content));
                return Unit.INSTANCE;
            }
            case 9: {
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) receiver;
                BaseDataDecoder.putStringValue(jsonObjectBuilder4, "accountId", this.accountId);
                // The filter comes from extra and the sort is a one-element array.
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder4, "filter", new IdentityUpdater(this.extra, 29));
                JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                BaseDataDecoder.addObjectValue(jsonArrayBuilder3, new JmapArgumentJson(3));
                jsonObjectBuilder4.put("sort", new JsonArray(jsonArrayBuilder3.content));
                BaseDataDecoder.putBooleanValue(jsonObjectBuilder4, "collapseThreads", Boolean.FALSE);
                BaseDataDecoder.putStringValue(jsonObjectBuilder4, "sinceQueryState", this.value);
                // maxChanges caps how many changes one response may report, here 200.
                BaseDataDecoder.putNumberValue(jsonObjectBuilder4, "maxChanges", 200);
                return Unit.INSTANCE;
            }
            case 10: {
                JsonObjectBuilder jsonObjectBuilder5 = (JsonObjectBuilder) receiver;
                BaseDataDecoder.putStringValue(jsonObjectBuilder5, "accountId", this.accountId);
                // Kind 10 puts its object under "emails" with MethodCallWriter(17), where kinds 5,
                // 12 and 14 use "update".
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder5, "emails", new MethodCallWriter(17, this.value, this.extra));
                return Unit.INSTANCE;
            }
            case 11: {
                JsonArrayBuilder jsonArrayBuilder4 = (JsonArrayBuilder) receiver;
                // Mailbox/set under call id "m0", with kind 12 writing the arguments.
                JsonArrayBuilder jsonArrayBuilder5 = BoolHashCombiner.beginArray(jsonArrayBuilder4, "<this>", "Mailbox/set");
                BaseDataDecoder.addObjectValue(jsonArrayBuilder5, new BatchOperation(12, this.accountId, this.value, this.extra));
                BaseDataDecoder.addStringValue(jsonArrayBuilder5, "m0");
                jsonArrayBuilder4.content.add(new JsonArray(jsonArrayBuilder5.content));
                return Unit.INSTANCE;
            }
            case 12: {
                JsonObjectBuilder jsonObjectBuilder6 = (JsonObjectBuilder) receiver;
                BaseDataDecoder.putStringValue(jsonObjectBuilder6, "accountId", this.accountId);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder6, "update", new MethodCallWriter(21, this.value, this.extra));
                return Unit.INSTANCE;
            }
            case 13: {
                JsonArrayBuilder jsonArrayBuilder6 = (JsonArrayBuilder) receiver;
                // Same method and call id as kind 11, but kind 14 builds the update with
                // MethodCallWriter(24) instead of 21.
                JsonArrayBuilder jsonArrayBuilder7 = BoolHashCombiner.beginArray(jsonArrayBuilder6, "<this>", "Mailbox/set");
                BaseDataDecoder.addObjectValue(jsonArrayBuilder7, new BatchOperation(14, this.accountId, this.value, this.extra));
                BaseDataDecoder.addStringValue(jsonArrayBuilder7, "m0");
                jsonArrayBuilder6.content.add(new JsonArray(jsonArrayBuilder7.content));
                return Unit.INSTANCE;
            }
            case 14: {
                JsonObjectBuilder jsonObjectBuilder7 = (JsonObjectBuilder) receiver;
                BaseDataDecoder.putStringValue(jsonObjectBuilder7, "accountId", this.accountId);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder7, "update", new MethodCallWriter(24, this.value, this.extra));
                return Unit.INSTANCE;
            }
            case 15: {
                JsonArrayBuilder jsonArrayBuilder8 = (JsonArrayBuilder) receiver;
                // SieveScript/set under call id "s0", with arguments written by kind 16, which
                // reaches the default branch.
                JsonArrayBuilder jsonArrayBuilder9 = BoolHashCombiner.beginArray(jsonArrayBuilder8, "<this>", "SieveScript/set");
                BaseDataDecoder.addObjectValue(jsonArrayBuilder9, new BatchOperation(16, this.accountId, this.value, this.extra));
                BaseDataDecoder.addStringValue(jsonArrayBuilder9, "s0");
                jsonArrayBuilder8.content.add(new JsonArray(jsonArrayBuilder9.content));
                return Unit.INSTANCE;
            }
            default: {
                JsonObjectBuilder jsonObjectBuilder8 = (JsonObjectBuilder) receiver;
                BaseDataDecoder.putStringValue(jsonObjectBuilder8, "accountId", this.accountId);
                String str18 = this.value;
                String str19 = this.extra;
                // With a value, the existing script with that id is updated and then activated by
                // the same id.
                if (str18 != null) {
                    BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder8, "update", new MethodCallWriter(25, str18, str19));
                    BaseDataDecoder.putStringValue(jsonObjectBuilder8, "onSuccessActivateScript", str18);
                } else {
                    BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder8, "create", new JmapGetRequestBuilder(str19, 24));
                    // With no value, the script is created from extra. In JMAP, "#new" refers to
                    // the id the server assigns to the object created under creation key "new" in
                    // the same call.
                    BaseDataDecoder.putStringValue(jsonObjectBuilder8, "onSuccessActivateScript", "#new");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
