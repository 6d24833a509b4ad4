/*
 * Puts many small lambdas behind one Function1, chosen by mode. Modes 0 to 21 fill a builder that
 * is passed in: result references to the "q0" Email/query ids, property lists, newest-first sort
 * objects, draft keywords and body part descriptors. Modes 22 and 23 return a card entry's pref.
 * Mode 24 configures a Json builder, mode 25 picks out a coroutine dispatcher, and modes from 26
 * up read SQLite statements. Each case casts its argument without checking, so the argument's type
 * must match the mode.
 */
package app.jmap.calls;

import androidx.sqlite.SQLiteStatement;
import app.lansalin.core.jmap.model.JmapCardEmail;
import app.lansalin.core.jmap.model.JmapCardPhone;
import app.lansalin.core.jmap.model.JmapContactCard;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.json.JsonElementBuildersKt;

import java.util.Iterator;

public final class JmapArgumentJson implements Function1 {
    /**
     * Some modes write the same output. Modes 0, 11, 14 and 20 write one result reference. Modes
     * 2, 3, 10, 13 and 16 write one sort. Modes 1 and 15 share one property list, as do modes 6
     * and 12. Modes 5 and 7 both write EMAIL_PROPERTIES, and modes 8 and 17 both write the
     * keywords.
     */
    public final int mode;

