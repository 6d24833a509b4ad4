/*
 * Collects many small one-argument functions behind a single Function1, with invoke choosing one
 * by an integer kind. They configure JSON builders, read and format calendar event fields and ICS
 * text, format recurrence days and dates, build the JsonElement descriptor from LazyProvider
 * values, rewrite HTML attribute and CSS url() values so URLs pass through
 * EmailHtmlRenderer.sanitizeUrl, reset a sign-in target to basic auth, and run three SQLite
 * statements over emails and email_bodies. Kinds 14 to 19 and 21 forward to other function
 * classes, and kind 24 applies a new kind-26 instance to each srcset piece. Any throwable from a
 * helper leaves invoke unchanged through rethrow.
 */
package account;

import app.lansalin.AppOutlines;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.calendar.parse.CalendarEvent;
import app.calendar.parse.IcsFormatter;

import app.lansalin.connect.PendingAccount;
import app.lansalin.connect.PresetForm;
import app.lansalin.connect.SignInTarget;

import app.lansalin.core.data.account.SyncSelection;
import app.lansalin.core.jmap.model.JmapRecurrenceDay;

import app.lansalin.settings.LanguageSettings;
import app.lansalin.settings.SettingsScreensKt;

import app.mail.db.AccountMessageCount;
import app.mail.html.EmailHtmlRenderer;

