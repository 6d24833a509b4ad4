/*
 * Parses raw MIME text with plain string operations: splitting headers from body, unfolding and
 * indexing headers, splitting multipart bodies and decoding base64 and quoted-printable content.
 * collectParts walks a message recursively, returning the first HTML and plain-text bodies and
 * appending attachment descriptions to a list the caller supplies. extractSecurePart instead picks
 * out an S/MIME detached signature with its signed content, or an opaque PKCS#7 payload. Both
 * start from splitHeaderBody and parseHeaders, read content-type parameters through getParameter,
 * and rely on header names being lowercased. Apart from the three public type sets, no state is
 * kept between calls.
 */
package app.mail.mime;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public abstract class MimeParser {

    /**
     * Content types that mark the signature part inside multipart/signed; lookups use the
     * lowercased type, so header case does not matter.
     */
    public static final Set<String> signatureTypes = ArraysKt.toSet(new String[]{
            "application/pkcs7-signature",
            "application/x-pkcs7-signature"
    });

    public static final Set<String> envelopeTypes = ArraysKt.toSet(new String[]{
            "application/pkcs7-mime",
            "application/x-pkcs7-mime"
    });

    /**
     * smime-type values for which extractSecurePart returns null on an envelope type; any other
     * value, or none at all, is read as an opaque payload.
     */
    public static final Set<String> smimeTypes = ArraysKt.toSet(new String[]{
            "enveloped-data",
            "authenveloped-data",
            "compressed-data"
    });

    /**
     * Returns the charset named by the content type's charset parameter, or UTF-8 when the
     * parameter is missing; an unknown or malformed name makes Charset.forName throw, which is
     * caught so UTF-8 is returned instead. For example, a content type of text/plain;
     * charset="iso-8859-1" gives ISO-8859-1.
     */
    public static Charset parseCharset(String contentType) {
        try {
            String charsetParameter = getParameter(contentType, "charset");
            Charset fromParameter = Charset.forName(charsetParameter != null ? charsetParameter : "utf-8");
            Intrinsics.checkNotNullExpressionValue(fromParameter, "forName(...)");
            return fromParameter;
        } catch (Throwable throwable) {
            return Charsets.UTF_8;
        }
    }

    /**
     * Turns a part body into text by its transfer encoding: base64 and quoted-printable bytes are
     * decoded in the given charset, while any other encoding treats each char as holding one byte.
     * Base64 that fails to decode is returned unchanged rather than throwing. The encoding is
     * compared case-sensitively, so callers pass it lowercased.
     */
    public static String decodeText(String raw, String encoding, Charset charset) {
        Object decoded;
        if (encoding.equals("base64")) {
            try {
                Base64.Decoder decoder = Base64.getMimeDecoder();
                StringBuilder builder = new StringBuilder();
                int index = 0;
                int length = raw.length();
                // CR and LF are dropped before decoding so base64 wrapped over many lines decodes
                // as one block.
                while (index < length) {
                    char current = raw.charAt(index);
                    if (current != '\r' && current != '\n') {
                        builder.append(current);
                    }
                    index++;
                }
                byte[] bytes = decoder.decode(builder.toString());
                Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                decoded = new String(bytes, charset);
            } catch (Throwable throwable) {
                decoded = ResultKt.createFailure(throwable);
            }
            return (String) (!(decoded instanceof Result.Failure) ? decoded : raw);
        }
        if (encoding.equals("quoted-printable")) {
            return decodeQuotedPrintable(raw, charset);
        }
        // Text that was read byte-per-char is re-decoded in its declared charset
        if (!Intrinsics.areEqual(charset, Charsets.UTF_8) && !Intrinsics.areEqual(charset, Charsets.US_ASCII) && !Intrinsics.areEqual(charset, Charsets.ISO_8859_1)) {
            byte[] bytes = raw.getBytes(Charsets.ISO_8859_1);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return new String(bytes, charset);
        }
        // For UTF-8, US-ASCII and ISO-8859-1 the raw string is kept unless it holds a char at or
        // above 0x80; then the chars are taken as bytes and re-decoded, so "Ã©" (0xC3 0xA9) read
        // as UTF-8 becomes "é".
        int index = 0;
        while (index < raw.length()) {
            if (raw.charAt(index) >= 0x80) {
                byte[] bytes = raw.getBytes(Charsets.ISO_8859_1);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                return new String(bytes, charset);
            }
            index++;
        }
        return raw;
    }

    /**
     * Decodes a part body to raw bytes for signature or payload use. The encoding is matched
     * case-insensitively; null, or any encoding other than base64 and quoted-printable, yields the
     * body's chars as ISO-8859-1 bytes.
     */
    public static byte[] decodeBytes(String content, String encoding) {
        Intrinsics.checkNotNullParameter(content, "content");
        String lower = encoding != null ? encoding.toLowerCase(Locale.ROOT) : null;
        if (Intrinsics.areEqual(lower, "base64")) {
            Object result;
            try {
                Base64.Decoder decoder = Base64.getMimeDecoder();
                StringBuilder builder = new StringBuilder();
                int index = 0;
                int length = content.length();
                while (index < length) {
                    char current = content.charAt(index);
                    if (current != '\r' && current != '\n') {
                        builder.append(current);
                    }
                    index++;
                }
                result = decoder.decode(builder.toString());
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            // Invalid base64 falls back to the body's Latin-1 bytes, so the caller always gets an
            // array, possibly empty.
            if (!(result instanceof Result.Failure)) {
                return (byte[]) result;
            }
            byte[] bytes = content.getBytes(Charsets.ISO_8859_1);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return bytes;
        }
        if (Intrinsics.areEqual(lower, "quoted-printable")) {
            // Decoding through ISO-8859-1 maps each decoded byte to one char and back again, so
            // the bytes survive the string round trip unchanged.
            String decoded = decodeQuotedPrintable(content, Charsets.ISO_8859_1);
            byte[] bytes = decoded.getBytes(Charsets.ISO_8859_1);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return bytes;
        }
        byte[] bytes = content.getBytes(Charsets.ISO_8859_1);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    /**
     * Collects all decoded bytes first and decodes them in the charset only at the end, so
     * multi-byte sequences spread over several escapes join up: "caf=C3=A9" in UTF-8 gives bytes
     * 63 61 66 C3 A9 and the text "café".
     */
    public static String decodeQuotedPrintable(String input, Charset charset) {
        List<Byte> bytes = new ArrayList<>(input.length());
        int index = 0;
        while (index < input.length()) {
            char current = input.charAt(index);
            // The soft-break test comes first, so "=\r\n" is never read as a hex escape.
            if (current == '=' && (index + 1) < input.length() && ((input.charAt((index + 1)) == '\r' || input.charAt((index + 1)) == '\n'))) {
                // Soft line break: skip "=" and the following CR, LF or CRLF
                int position = index + 1;
                if (position < input.length() && input.charAt(position) == '\r') {
                    index = position + 1;
                } else {
                    index = position;
                }
                if (index < input.length() && input.charAt(index) == '\n') {
                    index++;
                }
            } else if (current == '=' && (index + 2) < input.length()) {
                String hex = input.substring((index + 1), (index + 3));
                Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                Integer section = StringsKt.toIntOrNull(hex, 16);
                if (section != null) {
                    bytes.add((byte) section.intValue());
                    index += 3;
                } else {
                    bytes.add((byte) current);
                    index++;
                }
            } else {
                // The byte cast keeps only the low 8 bits of each char, so input is expected to
                // hold one byte per char.
                bytes.add((byte) current);
                index++;
            }
        }
        return new String(CollectionsKt.toByteArray(bytes), charset);
    }

    /**
     * Finds S/MIME material in a raw message. A multipart/signed body with a boundary and a
     * signature part gives a DETACHED result holding the decoded signature bytes and the exact
     * signed content text. An envelope type whose smime-type is absent or not in smimeTypes gives
     * an OPAQUE result with the decoded body. Every other case, including an empty signature,
     * empty signed content or an empty payload, returns null.
     */
    public static Attachment extractSecurePart(String raw) {
        Pair<String, String> headerBody = splitHeaderBody(raw);
        String headers = headerBody.getFirst();
        String body = headerBody.getSecond();

        LinkedHashMap<String, String> headerMap = parseHeaders(headers);

        String contentType = headerMap.get("content-type");
        if (contentType == null) contentType = "text/plain";

        String mimeType = StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString().toLowerCase(Locale.ROOT);
        String boundary = getParameter(contentType, "boundary");

        if (mimeType.equals("multipart/signed") && boundary != null) {
            List<String> parts = splitParts(body, boundary);
            String signaturePart = null;
            for (int index = 0; index < parts.size(); index++) {
                String part = parts.get(index);

                Pair<String, String> partHeaderBody = splitHeaderBody(part);

                LinkedHashMap<String, String> pHeaderMap = parseHeaders(partHeaderBody.getFirst());

                String ct = pHeaderMap.get("content-type");
                if (ct == null) ct = "text/plain";

                String typeStr = StringsKt.trim(StringsKt.substringBefore(ct, ';', ct)).toString().toLowerCase(Locale.ROOT);

                // Only the first part with a signature type is used, wherever it sits among the
                // parts.
                if (signatureTypes.contains(typeStr)) {
                    signaturePart = part;
                    break;
                }
            }
            if (signaturePart == null) {
                return null;
            }

            // The signed content is located again in the raw body rather than taken from
            // splitParts, because here the line break before the next delimiter must be excluded,
            // while splitParts keeps it.
            String previousBoundary = "--" + boundary;
            int delimiterIndex = StringsKt.indexOf(body, previousBoundary, 0, false);

            int contentStart = -1;
            int contentEnd = -1;

            // The delimiter only counts at the start of a line
            while (delimiterIndex > 0 && body.charAt(delimiterIndex - 1) != '\n') {
                delimiterIndex++;
                delimiterIndex = StringsKt.indexOf(body, previousBoundary, delimiterIndex, false);
            }

            if (delimiterIndex >= 0) {
                // lineEnd walks to the LF ending the first delimiter line, passing over whatever
                // follows the boundary on that line; if no LF follows, no content is found.
                int lineEnd = delimiterIndex + previousBoundary.length();
                while (lineEnd < body.length() && body.charAt(lineEnd) != '\n') {
                    lineEnd++;
                }
                if (lineEnd < body.length()) {
                    // The signed content runs from after the first delimiter line up to the next delimiter
                    contentStart = lineEnd + 1;
                    // Searching from lineEnd can match the delimiter line's own LF when another
                    // delimiter follows at once; that match lies before contentStart, so it is
                    // skipped and the search moves on to a later delimiter.
                    int nextIndex = StringsKt.indexOf(body, "\n" + previousBoundary, lineEnd, false);
                    while (nextIndex >= 0 && nextIndex < contentStart) {
                        nextIndex = StringsKt.indexOf(body, "\n" + previousBoundary, nextIndex + 1, false);
                    }
                    if (nextIndex >= 0) {
                        contentEnd = nextIndex;
                        // Example: "--b\r\nX\r\n--b" sets contentStart at X and contentEnd first
                        // at the LF, then back to the CR, so the content is "X" without the CRLF
                        // before the delimiter.
                        if (contentEnd > contentStart && body.charAt(contentEnd - 1) == '\r') {
                            contentEnd--;
                        }
                    }
                }
            }

            String signersContentStr = (contentStart > 0 && contentEnd > contentStart) ? body.substring(contentStart, contentEnd) : null;
            if (signersContentStr == null) {
                return null;
            }

            Pair<String, String> sPair = splitHeaderBody(signaturePart);
            String sigHeadersStr = sPair.getFirst();
            String sigContentStr = sPair.getSecond();

            LinkedHashMap<String, String> sigHeaderMap = parseHeaders(sigHeadersStr);
            String rCte = sigHeaderMap.get("content-transfer-encoding");
            // The signature's transfer encoding keeps its case here; decodeBytes lowercases it
            // itself.
            String encoding = rCte != null ? StringsKt.trim(StringsKt.substringBefore(rCte, ';', rCte)).toString() : null;

            byte[] signatureBytes = decodeBytes(sigContentStr, encoding);
            if (signatureBytes.length == 0) {
                 signatureBytes = null;
            }
            if (signatureBytes == null) {
                return null;
            }

            return new Attachment(AttachmentMode.DETACHED, signatureBytes, signersContentStr);
        }

        // Reached by every type that is not a usable multipart/signed; only the two pkcs7-mime
        // types go further.
        if (envelopeTypes.contains(mimeType)) {
            String smimeType = getParameter(contentType, "smime-type");
            String localSmimeType = smimeType != null ? smimeType.toLowerCase(Locale.ROOT) : null;
            // contains is false for a null smime-type, so a part without the parameter is still
            // treated as opaque data.
            if (!CollectionsKt.contains(smimeTypes, localSmimeType)) {
                String rCte = headerMap.get("content-transfer-encoding");
                String encoding = rCte != null ? StringsKt.trim(StringsKt.substringBefore(rCte, ';', rCte)).toString() : null;

                byte[] bytes = decodeBytes(body, encoding);
                if (bytes.length == 0) {
                     bytes = null;
                }
                if (bytes != null) {
                    return new Attachment(AttachmentMode.OPAQUE, bytes, null);
                }
            }
        }

        return null;
    }

    /**
     * Looks up one header of the top-level header block by case-insensitive name after unfolding;
     * returns null when absent, and for a repeated header the last occurrence wins because
     * addHeader overwrites earlier entries.
     */
    public static String getHeaderValue(String raw, String name) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        Pair<String, String> headerBody = splitHeaderBody(raw);

        LinkedHashMap<String, String> headers = parseHeaders(headerBody.getFirst());

        String lowerName = name.toLowerCase(Locale.ROOT);
        return headers.get(lowerName);
    }

    public static String getParameter(String header, String name) {
        // Finds the first name=value match anywhere in the header, case-insensitively (flag 66 is
        // CASE_INSENSITIVE combined with UNICODE_CASE). The value stops at a quote or semicolon
        // and is trimmed, so for multipart/signed; boundary="a b"; micalg=sha-256 the boundary is
        // "a b".
        Pattern pattern = Pattern.compile(name + "\\s*=\\s*\"?([^\";]+)\"?", 66);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(header);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        MatchResult match = new kotlin.text.Regex(pattern).find(header, 0);
        if (match == null) {
            return null;
        }
        String value = match.getGroupValues().get(1);
        return value != null ? StringsKt.trim(value).toString() : null;
    }

    /**
     * Unfolds and indexes a header block: lines split on LF or CRLF, blank lines are skipped, a
     * line starting with a space or tab is joined to the previous one by a single space, and each
     * completed header is handed to addHeader. Keys come out lowercased and values trimmed, kept
     * in first-seen order.
     */
    public static LinkedHashMap<String, String> parseHeaders(String input) {
        List<String> lines;
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        StringBuilder buffer = new StringBuilder();
        Pattern pattern = Pattern.compile("\\r?\\n");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

        Intrinsics.checkNotNullParameter(input, "input");
        StringsKt.requireNonNegativeLimit(0);

        // Splits like a regex split with no limit, keeping empty pieces, which the loop below
        // skips.
        java.util.regex.Matcher nativeMatcher = pattern.matcher(input);
        if (!nativeMatcher.find()) {
            lines = CollectionsKt.listOf(input.toString());
        } else {
            ArrayList<String> list = new ArrayList<>(10);
            int lastStart = 0;
            do {
                list.add(input.subSequence(lastStart, nativeMatcher.start()).toString());
                lastStart = nativeMatcher.end();
            } while (nativeMatcher.find());
            list.add(input.subSequence(lastStart, input.length()).toString());
            lines = list;
        }

        for (String line : lines) {
            if (line.length() == 0) {
                continue;
            }

            // Folded header lines continue the previous header
            boolean isContinuation = line.charAt(0) == ' ' || line.charAt(0) == '\t';
            if (isContinuation) {
                // Example: "Subject: Hello" followed by the line "  world" becomes the single
                // entry subject = "Hello world".
                buffer.append(' ').append(StringsKt.trim(line).toString());
            } else {
                // A new header line flushes the buffered one first, so the buffer holds at most
                // one header at a time.
                if (buffer.length() > 0) {
                    addHeader(buffer, headers);
                }
                buffer.append(line);
            }
        }

        // Flushes the last header, which no following line would otherwise trigger.
        if (buffer.length() > 0) {
            addHeader(buffer, headers);
        }

        return headers;
    }

    /**
     * Splits a buffered header at its first colon into a lowercased, trimmed name and a trimmed
     * value and stores it, replacing any earlier value under that name. Text with no colon, or
     * with a colon at position 0, is dropped.
     */
    public static final void addHeader(StringBuilder builder, LinkedHashMap<String, String> map) {
        String current = builder.toString();
        Intrinsics.checkNotNullExpressionValue(current, "toString(...)");

        int colonIndex = StringsKt.indexOf(current, ':', 0, false);
        if (colonIndex > 0) {
            String namePart = current.substring(0, colonIndex);
            Intrinsics.checkNotNullExpressionValue(namePart, "substring(...)");

            String name = StringsKt.trim(namePart).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(name, "toLowerCase(...)");

            String valuePart = current.substring(colonIndex + 1);
            Intrinsics.checkNotNullExpressionValue(valuePart, "substring(...)");

            String value = StringsKt.trim(valuePart).toString();

            map.put(name, value);
        }
        // The buffer is cleared even when nothing was stored, so a malformed line cannot merge
        // into the next header.
        builder.setLength(0);
    }

    /**
     * Splits at the first blank line, which may mix CRLF and LF; the blank line belongs to neither
     * half. Without a blank line the whole input is returned as headers with an empty body.
     */
    public static Pair<String, String> splitHeaderBody(String raw) {
        Pattern pattern = Pattern.compile("\\r?\\n\\r?\\n");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

        Intrinsics.checkNotNullParameter(raw, "input");
        Matcher matcher = pattern.matcher(raw);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

        MatchResult match = new kotlin.text.Regex(pattern).find(raw, 0);
        if (match == null) {
            return new Pair<>(raw, "");
        }

        // Example: "A: 1\r\n\r\nHi" gives a match range of 4 to 7, so the headers are "A: 1" and
        // the body is "Hi".
        String headers = raw.substring(0, match.getRange().getFirst());
        Intrinsics.checkNotNullExpressionValue(headers, "substring(...)");

        String body = raw.substring(match.getRange().getLast() + 1);
        Intrinsics.checkNotNullExpressionValue(body, "substring(...)");

        return new Pair<>(headers, body);
    }

    /**
     * Returns at most 1024 parts. The line break ending the delimiter line is stripped from each
     * part unless a blank line follows it, and the line break before the next delimiter is kept.
     * For example, "--b\r\nA\r\n--b--" gives ["A\r\n"].
     */
    public static ArrayList<String> splitParts(String body, String boundary) {
        String delimiter = "--" + boundary;
        ArrayList<String> parts = new ArrayList<>();
        // The preamble before the first delimiter is not a part.
        int first = StringsKt.indexOf(body, delimiter, 0, false);
        // Without any delimiter, scanning starts at 0 and the whole body becomes one part, unless
        // it begins with "--".
        int index = first < 0 ? 0 : first + delimiter.length();

        while (parts.size() < 1024) {
            // Delimiters are matched anywhere in the text, not only at line starts.
            int nextIndex = StringsKt.indexOf(body, delimiter, index, false);
            int end = (nextIndex < 0) ? body.length() : nextIndex;

            int breakEnd = index;
            if (breakEnd < end && body.charAt(breakEnd) == '\r') {
                breakEnd++;
            }
            if (breakEnd < end && body.charAt(breakEnd) == '\n') {
                breakEnd++;
            }
            // A blank line right after the delimiter means the part has no headers, so it is kept
            if (breakEnd >= end || (body.charAt(breakEnd) != '\r' && body.charAt(breakEnd) != '\n')) {
                index = breakEnd;
            }

            // A part starting with "--" is the closing delimiter's tail
            if (index < end && !StringsKt.startsWith(body, "--", index, false)) {
                String part = body.substring(index, end);
                Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                parts.add(part);
            }

            if (nextIndex < 0) {
                break;
            }

            // The next part starts right after the delimiter text; its line break is handled at
            // the top of the loop.
            index = nextIndex + delimiter.length();
        }

        return parts;
    }

      /**
       * Walks one entity, recursing into multipart children, and returns the HTML and plain text
       * found in it while appending an AttachmentPart for each attachment, inline image, calendar
       * or PGP part to the shared list. partId is the dotted position path, empty for the root;
       * depth counts multipart nesting. Parts of other types, and multipart entities without a
       * boundary, contribute nothing.
       */
      public static final Pair<String, String> collectParts(String raw, String partId, java.util.ArrayList<AttachmentPart> attachments, int depth) {
        Pair<String, String> headerBody = splitHeaderBody(raw);
        String headers = headerBody.getFirst();
        String body = headerBody.getSecond();

        LinkedHashMap<String, String> headerMap = parseHeaders(headers);

        String contentType = headerMap.get("content-type");
        if (contentType == null) contentType = "text/plain";

        String mimeType = StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString().toLowerCase(Locale.ROOT);

        String rCte = headerMap.get("content-transfer-encoding");
        // A missing transfer encoding defaults to "7bit"; lowercasing here lets decodeText's exact
        // comparisons also match "Base64".
        String encoding = rCte != null ? StringsKt.trim(StringsKt.substringBefore(rCte, ';', rCte)).toString().toLowerCase(Locale.ROOT) : "7bit";

        String disposition = headerMap.get("content-disposition");
        if (disposition == null) disposition = "";

        // The disposition's filename takes precedence over the content type's name parameter.
        String filename = MimeTextUtils.extractParameter(disposition, "filename");
        if (filename == null) {
            filename = MimeTextUtils.extractParameter(contentType, "name");
        }

        if (StringsKt.startsWith(mimeType, "multipart/", false)) {
            // At depth 24 a multipart entity and everything below it yield no text and no
            // attachments, which bounds the recursion.
            if (depth >= 24) return new Pair<>(null, null);

            String boundary = getParameter(contentType, "boundary");
            if (boundary == null) return new Pair<>(null, null);

            List<String> parts = splitParts(body, boundary);
            String html = null;
            String plain = null;

            int index = 0;
            for (int i = 0, size = parts.size(); i < size; i++) {
                String part = parts.get(i);
                int num = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                index = num;

                // Children are numbered from 1 on each level, so the second child of the root's
                // first child gets "1.2".
                String childId = partId.length() == 0 ? String.valueOf(num) : partId + "." + num;
                Pair<String, String> childParts = collectParts(part, childId, attachments, depth + 1);

                // The first html and the first plain text found win
                if (html == null) html = childParts.getFirst();
                if (plain == null) plain = childParts.getSecond();
            }
            return new Pair<>(html, plain);
        }

        // A leaf gets id "1" only when it is the root; nested leaves already carry their path.
        if (partId.length() == 0) {
            partId = "1";
        }

        // Content-ID is trimmed and stripped of angle brackets, so "<logo>" becomes "logo"; a
        // blank result counts as no id.
        String rCid = headerMap.get("content-id");
        String cid = null;
        if (rCid != null) {
            String trimmed = StringsKt.trim(rCid).toString();
            if (trimmed != null) {
                cid = StringsKt.trim(trimmed, '<', '>');
            }

            if (cid != null && StringsKt.isBlank(cid)) {
                cid = null;
            }
        }

        // Order decides where a part goes: any non-blank filename, or a disposition mentioning
        // "attachment", makes an attachment even for text/html; otherwise an image with a
        // Content-ID is inline; only then is text considered.
        boolean isAttachment = false;
        if (filename != null && !StringsKt.isBlank(filename)) {
            isAttachment = true;
        } else {
            String dispLower = disposition.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(dispLower, "toLowerCase(...)");
            if (StringsKt.contains(dispLower, "attachment", false)) {
                isAttachment = true;
            }
        }

        boolean isInline = cid != null && StringsKt.startsWith(mimeType, "image/", false);

        if (isAttachment) {
            String name = filename != null ? filename : "attachment";
            // The recorded size is the encoded body's char count, not the decoded byte count.
            attachments.add(new AttachmentPart(body.length(), partId, name, mimeType, encoding, cid));
            return new Pair<>(null, null);
        }

        if (isInline) {
            String name = filename != null ? filename : "image";
            attachments.add(new AttachmentPart(body.length(), partId, name, mimeType, encoding, cid));
            return new Pair<>(null, null);
        }

        // Only exact text/html and text/plain are decoded as body text; other text subtypes fall
        // through to the checks below.
        if (mimeType.equals("text/html")) {
            Charset charset = parseCharset(contentType);
            String text = decodeText(body, encoding, charset);
            return new Pair<>(text, null);
        }

        if (mimeType.equals("text/plain")) {
            Charset charset = parseCharset(contentType);
            String text = decodeText(body, encoding, charset);
            return new Pair<>(null, text);
        }

        // Calendar parts without a filename are named "invite.ics" and get no Content-ID even when
        // one was present.
        if (StringsKt.startsWith(mimeType, "text/calendar", false)) {
            String name = filename != null ? filename : "invite.ics";
            attachments.add(new AttachmentPart(body.length(), partId, name, mimeType, encoding, null));
            return new Pair<>(null, null);
        }

        if (mimeType.equals("application/pgp-encrypted") || mimeType.equals("application/pgp-signature")) {
            // Without a filename the subtype serves as the name, such as "pgp-signature".
            String name = filename != null ? filename : StringsKt.substringAfter(mimeType, '/', mimeType);
            attachments.add(new AttachmentPart(body.length(), partId, name, mimeType, encoding, null));
            return new Pair<>(null, null);
        }

        // Any other leaf type is dropped without a record.
        return new Pair<>(null, null);
    }
}