    public JmapArgumentJson(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                // This is a JMAP result reference: the server substitutes the /ids array from the
                // response of the Email/query call tagged "q0". That call must therefore come
                // earlier in the same request.
                JsonElementBuildersKt.put(jsonObjectBuilder, "resultOf", "q0");
                JsonElementBuildersKt.put(jsonObjectBuilder, "name", "Email/query");
                JsonElementBuildersKt.put(jsonObjectBuilder, "path", "/ids");
                return unit;
            case 1:
                // This list includes "mailboxIds" but not "to". Modes 6 and 12 swap those two
                // properties and keep the rest in the same order.
                Iterator it = ArraysKt.asList(new String[]{"id", "threadId", "subject", "preview", "receivedAt", "from", "hasAttachment", "keywords", "mailboxIds"}).iterator();
                while (it.hasNext()) {
                    JsonElementBuildersKt.add((JsonArrayBuilder) obj, (String) it.next());
                }
                return unit;
            case 2:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder2, "property", "receivedAt");
                // isAscending false puts the newest receivedAt first.
                JsonElementBuildersKt.put(jsonObjectBuilder2, "isAscending", Boolean.FALSE);
                return unit;
            case 3:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder3, "property", "receivedAt");
                JsonElementBuildersKt.put(jsonObjectBuilder3, "isAscending", Boolean.FALSE);
                return unit;
            case 4:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                JsonElementBuildersKt.add(jsonArrayBuilder, "id");
                JsonElementBuildersKt.add(jsonArrayBuilder, "mailboxIds");
                return unit;
            case 5:
                JmapClient.Companion.getClass();
                Iterator it2 = JmapClient.EMAIL_PROPERTIES.iterator();
                while (it2.hasNext()) {
                    JsonElementBuildersKt.add((JsonArrayBuilder) obj, (String) it2.next());
                }
                return unit;
            case 6:
                Iterator it3 = ArraysKt.asList(new String[]{"id", "threadId", "subject", "preview", "receivedAt", "from", "to", "hasAttachment", "keywords"}).iterator();
                while (it3.hasNext()) {
                    JsonElementBuildersKt.add((JsonArrayBuilder) obj, (String) it3.next());
                }
                return unit;
            case 7:
                JmapClient.Companion.getClass();
                Iterator it4 = JmapClient.EMAIL_PROPERTIES.iterator();
                while (it4.hasNext()) {
                    JsonElementBuildersKt.add((JsonArrayBuilder) obj, (String) it4.next());
                }
                return unit;
            case 8:
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                Boolean bool = Boolean.TRUE;
                // Both keywords are set to true, so the saved email is marked as a draft and as
                // already read.
                JsonElementBuildersKt.put(jsonObjectBuilder4, "$draft", bool);
                JsonElementBuildersKt.put(jsonObjectBuilder4, "$seen", bool);
                return unit;
            case 9:
                JsonElementBuildersKt.add((JsonArrayBuilder) obj, "id");
                return unit;
            case 10:
                JsonObjectBuilder jsonObjectBuilder5 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder5, "property", "receivedAt");
                JsonElementBuildersKt.put(jsonObjectBuilder5, "isAscending", Boolean.FALSE);
                return unit;
            case 11:
                JsonObjectBuilder jsonObjectBuilder6 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder6, "resultOf", "q0");
                JsonElementBuildersKt.put(jsonObjectBuilder6, "name", "Email/query");
                JsonElementBuildersKt.put(jsonObjectBuilder6, "path", "/ids");
                return unit;
            case 12:
                Iterator it5 = ArraysKt.asList(new String[]{"id", "threadId", "subject", "preview", "receivedAt", "from", "to", "hasAttachment", "keywords"}).iterator();
                while (it5.hasNext()) {
                    JsonElementBuildersKt.add((JsonArrayBuilder) obj, (String) it5.next());
                }
                return unit;
            case 13:
                JsonObjectBuilder jsonObjectBuilder7 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder7, "property", "receivedAt");
                JsonElementBuildersKt.put(jsonObjectBuilder7, "isAscending", Boolean.FALSE);
                return unit;
            case 14:
                JsonObjectBuilder jsonObjectBuilder8 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder8, "resultOf", "q0");
                JsonElementBuildersKt.put(jsonObjectBuilder8, "name", "Email/query");
                JsonElementBuildersKt.put(jsonObjectBuilder8, "path", "/ids");
                return unit;
            case 15:
                Iterator it6 = ArraysKt.asList(new String[]{"id", "threadId", "subject", "preview", "receivedAt", "from", "hasAttachment", "keywords", "mailboxIds"}).iterator();
                while (it6.hasNext()) {
                    JsonElementBuildersKt.add((JsonArrayBuilder) obj, (String) it6.next());
                }
                return unit;
            case 16:
                JsonObjectBuilder jsonObjectBuilder9 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder9, "property", "receivedAt");
                JsonElementBuildersKt.put(jsonObjectBuilder9, "isAscending", Boolean.FALSE);
                return unit;
            case 17:
                JsonObjectBuilder jsonObjectBuilder10 = (JsonObjectBuilder) obj;
                Boolean bool2 = Boolean.TRUE;
                JsonElementBuildersKt.put(jsonObjectBuilder10, "$draft", bool2);
                JsonElementBuildersKt.put(jsonObjectBuilder10, "$seen", bool2);
                return unit;
            case 18:
                JsonObjectBuilder jsonObjectBuilder11 = (JsonObjectBuilder) obj;
                // Each partId must equal a key of the same email's bodyValues object, which
                // MethodCallWriter writes. This mode uses "htmlbody" and mode 19 uses "textbody".
                JsonElementBuildersKt.put(jsonObjectBuilder11, "partId", "htmlbody");
                JsonElementBuildersKt.put(jsonObjectBuilder11, "type", "text/html");
                return unit;
            case 19:
                JsonObjectBuilder jsonObjectBuilder12 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder12, "partId", "textbody");
                JsonElementBuildersKt.put(jsonObjectBuilder12, "type", "text/plain");
                return unit;
            case 20:
                JsonObjectBuilder jsonObjectBuilder13 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder13, "resultOf", "q0");
                JsonElementBuildersKt.put(jsonObjectBuilder13, "name", "Email/query");
                JsonElementBuildersKt.put(jsonObjectBuilder13, "path", "/ids");
                return unit;
            case 21:
                Iterator it7 = JmapClient.QUERY_PROPERTIES.iterator();
                while (it7.hasNext()) {
                    JsonElementBuildersKt.add((JsonArrayBuilder) obj, (String) it7.next());
                }
                return unit;
            case 22:
                JmapCardEmail jmapCardEmail = (JmapCardEmail) obj;
                JmapContactCard.Companion companion = JmapContactCard.Companion;
                Intrinsics.checkNotNullParameter(jmapCardEmail, "it");
                // Acts as a key selector. It returns the entry's pref unchanged and writes
                // nothing, and checkNotNullParameter fails first on a null entry.
                return jmapCardEmail.pref;
            case 23:
                JmapCardPhone jmapCardPhone = (JmapCardPhone) obj;
                JmapContactCard.Companion companion2 = JmapContactCard.Companion;
                Intrinsics.checkNotNullParameter(jmapCardPhone, "it");
                return jmapCardPhone.pref;
            case 24:
                kotlinx.serialization.json.JsonBuilder jsonConfig = (kotlinx.serialization.json.JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonConfig, "$this$Json");
                // ignoreUnknownKeys lets server objects with extra properties decode instead of
                // failing. coerceInputValues turns a null for a non-nullable property, or an
                // unknown enum value, into that property's default.
                jsonConfig.setIgnoreUnknownKeys(true);
                jsonConfig.setCoerceInputValues(true);
                return unit;
            case 25:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the element only when it is a CoroutineDispatcher and null otherwise, so
                // a caller can use this mode as a filtering cast over context elements.
                if (element instanceof kotlinx.coroutines.CoroutineDispatcher) {
                    return (kotlinx.coroutines.CoroutineDispatcher) element;
                }
                return null;
            case 26:
                SQLiteStatement sqlStatement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "it");
                // Returns the result of step(), which is true while a row is available. One call
                // advances the statement by exactly one row.
                return sqlStatement.step();
            default:
                SQLiteStatement sqlStatement2 = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement2, "statement");
                // Every mode from 27 up, and any negative mode, lands here. It drains the
                // statement and collects column 0 of every row.
                java.util.Set idSet = SetsKt.createSetBuilder();
                while (sqlStatement2.step()) {
                    // The long is narrowed to int by keeping its low 32 bits, so 4294967297
                    // becomes 1. Duplicate values collapse into one set entry, and a statement
                    // with no rows gives an empty set.
                    idSet.add((int) sqlStatement2.getLong(0));
                }
                // build returns the collected values as a read-only set.
                return SetsKt.build(idSet);
        }
    }
}