import kotlinx.serialization.json.internal.StringOpsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MailLambdas implements Function1 {
    /**
     * Selects the helper in invoke; any value outside 0 to 28 reaches the default branch and runs
     * the message-count query.
     */
    public final int kind;

    public MailLambdas(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 sets only the builder's c flag, while configureJsonOptions, used by kinds 7 and 11,
     * also sets f and clears a; every other builder setting keeps its default.
     */
    private static final Unit configureJson(kotlinx.serialization.json.JsonBuilder json) {
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        json.c = true;
        return Unit.INSTANCE;
    }

    private static final Unit configureJsonOptions(kotlinx.serialization.json.JsonBuilder json) {
        Intrinsics.checkNotNullParameter(json, "$this$Json");
        json.c = true;
        json.f = true;
        json.a = false;
        return Unit.INSTANCE;
    }

    private static final LocalTime eventTime(CalendarEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LocalTime localTime = it.time;
        // A null time maps to LocalTime.MIN, 00:00, the earliest time of day, so the result is
        // never null.
        return localTime == null ? LocalTime.MIN : localTime;
    }

    private static final String eventLocation(CalendarEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String str = it.location;
        // A null location becomes "", so callers never receive null.
        return str == null ? "" : str;
    }

    private static final String upperCase(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Locale.ROOT gives the same result whatever the device locale, avoiding mappings such as
        // the Turkish dotted and dotless i.
        String upperCase = it.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    private static final String formatRecurrenceDay(JmapRecurrenceDay day) {
        Intrinsics.checkNotNullParameter(day, "day");
        Integer num = day.occurrence;
        // Occurrence 2 with weekday "mo" gives "2MO", occurrence -1 gives "-1MO", and a null
        // occurrence leaves just "MO"; weekday itself must be non-null.
        String strValueOf = num != null ? String.valueOf(num.intValue()) : null;
        if (strValueOf == null) {
            strValueOf = "";
        }
        String upperCase = day.weekday.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return strValueOf.concat(upperCase);
    }

    private static final Unit ignoreBoolean(Boolean bool) {
        // getClass throws NullPointerException for a null argument; any non-null value is
        // otherwise ignored.
        bool.getClass();
        return Unit.INSTANCE;
    }

    private static final Unit buildJsonElementDescriptor(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        // Adds five elements in this order, fixing indices 0 to 4; LazyProvider kind 21 reads
        // index 2 of the library's JsonElement descriptor, which holds JsonLiteral in the same
        // order. Each element wraps a LazyProvider in c9.n_2.
        LazyProvider lazyProvider = new LazyProvider(19);
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(builder, "JsonPrimitive", new c9.n_2(lazyProvider));
        LazyProvider lazyProvider2 = new LazyProvider(20);
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(builder, "JsonNull", new c9.n_2(lazyProvider2));
        LazyProvider lazyProvider3 = new LazyProvider(21);
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(builder, "JsonLiteral", new c9.n_2(lazyProvider3));
        LazyProvider lazyProvider4 = new LazyProvider(22);
        LazyProvider lazyProvider5 = new LazyProvider(23);
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(builder, "JsonObject", new c9.n_2(lazyProvider4));
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.a(builder, "JsonArray", new c9.n_2(lazyProvider5));
        return Unit.INSTANCE;
    }

    private static final String formatJsonEntry(Map.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "<destruct>");
        String str = (String) entry.getKey();
        JsonElement jsonElement = (JsonElement) entry.getValue();
        // Writes the key through StringOpsKt.a, then a colon and the element's toString, with no
        // spaces between them.
        StringBuilder sb = new StringBuilder();
        StringOpsKt.a(sb, str);
        sb.append(':');
        sb.append(jsonElement);
        return sb.toString();
    }

    private static final String rewriteSrcsetCandidate(String candidate) {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        String strSubstring = candidate;
        int i = 0;
        // Scans from the start while h8.a_2.L accepts each character; the first rejected character
        // ends the kept prefix.
        while (true) {
            if (i >= candidate.length()) {
                break;
            }
            if (!h8.a_2.L(candidate.charAt(i))) {
                strSubstring = candidate.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                break;
            }
            i++;
        }
        // Only the rest after the prefix goes through sanitizeUrl, and the prefix is put back
        // unchanged in front; if every character is accepted, the prefix is the whole candidate
        // and the rest is empty.
        String strSubstring2 = candidate.substring(strSubstring.length());
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        return AppOutlines.concat(strSubstring, EmailHtmlRenderer.sanitizeUrl(strSubstring2));
    }

    private static final SignInTarget resetToBasicAuth(SignInTarget it) {
        Intrinsics.checkNotNullParameter(it, "it");
        PendingAccount pendingAccount = it.account;
        String id = pendingAccount.id;
        String label = pendingAccount.label;
        String email = pendingAccount.email;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(email, "email");
        // Keeps only id, label and email from the old account, sets AuthType.BASIC with a null
        // fifth argument, and builds the target with the fixed arguments false, null, null, false
        // and true; nothing else from the old target carries over.
        return new SignInTarget(new PendingAccount(id, label, email, AuthType.BASIC, null), false, null, null, false, true);
    }

    private static final String formatDate(LocalDate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // LocalDate.toString gives ISO-8601 yyyy-MM-dd text, independent of locale.
        String string = it.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /** Rewrites a matched HTML attribute, keeping the quotes its value had. */
    private static final String rewriteAttribute(n8.i_2 m) {
        Intrinsics.checkNotNullParameter(m, "m");
        // Element 1 (name) and element 2 (sep) of m.a() are written back unchanged ahead of the
        // rewritten value.
        String name = (String) ((n8.g_2) m.a()).get(1);
        String sep = (String) ((n8.g_2) m.a()).get(2);
        n8.h_2 matchGroupCollection = m.c;
        // The value is read from index 3, then index 4 of m.c, and if both are null, from element
        // 5 of m.a().
        kotlin.text.MatchGroup matchGroupB = matchGroupCollection.b(3);
        if (matchGroupB == null) {
            matchGroupB = matchGroupCollection.b(4);
        }
        String valueOf = matchGroupB != null ? matchGroupB.a : (String) ((n8.g_2) m.a()).get(5);
        // When StringsKt.T matches name against "srcset", the value is split at ',' and each piece
        // runs through kind 26 before being joined with ","; any other attribute sends its whole
        // value to sanitizeUrl.
        String strL0 = kotlin.text.StringsKt.T(name, "srcset", true) ? kotlin.collections.CollectionsKt.l0(kotlin.text.StringsKt.z0(valueOf, new char[]{','}, 0, 6), ",", null, null, new MailLambdas(26), 30) : EmailHtmlRenderer.sanitizeUrl(valueOf);
        // The quote written on both sides is a double quote when index 3 was present, a single
        // quote when index 4 was, and nothing in the element-5 case.
        return name + sep + (matchGroupCollection.b(3) != null ? "\"" : matchGroupCollection.b(4) != null ? "'" : "") + strL0 + (matchGroupCollection.b(3) != null ? "\"" : matchGroupCollection.b(4) != null ? "'" : "");
    }

    private static final String rewriteCssUrl(n8.i_2 m) {
        Intrinsics.checkNotNullParameter(m, "m");
        String str = (String) ((n8.g_2) m.a()).get(1);
        // Element 1 of m.a() is written before and after the sanitized element 2; if element 1 is
        // "'", the result reads url('<sanitized>').
        String strD = EmailHtmlRenderer.sanitizeUrl((String) ((n8.g_2) m.a()).get(2));
        return app.util.SharedOutlines.concat("url(", str, strD, str, ")");
    }

    private static final Unit deleteEmailBodies(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // Removes every row of email_bodies for all accounts; the statement is closed on both the
        // success and failure paths, and a failure is rethrown after closing.
        SQLiteStatement statement = _connection.prepare("DELETE FROM email_bodies");
        try {
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    private static final List loadAccountIdsWithBodies(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // DISTINCT returns each accountId once, and with no ORDER BY the list order is whatever
        // SQLite yields; an empty table gives an empty list.
        SQLiteStatement statement = _connection.prepare("SELECT DISTINCT accountId FROM email_bodies");
        try {
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                arrayList.add(statement.getText(0));
            }
            statement.close();
            return arrayList;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    private static final List loadMessageCounts(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("SELECT accountId, COUNT(*) AS messageCount FROM emails GROUP BY accountId");
        try {
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                String accountId = statement.getText(0);
                // The count is read as a long and narrowed to int, so a count above 2147483647
                // would wrap; accounts with no rows in emails get no entry.
                int i = (int) statement.getLong(1);
                arrayList.add(new AccountMessageCount(accountId, i));
            }
            statement.close();
            return arrayList;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    private static final String sliceText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.text.StringsKt.c0(1, it);
    }

    private static final String formatIcsText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return IcsFormatter.format(it);
    }

    private static final String eventSummary(CalendarEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.summary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to its helper's parameter type, so a wrong argument type throws
        // ClassCastException.
        try {
            switch (this.kind) {
                case 0:
                    return configureJson((kotlinx.serialization.json.JsonBuilder) obj);
                case 1:
                    return formatIcsText((String) obj);
                case 2:
                    return formatIcsText((String) obj);
                case 3:
                    return sliceText((String) obj);
                case 4:
                    return eventSummary((CalendarEvent) obj);
                case 5:
                    return eventTime((CalendarEvent) obj);
                case 6:
                    return eventLocation((CalendarEvent) obj);
                case 7:
                    return configureJsonOptions((kotlinx.serialization.json.JsonBuilder) obj);
                case 8:
                    return formatRecurrenceDay((JmapRecurrenceDay) obj);
                case 9:
                    return upperCase((String) obj);
                case 10:
                    return ignoreBoolean((Boolean) obj);
                case 11:
                    return configureJsonOptions((kotlinx.serialization.json.JsonBuilder) obj);
                case 12:
                    return buildJsonElementDescriptor((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj);
                case 13:
                    return formatJsonEntry((Map.Entry) obj);
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                    return new app.lansalin.connect.ImportFieldLambdas(this.kind).invoke(obj);
                case 19:
                    return new app.lansalin.connect.ImportedLanguage().invoke(obj);
                case 20:
                    return resetToBasicAuth((SignInTarget) obj);
                case 21:
                    return new app.lansalin.connect.SyncSelectionRestore().invoke(obj);
                case 22:
                    return formatDate((LocalDate) obj);
                case 23:
                    return formatDate((LocalDate) obj);
                case 24:
                    return rewriteAttribute((n8.i_2) obj);
                case 25:
                    return rewriteCssUrl((n8.i_2) obj);
                case 26:
                    return rewriteSrcsetCandidate((String) obj);
                case 27:
                    return deleteEmailBodies((SQLiteConnection) obj);
                case 28:
                    return loadAccountIdsWithBodies((SQLiteConnection) obj);
                default:
                    return loadMessageCounts((SQLiteConnection) obj);
            }
        } catch (Throwable th) {
            // rethrow throws th itself, so checked exceptions escape invoke unwrapped even though
            // Function1.invoke declares none.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause; it never
     * returns, and the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
