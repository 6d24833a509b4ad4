/*
 * Collects many small unrelated one-argument functions in one class and picks the behavior by the
 * integer kind set at construction. The behaviors include Json builder settings, serializer lookup
 * by class, character reference decoding for regex matches, ImapUtils argument formatting, list
 * joining, line-break stripping, single-character tests, and builders for JSON part and keyword
 * objects. Each invoke runs one switch branch and keeps nothing between calls. Kind 15 creates a
 * kind 16 instance per call to format each list element.
 */
package app.lansalin.settings;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.unifiedpush.android.connector.internal.LinkActivity;

import app.contentline.HtmlEntities;
import app.mail.mime.ImapUtils;
import app.mail.mime.MimeBuilder;

public final class JsonConfigLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Cases exist for 0 to 28; any other value, negative or larger, falls to the default, which
     * only puts $seen.
     */
    public final int kind;

    public JsonConfigLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // Throws on a null argument instead of passing it through; otherwise the same
                // string is returned.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it;
            case 1:
                // Negates the int, then divides by four, truncating toward zero: 10 gives -2 and 7
                // gives -1.
                return -((Integer) obj).intValue() / 4;
            case 2:
                return -((Integer) obj).intValue() / 4;
            case 3:
                Integer number = (Integer) obj;
                // Unboxing throws NullPointerException on null; any other value comes back
                // unchanged.
                number.intValue();
                return number;
            case 4:
                kotlinx.serialization.json.JsonBuilder json = (kotlinx.serialization.json.JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "$this$Json");
                // A Json with this setting skips input keys that have no matching property instead
                // of failing.
                json.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            case 5:
                kotlinx.serialization.json.JsonBuilder json2 = (kotlinx.serialization.json.JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json2, "$this$Json");
                // Adds lenient parsing and writes default values on encode, on top of ignoring
                // unknown keys.
                json2.setLenient(true);
                json2.setIgnoreUnknownKeys(true);
                json2.setEncodeDefaults(true);
                return kotlin.Unit.INSTANCE;
            case 6:
                kotlin.reflect.KClass type = (kotlin.reflect.KClass) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "it");
                // Looks up a serializer for the class; none is found for classes without a
                // registered one.
                KSerializer serializer = SerializersKt.serializerOrNull(type);
                // Only interfaces fall back to a PolymorphicSerializer; any other class without a
                // serializer yields null.
                if (serializer == null && kotlinx.serialization.internal.PlatformKt.isInterface(type)) {
                    serializer = new kotlinx.serialization.PolymorphicSerializer(type);
                }
                return serializer;
            case 7:
                kotlin.reflect.KClass type2 = (kotlin.reflect.KClass) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type2, "it");
                KSerializer kSerializer = SerializersKt.serializerOrNull(type2);
                if (kSerializer == null && kotlinx.serialization.internal.PlatformKt.isInterface(type2)) {
                    kSerializer = new kotlinx.serialization.PolymorphicSerializer(type2);
                }
                // Same lookup as kind 6, but a found serializer is wrapped to accept null; a
                // missing one stays null.
                return kSerializer != null ? BuiltinSerializersKt.getNullable(kSerializer) : null;
            case 8:
                // Decodes a matched character reference: hex, named or decimal; unknown ones stay as matched
                kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "m");
                // Group 1 holds the reference without its delimiters, e.g. "#x41", "#65" or a
                // name.
                String entity = match.getGroupValues().get(1);
                // Hex form: "#x41" drops two characters, and "41" parses in base 16 to 65. Text
                // such as "#xZZ" fails to parse, so the whole match is returned.
                if (kotlin.text.StringsKt.startsWith(entity, "#x", false) || kotlin.text.StringsKt.startsWith(entity, "#X", false)) {
                    Number hexCode = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.drop(entity, 2), 16);
                    String hexText = hexCode == null ? null : HtmlEntities.fromCodePoint(hexCode.intValue());
                    return hexText == null ? match.getValue() : hexText;
                }
                if (!kotlin.text.StringsKt.startsWith(entity, "#", false)) {
                    // Named form: a name absent from namedEntities, or one whose code point
                    // fromCodePoint turns into null, leaves the match unchanged.
                    Integer namedCode = (Integer) ((Map) HtmlEntities.namedEntities).get(entity);
                    String namedText = namedCode != null ? HtmlEntities.fromCodePoint(namedCode.intValue()) : null;
                    return namedText == null ? match.getValue() : namedText;
                }
                // Decimal form: "#65" drops the leading # and parses 65. A bare "#" becomes an
                // empty string, fails to parse and keeps the match.
                Number decimalCode = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.drop(entity, 1));
                String decimalText = decimalCode == null ? null : HtmlEntities.fromCodePoint(decimalCode.intValue());
                return decimalText == null ? match.getValue() : decimalText;
            case 9:
                return Boolean.valueOf(obj == null);
            case 10:
                return obj;
            case 11:
                ((Boolean) obj).booleanValue();
                kotlin.jvm.functions.Function1 linkCallback = LinkActivity.Companion.getCallback();
                return kotlin.Unit.INSTANCE;
            case 12:
                return ImapUtils.formatArgument(obj);
            case 13:
                return ImapUtils.formatArgument(obj);
            case 14:
                // A null argument, or a toString returning null, becomes the text NIL.
                if (obj != null) {
                    String text = obj.toString();
                    if (text != null) {
                        return text;
                    }
                }
                return "NIL";
            case 15:
                List resp = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resp, "resp");
                // Joins with single spaces and no prefix or suffix. Limit -1 means no cap, so
                // "..." is never appended. Each element passes through formatArgument via kind 16.
                return kotlin.collections.CollectionsKt.joinToString(resp, " ", "", "", -1, "...", new JsonConfigLambda(16));
            case 16:
                return ImapUtils.formatArgument(obj);
            case 17:
                String it4 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // Kinds 17 and 18 both hand the non-null string to stripLineBreaks.
                return MimeBuilder.stripLineBreaks(it4);
            case 18:
                String it5 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                return MimeBuilder.stripLineBreaks(it5);
            case 19:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 20:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 21:
                // Accepts the separator letter in either case.
                char letter = (Character) obj;
                return Boolean.valueOf(letter == 'T' || letter == 't');
            case 22:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 24:
                char charValue = ((Character) obj).charValue();
                // ':' directly follows '9', so this range covers exactly the digits '0' to '9'.
                return Boolean.valueOf('0' <= charValue && charValue < ':');
            case 25:
                kotlinx.serialization.json.JsonObjectBuilder part = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(part, "$this$addJsonObject");
                // Fills a JSON part object with a fixed partId and a text/html type; kind 26 does
                // the same for a text/plain body.
                kotlinx.serialization.json.JsonElementBuildersKt.put(part, "partId", "htmlbody");
                kotlinx.serialization.json.JsonElementBuildersKt.put(part, "type", "text/html");
                return kotlin.Unit.INSTANCE;
            case 26:
                kotlinx.serialization.json.JsonObjectBuilder part2 = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(part2, "$this$addJsonObject");
                kotlinx.serialization.json.JsonElementBuildersKt.put(part2, "partId", "body");
                kotlinx.serialization.json.JsonElementBuildersKt.put(part2, "type", "text/plain");
                return kotlin.Unit.INSTANCE;
            case 27:
                kotlinx.serialization.json.JsonBuilder json3 = (kotlinx.serialization.json.JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json3, "$this$Json");
                json3.setIgnoreUnknownKeys(true);
                json3.setEncodeDefaults(true);
                // Adds coerceInputValues to ignoring unknown keys and encoding defaults.
                json3.setCoerceInputValues(true);
                return kotlin.Unit.INSTANCE;
            case 28:
                kotlinx.serialization.json.JsonObjectBuilder jsonObject = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonObject, "$this$putJsonObject");
                Boolean bool = Boolean.TRUE;
                // Puts both keywords with the value true; the default branch puts only $seen.
                kotlinx.serialization.json.JsonElementBuildersKt.put(jsonObject, "$draft", bool);
                kotlinx.serialization.json.JsonElementBuildersKt.put(jsonObject, "$seen", bool);
                return kotlin.Unit.INSTANCE;
            default:
                kotlinx.serialization.json.JsonElementBuildersKt.put((kotlinx.serialization.json.JsonObjectBuilder) obj, "$seen", Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
