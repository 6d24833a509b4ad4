/*
 * Groups many small one-argument functions behind one hg1, with classId picking the body. Most
 * bodies fill a JMAP mail request builder with property lists, keyword flags, sort comparators,
 * result references or body-part selectors, and return Unit. Others read one field from a contact
 * card email or phone, set flags on a JmapFilter, or format recurrence days and JSON map entries.
 * The rest register JSON element serializers or build a Holder4 from a list. Several ids give
 * identical output, such as 3, 4 and 9, and the result-reference trio 5, 7 and 13.
 */
package unnamed;

import app.lansalin.core.jmap.model.JmapCardEmail;
import app.lansalin.core.jmap.model.JmapCardPhone;
import app.lansalin.core.jmap.model.JmapContactCard;
import app.lansalin.core.jmap.model.JmapRecurrenceDay;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;

/** Several function bodies in one class; {@link #classId} selects which one runs. */
public final class ContactFilter implements hg1 {
    /**
     * Fixed at construction. Values 0 through 28 have their own cases, and any other value reaches
     * the default branch, which returns -1.
     */
    public final byte classId;

    public ContactFilter(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object i(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                bm2 JmapBatchBuilder = (bm2) obj;
                // Adds each of the nine property names to the builder in order; ids 0 and 6
                // request the same list.
                Iterator it = ListUtils.listOf("id", "threadId", "subject", "preview", "receivedAt", "from", "to", "hasAttachment", "keywords").iterator();
                while (it.hasNext()) {
                    UiUtils.addJsonString(JmapBatchBuilder, (String) it.next());
                }
                return unit;
            case 1:
                xm2 JmapBatchBuilder2 = (xm2) obj;
                // Sets both $draft and $seen to true; id 11 does the same.
                UiUtils.putBoolean(JmapBatchBuilder2, "$draft", Boolean.TRUE);
                UiUtils.putBoolean(JmapBatchBuilder2, "$seen", Boolean.TRUE);
                return unit;
            case 2:
                UiUtils.addJsonString((bm2) obj, "id");
                return unit;
            case 3:
                xm2 JmapBatchBuilder3 = (xm2) obj;
                // Sorts by receivedAt with isAscending false, so the newest messages come first.
                UiUtils.putString(JmapBatchBuilder3, "property", "receivedAt");
                UiUtils.putBoolean(JmapBatchBuilder3, "isAscending", Boolean.FALSE);
                return unit;
            case 4:
                xm2 JmapBatchBuilder4 = (xm2) obj;
                UiUtils.putString(JmapBatchBuilder4, "property", "receivedAt");
                UiUtils.putBoolean(JmapBatchBuilder4, "isAscending", Boolean.FALSE);
                return unit;
            case 5:
                xm2 JmapBatchBuilder5 = (xm2) obj;
                // Builds a JMAP result reference: the value is taken from the /ids path of the
                // Email/query call whose call id is q0, so that call has to come earlier in the
                // same batch.
                UiUtils.putString(JmapBatchBuilder5, "resultOf", "q0");
                UiUtils.putString(JmapBatchBuilder5, "name", "Email/query");
                UiUtils.putString(JmapBatchBuilder5, "path", "/ids");
                return unit;
            case 6:
                bm2 JmapBatchBuilder6 = (bm2) obj;
                Iterator it2 = ListUtils.listOf("id", "threadId", "subject", "preview", "receivedAt", "from", "to", "hasAttachment", "keywords").iterator();
                while (it2.hasNext()) {
                    UiUtils.addJsonString(JmapBatchBuilder6, (String) it2.next());
                }
                return unit;
            case 7:
                xm2 JmapBatchBuilder7 = (xm2) obj;
                UiUtils.putString(JmapBatchBuilder7, "resultOf", "q0");
                UiUtils.putString(JmapBatchBuilder7, "name", "Email/query");
                UiUtils.putString(JmapBatchBuilder7, "path", "/ids");
                return unit;
            case 8:
                bm2 JmapBatchBuilder8 = (bm2) obj;
                // Unlike ids 0 and 6, this list leaves out to and adds mailboxIds.
                Iterator it3 = ListUtils.listOf("id", "threadId", "subject", "preview", "receivedAt", "from", "hasAttachment", "keywords", "mailboxIds").iterator();
                while (it3.hasNext()) {
                    UiUtils.addJsonString(JmapBatchBuilder8, (String) it3.next());
                }
                return unit;
            case 9:
                xm2 JmapBatchBuilder9 = (xm2) obj;
                UiUtils.putString(JmapBatchBuilder9, "property", "receivedAt");
                UiUtils.putBoolean(JmapBatchBuilder9, "isAscending", Boolean.FALSE);
                return unit;
            case 10:
                xm2 JmapBatchBuilder10 = (xm2) obj;
                // Ids 10 and 12 select a body part by partId and MIME type: plain text here and
                // HTML in the other.
                UiUtils.putString(JmapBatchBuilder10, "partId", "textbody");
                UiUtils.putString(JmapBatchBuilder10, "type", "text/plain");
                return unit;
            case 11:
                xm2 JmapBatchBuilder11 = (xm2) obj;
                UiUtils.putBoolean(JmapBatchBuilder11, "$draft", Boolean.TRUE);
                UiUtils.putBoolean(JmapBatchBuilder11, "$seen", Boolean.TRUE);
                return unit;
            case 12:
                xm2 JmapBatchBuilder12 = (xm2) obj;
                UiUtils.putString(JmapBatchBuilder12, "partId", "htmlbody");
                UiUtils.putString(JmapBatchBuilder12, "type", "text/html");
                return unit;
            case 13:
                xm2 JmapBatchBuilder13 = (xm2) obj;
                UiUtils.putString(JmapBatchBuilder13, "resultOf", "q0");
                UiUtils.putString(JmapBatchBuilder13, "name", "Email/query");
                UiUtils.putString(JmapBatchBuilder13, "path", "/ids");
                return unit;
            case 14:
                JmapCardEmail JmapCard = (JmapCardEmail) obj;
                JmapContactCard.Companion companion = JmapContactCard.Companion;
                JmapCard.getClass();
                // Ids 14 to 16 read the address, merged types and pref of an email entry; ids 17
                // to 19 read the number, merged types and pref of a phone entry.
                return JmapCard.address;
            case 15:
                JmapCardEmail JmapCard2 = (JmapCardEmail) obj;
                JmapContactCard.Companion companion2 = JmapContactCard.Companion;
                JmapCard2.getClass();
                Map map = app.contacts.ContactTypes.typeNames;
                // For emails the contexts are merged with m31.g, while the phone case merges the
                // contexts with the phone's own features.
                return app.contacts.ContactTypes.mergeTypes(JmapCard2.contexts, m31.g);
            case 16:
                JmapCardEmail JmapCard3 = (JmapCardEmail) obj;
                JmapContactCard.Companion companion3 = JmapContactCard.Companion;
                JmapCard3.getClass();
                return JmapCard3.pref;
            case 17:
                JmapCardPhone JmapCard4 = (JmapCardPhone) obj;
                JmapContactCard.Companion companion4 = JmapContactCard.Companion;
                JmapCard4.getClass();
                return JmapCard4.number;
            case 18:
                JmapCardPhone JmapCard5 = (JmapCardPhone) obj;
                JmapContactCard.Companion companion5 = JmapContactCard.Companion;
                JmapCard5.getClass();
                Map map2 = app.contacts.ContactTypes.typeNames;
                return app.contacts.ContactTypes.mergeTypes(JmapCard5.contexts, JmapCard5.features);
            case 19:
                JmapCardPhone JmapCard6 = (JmapCardPhone) obj;
                JmapContactCard.Companion companion6 = JmapContactCard.Companion;
                JmapCard6.getClass();
                return JmapCard6.pref;
            case 20:
                JmapFilter JmapMessage = (JmapFilter) obj;
                JmapMessage.getClass();
                // Turns ignoreUnknownKeys and isLenient on and encodeDefaults off; id 23 applies
                // the same three settings.
                JmapMessage.ignoreUnknownKeys = true;
                JmapMessage.isLenient = true;
                JmapMessage.encodeDefaults = false;
                return unit;
            case 21:
                JmapRecurrenceDay JmapMessage2 = (JmapRecurrenceDay) obj;
                JmapMessage2.getClass();
                Integer num = JmapMessage2.nthOfPeriod;
                String str;
                // A null nthOfPeriod gives an empty prefix, so nthOfPeriod 2 with day "mo" gives
                // "2MO", and null with "fr" gives "FR".
                if (num == null || (str = String.valueOf(num.intValue())) == null) {
                    str = "";
                }
                // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
                String upperCase = JmapMessage2.day.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                return str.concat(upperCase);
            case 22:
                String daysAbbr = (String) obj;
                daysAbbr.getClass();
                String upperCase22 = daysAbbr.toUpperCase(Locale.ROOT);
                upperCase22.getClass();
                return upperCase22;
            case 23:
                JmapFilter JmapMessage3 = (JmapFilter) obj;
                JmapMessage3.getClass();
                JmapMessage3.ignoreUnknownKeys = true;
                JmapMessage3.isLenient = true;
                JmapMessage3.encodeDefaults = false;
                return unit;
            case 24:
                l10 JsonObject = (l10) obj;
                JsonObject.getClass();
                // Registers five JsonElement type names on the l10 argument, each with a
                // SerializerFunction wrapping its own zi2 instance.
                zi2 primitiveElement = new zi2((byte) 24);
                l10.a(JsonObject, "JsonPrimitive", new SerializerFunction(primitiveElement));
                zi2 nullElement = new zi2((byte) 25);
                l10.a(JsonObject, "JsonNull", new SerializerFunction(nullElement));
                zi2 literalElement = new zi2((byte) 26);
                l10.a(JsonObject, "JsonLiteral", new SerializerFunction(literalElement));
                zi2 objectElement = new zi2((byte) 27);
                l10.a(JsonObject, "JsonObject", new SerializerFunction(objectElement));
                zi2 arrayElement = new zi2((byte) 28);
                l10.a(JsonObject, "JsonArray", new SerializerFunction(arrayElement));
                return unit;
            case 25:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Writes the key through appendQuoted, then a colon, then the value's toString.
                JsonStringWriter.appendQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 26:
                EmptyMarker markContents = (EmptyMarker) obj;
                // Ignores its argument and only returns Unit.
                return unit;
            case 27:
                List listOf = (List) obj;
                // Needs at least two Number elements. The first two become the Holder4 arguments,
                // extra elements are ignored, and a shorter list throws IndexOutOfBoundsException.
                return new Holder4(((Number) listOf.get(0)).intValue(), ((Number) listOf.get(1)).intValue());
            case 28:
                ((Integer) obj).getClass();
                // The Integer is only null-checked by getClass; its value never affects the
                // result.
                return l31.g;
            default:
                ((Integer) obj).getClass();
                // Any id not listed returns -1 after the same null check.
                return -1;
        }
    }
}
