/*
 * Decodes text taken from mail headers: RFC 2047 encoded words, quoted-printable and
 * percent-escaped bytes, and named parameters of a header, including charset-tagged and numbered
 * RFC 2231 sections. extractParameter splits the header on unquoted semicolons through
 * parseParameter and sorts the entries for the wanted name into plain, extended and numbered
 * forms. It then decodes the chosen form with percentDecode or decodeEncodedWords.
 * decodeEncodedWords first runs fixUtf8Mojibake and then replaces each encoded word in place. Both
 * methods pass their result through stripInvisibleChars and trim, and an unknown charset name
 * becomes UTF-8 through charsetForName.
 */
package app.mail.mime;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract class MimeTextUtils {

    // RFC 2047 encoded word: =?charset?B|Q?text?=
    public static final Regex ENCODED_WORD = new Regex("=\\?([^?]+)\\?([BbQq])\\?([^?]*)\\?=");

    /**
     * Any failure, such as an unknown or illegal name, returns UTF-8 instead of throwing, so
     * callers can decode without their own catch.
     */
    public static Charset charsetForName(String name) {
        try {
            return Charset.forName(name);
        } catch (Throwable th) {
            return Charsets.UTF_8;
        }
    }

    // Text made of Latin-1 characters that is really UTF-8 is decoded again; anything else is returned as is.
    public static String fixUtf8Mojibake(String text) {
        // Text that is pure ASCII is returned before any decoder is built. After the first char of
        // 128 or above, any char above 255 shows the text cannot be Latin-1 bytes, so it is kept.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) >= 128) {
                for (int i2 = 0; i2 < text.length(); i2++) {
                    if (text.charAt(i2) > 255) {
                        return text;
                    }
                }
                // REPORT makes invalid UTF-8 throw into the catch. So "Ã©" (bytes C3 A9) becomes
                // "é", while a lone "é" (byte E9, an incomplete sequence) is returned unchanged.
                CharsetDecoder decoder = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
                try {
                    return decoder.decode(ByteBuffer.wrap(text.getBytes(Charsets.ISO_8859_1))).toString();
                } catch (Throwable th) {
                    return text;
                }
            }
        }
        return text;
    }

    public static byte[] decodeQuotedPrintable(String data) {
        // Each input char becomes exactly one byte, so a char above 255 keeps only its low 8 bits.
        ArrayList arrayList = new ArrayList(data.length());
        int i = 0;
        while (i < data.length()) {
            char cCharAt = data.charAt(i);
            if (cCharAt == '=') {
                int i2 = i + 1;
                // The end of the two hex digits is clamped to the data length, so an "=" or "=A"
                // at the very end cannot read past the string.
                int i3 = i + 3;
                if (i3 > data.length()) {
                    i3 = data.length();
                }
                String hex = data.substring(i2, i3);
                // "=3D" adds byte 0x3D and skips 3 chars. "=G1" or a trailing "=" adds a literal
                // "=" (61) and continues at the next char.
                Integer numParseIntOrNull = hex.length() == 2 ? StringsKt.toIntOrNull(hex, 16) : null;
                if (numParseIntOrNull != null) {
                    arrayList.add(Byte.valueOf((byte) numParseIntOrNull.intValue()));
                    i += 3;
                } else {
                    arrayList.add((byte) 61);
                    i = i2;
                }
            } else {
                // In the Q encoding an underscore stands for a space; this method applies that
                // rule to every input.
                if (cCharAt == '_') {
                    cCharAt = ' ';
                }
                arrayList.add(Byte.valueOf((byte) cCharAt));
                i++;
            }
        }
        return CollectionsKt.toByteArray(arrayList);
    }

    public static String decodeEncodedWords(String str) {
        // Null input returns null, and extractParameter checks for that.
        if (str == null) {
            return null;
        }
        String text = fixUtf8Mojibake(str);
        StringBuilder sb = new StringBuilder(text.length());
        // Matches come left to right, and iStart marks the first char after the previous match, so
        // the literal text between matches is copied through.
        Iterator<MatchResult> matches = ENCODED_WORD.findAll(text, 0).iterator();
        int iStart = 0;
        boolean afterEncodedWord = false;
        while (matches.hasNext()) {
            MatchResult match = matches.next();
            String strSubstring = text.substring(iStart, match.getRange().getFirst());
            // Whitespace between two encoded words is dropped.
            boolean onlyWhitespace = afterEncodedWord && strSubstring.length() > 0;
            for (int i = 0; onlyWhitespace && i < strSubstring.length(); i++) {
                char c = strSubstring.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    onlyWhitespace = false;
                }
            }
            // For example, two encoded words for "a" and "b" separated by a space give "ab". Text
            // before the first encoded word, such as "x ", is always kept.
            if (!onlyWhitespace) {
                sb.append(strSubstring);
            }
            afterEncodedWord = true;
            String charsetGroup = match.getGroupValues().get(1);
            Charset charset = charsetForName(StringsKt.substringAfter(charsetGroup, '*', charsetGroup));
            String strToUpperCase = match.getGroupValues().get(2).toUpperCase(Locale.ROOT);
            String strGroup = match.getGroupValues().get(3);
            String decoded;
            try {
                // "B" uses the MIME Base64 decoder. The regex allows only B or Q, so every other
                // word goes through decodeQuotedPrintable.
                byte[] bytes = strToUpperCase.equals("B") ? Base64.getMimeDecoder().decode(strGroup) : decodeQuotedPrintable(strGroup);
                decoded = new String(bytes, charset);
            } catch (Throwable th) {
                // If decoding throws, for example on malformed Base64, the whole encoded word is
                // kept verbatim.
                decoded = match.getValue();
            }
            sb.append(decoded);
            // getLast is inclusive, so one is added to start after the closing "?=".
            iStart = match.getRange().getLast() + 1;
        }
        // Copies the tail after the last match, or the whole text when nothing matched.
        sb.append((CharSequence) text, iStart, text.length());
        String string = sb.toString();
        // Invisible chars are stripped before trimming, so whitespace that sat next to a removed
        // mark at either end is trimmed as well.
        return StringsKt.trim(stripInvisibleChars(string)).toString();
    }

    public static void parseParameter(StringBuilder sb, ArrayList arrayList) {
        // The builder is cleared on every call, including when the segment is dropped, so
        // extractParameter can reuse it for the next segment.
        String string = sb.toString();
        String trimmed = StringsKt.trim(string).toString();
        sb.setLength(0);
        int iIndexOf = StringsKt.indexOf(trimmed, '=', 0, false);
        // A segment with no "=", or one that starts with "=", adds nothing.
        if (iIndexOf <= 0) {
            return;
        }
        String strSubstring = trimmed.substring(0, iIndexOf);
        // Keys are lower-cased with Locale.ROOT, so name matching ignores case and does not depend
        // on the default locale.
        String lowerCase = StringsKt.trim(strSubstring).toString().toLowerCase(Locale.ROOT);
        String strSubstring2 = trimmed.substring(iIndexOf + 1);
        String value = StringsKt.trim(strSubstring2).toString();
        // A quoted value such as "a\"b" loses its outer quotes and becomes a"b. Escaped quotes are
        // restored before escaped backslashes.
        if (value.length() >= 2 && StringsKt.startsWith(value, '\"', false) && StringsKt.endsWith(value, '\"', false)) {
            String strSubstring3 = value.substring(1, value.length() - 1);
            String unescapedQuotes = StringsKt.replace(strSubstring3, "\\\"", "\"", false);
            value = StringsKt.replace(unescapedQuotes, "\\\\", "\\", false);
        }
        arrayList.add(new Pair(lowerCase, value));
    }

    public static String extractParameter(String header, String name) {
        // A null or empty header returns null, as does a header in which the name yields no
        // non-empty value.
        if (header != null && header.length() > 0) {
            String strLowerCase = name.toLowerCase(Locale.ROOT);
            // arrayList collects plain values for the name, treeMap holds numbered sections sorted
            // by index, and value receives the unnumbered extended form.
            ArrayList arrayList = new ArrayList();
            TreeMap treeMap = new TreeMap();
            MapsKt.putAll(treeMap, new Pair[0]);
            ArrayList arrayList2 = new ArrayList();
            StringBuilder sb = new StringBuilder();
            boolean inQuotes = false;
            for (int i = 0; i < header.length(); i++) {
                char cCharAt = header.charAt(i);
                // Inside quotes a backslash is copied together with the next char, so an escaped
                // quote does not flip inQuotes. Quote chars are kept for parseParameter to strip.
                if (cCharAt != '\\' || !inQuotes || i + 1 >= header.length()) {
                    if (cCharAt == '\"') {
                        inQuotes = !inQuotes;
                        sb.append(cCharAt);
                    } else if (cCharAt != ';' || inQuotes) {
                        sb.append(cCharAt);
                    } else {
                        parseParameter(sb, arrayList2);
                    }
                } else {
                    sb.append(cCharAt);
                    sb.append(header.charAt(i + 1));
                    i++;
                }
            }
            // Flushes the last segment, which has no trailing semicolon.
            parseParameter(sb, arrayList2);
            Iterator it = arrayList2.iterator();
            String value = null;
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                String key = (String) pair.getFirst();
                String parameterValue = (String) pair.getSecond();
                // A trailing '*' marks an extended value (charset'language'percent-encoded).
                boolean extended = StringsKt.endsWith(key, "*", false);
                if (extended) {
                    key = StringsKt.dropLast(key, 1);
                }
                // For the name "filename": "filename" goes to the plain list, and "filename*" sets
                // value, with the last one winning. "filename*0" and "filename*1*" go into the
                // TreeMap under 0 and 1.
                if (key.equals(strLowerCase) && !extended) {
                    arrayList.add(parameterValue);
                } else if (key.equals(strLowerCase) && extended) {
                    value = parameterValue;
                } else if (StringsKt.startsWith(key, strLowerCase.concat("*"), false)) {
                    Integer numParseIntOrNull = StringsKt.toIntOrNull(StringsKt.removePrefix(key, strLowerCase.concat("*")));
                    if (numParseIntOrNull != null) {
                        int iIntValue = numParseIntOrNull.intValue();
                        // Only indexes 0 to 63 are kept. A repeated index replaces the earlier
                        // section, and a non-numeric suffix is ignored.
                        if (iIntValue >= 0 && iIntValue < 64) {
                            treeMap.put(numParseIntOrNull, new Pair(parameterValue, Boolean.valueOf(extended)));
                        }
                    }
                }
            }
            // Numbered sections take precedence, then the extended value, then the first plain
            // value.
            if (!treeMap.isEmpty()) {
                // Numbered sections are joined in order; the first extended one may name the charset.
                Charset charset = Charsets.UTF_8;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                Iterator it2 = treeMap.entrySet().iterator();
                boolean first = true;
                while (it2.hasNext()) {
                    Pair pair2 = (Pair) ((Map.Entry) it2.next()).getValue();
                    String section = (String) pair2.getFirst();
                    boolean zBooleanValue = ((Boolean) pair2.getSecond()).booleanValue();
                    // For example, a first section UTF-8''caf%C3%A9 splits into three parts. It
                    // sets the charset to UTF-8 and percent-decodes to "café".
                    if (zBooleanValue && first) {
                        List listSplit = StringsKt.split(section, new char[]{'\''}, false, 3);
                        if (listSplit.size() == 3) {
                            charset = charsetForName((String) listSplit.get(0));
                            section = (String) listSplit.get(2);
                        }
                    }
                    byte[] bArrPercentDecode;
                    if (zBooleanValue) {
                        bArrPercentDecode = percentDecode(section);
                    } else {
                        // Plain sections are turned back into bytes with the charset chosen so
                        // far, so the joined bytes decode with one charset.
                        bArrPercentDecode = section.getBytes(charset);
                    }
                    byteArrayOutputStream.write(bArrPercentDecode, 0, bArrPercentDecode.length);
                    first = false;
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                String joined = new String(byteArray, charset);
                // An empty join becomes null, and the method then returns null without trying the
                // other forms.
                value = joined.length() > 0 ? joined : null;
            } else if (value != null) {
                // An extended value without two apostrophes is tried as encoded-word text.
                // Otherwise the part after the second apostrophe is percent-decoded in the named
                // charset, and the language part is ignored.
                List listSplit2 = StringsKt.split(value, new char[]{'\''}, false, 3);
                if (listSplit2.size() < 3) {
                    String strDecodeEncodedWords = decodeEncodedWords(value);
                    if (strDecodeEncodedWords != null) {
                        value = strDecodeEncodedWords;
                    }
                } else {
                    value = new String(percentDecode((String) listSplit2.get(2)), charsetForName((String) listSplit2.get(0)));
                }
            } else if (!arrayList.isEmpty()) {
                value = decodeEncodedWords((String) CollectionsKt.first(arrayList));
            }
            if (value != null) {
                // The result is stripped, trimmed and capped at 1024 chars, and an empty result
                // falls through to null.
                String string = StringsKt.take(StringsKt.trim(stripInvisibleChars(value)).toString(), 1024);
                if (string.length() > 0) {
                    return string;
                }
            }
        }
        return null;
    }

    public static byte[] percentDecode(String str) {
        // A "%" followed by two hex digits writes one byte. Any other char is written as its UTF-8
        // bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length());
        int i = 0;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            int i2 = i + 3;
            // A "%" with fewer than two chars after it is copied literally.
            if (cCharAt != '%' || i2 > str.length()) {
                byte[] bytes = String.valueOf(cCharAt).getBytes(Charsets.UTF_8);
                byteArrayOutputStream.write(bytes, 0, bytes.length);
                i++;
            } else {
                // "a%20b" yields bytes 61 20 62. "%zz" keeps the "%" and continues with "zz".
                Integer numParseIntOrNull = StringsKt.toIntOrNull(str.substring(i + 1, i2), 16);
                if (numParseIntOrNull != null) {
                    byteArrayOutputStream.write(numParseIntOrNull.intValue());
                    i = i2;
                } else {
                    byte[] bytes2 = String.valueOf(cCharAt).getBytes(Charsets.UTF_8);
                    byteArrayOutputStream.write(bytes2, 0, bytes2.length);
                    i++;
                }
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String stripInvisibleChars(String str) {
        // For example NUL, CR, DEL and U+202E are dropped, while space, tab, line feed and U+00A0
        // stay.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            // Control characters and bidirectional formatting marks are skipped; tab and line feed are kept.
            if (cCharAt >= 0x09 && !(cCharAt >= 0x0B && cCharAt < 0x20) && !(cCharAt >= 0x7F && cCharAt < 0xA0)
                    && !(cCharAt >= 0x202A && cCharAt < 0x202F) && !(cCharAt >= 0x2066 && cCharAt < 0x206A)
                    && cCharAt != 0x200F && cCharAt != 0x200E) {
                sb.append(cCharAt);
            }
        }
        return sb.toString();
    }
}
