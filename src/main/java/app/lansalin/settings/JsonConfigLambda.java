package app.lansalin.settings;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.symevik.android.connector.internal.LinkActivity;

import app.contentline.HtmlEntities;
import app.mail.mime.ImapUtils;
import app.mail.mime.MimeBuilder;

/**
 * Small stateless functions chosen by kind. Each kind expects its own argument type, and a wrong
 * type fails in the cast.
 */
public final class JsonConfigLambda implements e8.c_2 {
    public final int kind;

    public JsonConfigLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                f8.q_2.f(it, "it");
                return it;
            case 1:
                // Negated quarter of the value, truncated toward zero: 10 gives -2, -10 gives 2, 3
                // gives 0.
                return -((Integer) obj).intValue() / 4;
            case 2:
                return -((Integer) obj).intValue() / 4;
            case 3:
                Integer number = (Integer) obj;
                number.intValue();
                return number;
            case 4:
                c9.g_2 json = (c9.g_2) obj;
                f8.q_2.f(json, "$this$Json");
                json.c = true;
                return q7.c0_2.a;
            case 5:
                c9.g_2 json2 = (c9.g_2) obj;
                f8.q_2.f(json2, "$this$Json");
                json2.d = true;
                json2.c = true;
                json2.a = true;
                return q7.c0_2.a;
            case 6:
                l8.b_2 type = (l8.b_2) obj;
                f8.q_2.f(type, "it");
                KSerializer serializer = SerializersKt.c(type);
                // A type with no registered serializer still gets one built for it when the check
                // on it passes; otherwise the result is null.
                if (serializer == null && b9.c1_2.h(type)) {
                    serializer = new kotlinx.serialization.c_2(type);
                }
                return serializer;
            case 7:
                l8.b_2 type2 = (l8.b_2) obj;
                f8.q_2.f(type2, "it");
                KSerializer kSerializer = SerializersKt.c(type2);
                if (kSerializer == null && b9.c1_2.h(type2)) {
                    kSerializer = new kotlinx.serialization.c_2(type2);
                }
                // The same lookup as kind 6. The result is wrapped only when a serializer was
                // found; otherwise null is returned.
                return kSerializer != null ? BuiltinSerializersKt.c(kSerializer) : null;
            case 8:
                // Decodes a matched character reference: hex, named or decimal; unknown ones stay as matched
                n8.i_2 match = (n8.i_2) obj;
                f8.q_2.f(match, "m");
                String entity = (String) ((n8.g_2) match.a()).get(1);
                if (n8.u_2.Z(entity, "#x", false) || n8.u_2.Z(entity, "#X", false)) {
                    // Drops "#x" and parses base 16, so "#x41" gives 65. An unparsable number or a
                    // code point that fromCodePoint rejects keeps the original text.
                    Number hexCode = n8.t_2.P(16, n8.m_2.c0(2, entity));
                    String hexText = hexCode == null ? null : HtmlEntities.fromCodePoint(hexCode.intValue());
                    return hexText == null ? match.c() : hexText;
                }
                if (!n8.u_2.Z(entity, "#", false)) {
                    // Names are looked up exactly as written, so case must match a key in
                    // namedEntities.
                    Integer namedCode = (Integer) ((Map) HtmlEntities.namedEntities).get(entity);
                    String namedText = namedCode != null ? HtmlEntities.fromCodePoint(namedCode.intValue()) : null;
                    return namedText == null ? match.c() : namedText;
                }
                // Drops "#" and parses base 10, so "#65" gives 65.
                Number decimalCode = n8.t_2.Q(n8.m_2.c0(1, entity));
                String decimalText = decimalCode == null ? null : HtmlEntities.fromCodePoint(decimalCode.intValue());
                return decimalText == null ? match.c() : decimalText;
            case 9:
                // True only for null.
                return Boolean.valueOf(obj == null);
            case 10:
                return obj;
            case 11:
                ((Boolean) obj).booleanValue();
                JsonConfigLambda linkCallback = LinkActivity.h;
                return q7.c0_2.a;
            case 12:
                return ImapUtils.formatArgument(obj);
            case 13:
                return ImapUtils.formatArgument(obj);
            case 14:
                if (obj != null) {
                    String text = obj.toString();
                    if (text != null) {
                        return text;
                    }
                }
                // A null argument becomes the literal NIL.
                return "NIL";
            case 15:
                List resp = (List) obj;
                f8.q_2.f(resp, "resp");
                // Items are joined with single spaces, each formatted the same way as a single
                // argument (kind 16).
                return r7.m_2.l0(resp, " ", null, null, new JsonConfigLambda(16), 30);
            case 16:
                return ImapUtils.formatArgument(obj);
            case 17:
                String it4 = (String) obj;
                f8.q_2.f(it4, "it");
                return MimeBuilder.stripLineBreaks(it4);
            case 18:
                String it5 = (String) obj;
                f8.q_2.f(it5, "it");
                return MimeBuilder.stripLineBreaks(it5);
            case 19:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 20:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 21:
                char letter = (Character) obj;
                // Accepts upper and lower case T.
                return Boolean.valueOf(letter == 'T' || letter == 't');
            case 22:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 24:
                char charValue = ((Character) obj).charValue();
                // ':' is the character right after '9', so this accepts exactly '0' to '9'.
                return Boolean.valueOf('0' <= charValue && charValue < ':');
            case 25:
                c9.w_2 part = (c9.w_2) obj;
                f8.q_2.f(part, "$this$addJsonObject");
                // The HTML part is identified as "htmlbody"; the plain text part (kind 26) as
                // "body".
                a.a_2.v0(part, "partId", "htmlbody");
                a.a_2.v0(part, "type", "text/html");
                return q7.c0_2.a;
            case 26:
                c9.w_2 part2 = (c9.w_2) obj;
                f8.q_2.f(part2, "$this$addJsonObject");
                a.a_2.v0(part2, "partId", "body");
                a.a_2.v0(part2, "type", "text/plain");
                return q7.c0_2.a;
            case 27:
                c9.g_2 json3 = (c9.g_2) obj;
                f8.q_2.f(json3, "$this$Json");
                json3.c = true;
                json3.a = true;
                json3.f = true;
                return q7.c0_2.a;
            case 28:
                c9.w_2 jsonObject = (c9.w_2) obj;
                f8.q_2.f(jsonObject, "$this$putJsonObject");
                Boolean bool = Boolean.TRUE;
                // Marks the message as both draft and seen; the default kind sets only seen.
                a.a_2.t0(jsonObject, "$draft", bool);
                a.a_2.t0(jsonObject, "$seen", bool);
                return q7.c0_2.a;
            default:
                a.a_2.t0((c9.w_2) obj, "$seen", Boolean.TRUE);
                return q7.c0_2.a;
        }
    }
}
