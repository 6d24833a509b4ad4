/*
 * Parses raw MIME text: a part is split at its first blank line into headers and body, the headers
 * are unfolded into a lower-cased map, Content-Type parameters are read by regex, and base64 or
 * quoted-printable bodies are decoded. parseSmimePart recognises a detached signature in
 * multipart/signed or an opaque pkcs7-mime body and returns MimeData, or null otherwise.
 * collectParts walks a multipart tree recursively, returns the first HTML and plain-text bodies it
 * finds and appends attachment descriptors to a list the caller owns. In the decoding steps, bad
 * base64 and unknown charsets fall back to the raw text or UTF-8 instead of throwing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MimeParser {

    /**
     * Compared against the lower-cased content type of each multipart/signed sub-part.
     */
    public static final Set PKCS7_SIGNATURE_TYPES = ArrayUtil.toSet(new String[]{
            "application/pkcs7-signature", "application/x-pkcs7-signature"});

    public static final Set PKCS7_MIME_TYPES = ArrayUtil.toSet(new String[]{
            "application/pkcs7-mime", "application/x-pkcs7-mime"});

    /**
     * When a pkcs7-mime part's smime-type is one of these, parseSmimePart returns null instead of
     * an OPAQUE result.
     */
    public static final Set SMIME_TYPES = ArrayUtil.toSet(new String[]{
            "enveloped-data", "authenveloped-data", "compressed-data"});

    /**
     * A missing charset parameter means UTF-8, and an unknown or illegal name makes
     * Charset.forName throw, which is caught and also replaced by UTF-8; for example "text/plain;
     * charset=bogus" yields UTF-8.
     */
    public static Charset extractCharset(String contentType) {
        Object result;
        try {
            String charsetName = getParamValue(contentType, "charset");
            result = Charset.forName(charsetName != null ? charsetName : "utf-8");
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Charset fallback = Charsets.UTF_8;
        return (Charset) (result instanceof Failure ? fallback : result);
    }

    /**
     * encoding is compared case-sensitively, so callers pass it lower-cased. Base64 bodies that
     * fail to decode come back unchanged, and any encoding other than base64 or quoted-printable
     * (such as 7bit) is treated as plain text to convert to the charset.
     */
    public static String decodeBody(String body, String encoding, Charset charset) {
        if (encoding.equals("base64")) {
            Object decoded;
            try {
                // Line breaks are stripped first so the decoder sees one continuous run of base64
                // text.
                Base64.Decoder decoder = Base64.getMimeDecoder();
                StringBuilder clean = new StringBuilder();

                int length = body.length();
                for (int i = 0; i < length; i++) {
                    char cAtQuery = body.charAt(i);

                    if (cAtQuery != '\r' && cAtQuery != '\n')
                        clean.append(cAtQuery);
                }

                decoded = new String(decoder.decode(clean.toString()), charset);
            } catch (Throwable e) {
                decoded = new Failure(e);
            }
            return (String) (!(decoded instanceof Failure) ? decoded : body);
        }

        if (encoding.equals("quoted-printable")) return decodeQuotedPrintable(body, charset);

        // For these charsets a body with every character below 128 reads the same either way, so
        // it is returned without a byte round trip.
        if (ObjectEquality.equal(charset, Charsets.UTF_8) || ObjectEquality.equal(charset, Charsets.US_ASCII)
                || ObjectEquality.equal(charset, Charsets.ISO_8859_1)) {
            // pure ASCII text is returned as it is
            int i = 0;
            while (true) {
                if (i >= body.length()) {
                    return body;
                }
                if (body.charAt(i) >= 128) {
                    break;
                }
                i++;
            }
        }
        // ISO-8859-1 turns characters 0–255 back into the same byte values, so text that holds one
        // byte per character gets its original bytes, which are then decoded in the target
        // charset.
        byte[] rawBytes = body.getBytes(Charsets.ISO_8859_1);
        return new String(rawBytes, charset);
    }

    /**
     * A null encoding, or one that is neither base64 nor quoted-printable after lower-casing,
     * returns the body as ISO-8859-1 bytes.
     */
    public static byte[] decodeToBytes(String body, String encoding) {
        String lowerCase = encoding != null ? encoding.toLowerCase(Locale.ROOT) : null;

        if (ObjectEquality.equal(lowerCase, "base64")) {
            Object decoded;
            try {
                Base64.Decoder decoder = Base64.getMimeDecoder();
                StringBuilder clean = new StringBuilder();

                int length = body.length();
                for (int i = 0; i < length; i++) {
                    char cAtQuery = body.charAt(i);

                    if (cAtQuery != '\r' && cAtQuery != '\n')
                        clean.append(cAtQuery);
                }

                decoded = decoder.decode(clean.toString());
            } catch (Throwable e) {
                decoded = new Failure(e);
            }
            byte[] rawBytes = body.getBytes(Charsets.ISO_8859_1);
            // When base64 decoding throws, the raw body bytes are returned instead, so the result
            // is never null.
            return (byte[]) (decoded instanceof Failure ? rawBytes : decoded);
        }
        if (ObjectEquality.equal(lowerCase, "quoted-printable")) {
            // Latin-1 is used in both directions so each decoded byte comes out unchanged,
            // whatever the part's real charset.
            Charset latin1 = Charsets.ISO_8859_1;
            return decodeQuotedPrintable(body, latin1).getBytes(latin1);
        }
        return body.getBytes(Charsets.ISO_8859_1);
    }

    /**
     * Collects bytes and decodes them with the charset at the end. "=" followed by CR or LF is a
     * soft line break and is dropped together with an optional CR and LF, so "a=\r\nb" gives "ab".
     * "=41" becomes byte 0x41.
     */
    public static String decodeQuotedPrintable(String body, Charset charset) {
        ArrayList arr = new ArrayList(body.length());
        int i = 0;
        while (i < body.length()) {
            char cAtQuery = body.charAt(i);
            if (cAtQuery == '=' && i + 1 < body.length()
                    && (body.charAt(i + 1) == '\r' || body.charAt(i + 1) == '\n')) {
                // soft line break
                i++;
                charshift:
                {
                    if (i < body.length() && body.charAt(i) == '\r') {
                        i++;
                    }
                    if (i < body.length() && body.charAt(i) == '\n') {
                        break charshift;
                    }
                    // Here "=" was followed by a lone CR with no LF, so only those two characters
                    // are skipped.
                    continue;
                }
                i++;
            } else {
                // An "=" without two valid hex digits after it, such as "=ZZ" or "=4" at the end,
                // is kept as a literal character.
                if (cAtQuery == '=' && i + 2 < body.length()) {
                    Integer hex = NumberParsing.parseIntWithRadix(16, body.substring(i + 1, i + 3));
                    if (hex != null) {
                        arr.add((byte) hex.intValue());
                        i += 3;
                        continue;
                    }
                }
                // Every other character is stored as its low byte.
                arr.add((byte) cAtQuery);
                i++;
            }
        }
        return new String(ListUtils.toByteArray(arr), charset);
    }

    /**
     * Returns DETACHED with the decoded signature and the signed content text, OPAQUE with the
     * decoded pkcs7 body, or null. A missing Content-Type counts as text/plain, which gives null.
     */
    public static MimeData parseSmimePart(String rawPart) {
        Pair splitResult = splitHeaderBody(rawPart);
        String headerSection = (String) splitResult.first;
        String body = (String) splitResult.second;
        LinkedHashMap headerMap = parseHeaders(headerSection);

        String typeWithParams = (String) headerMap.get("content-type");
        if (typeWithParams == null) typeWithParams = "text/plain";

        String contentTypeBeforeParam = StringUtils.trim(StringUtils.substringBefore(typeWithParams, ';', typeWithParams)).toString();
        Locale locale = Locale.ROOT;
        String contentType = contentTypeBeforeParam.toLowerCase(locale);
        String boundary = getParamValue(typeWithParams, "boundary");

        // multipart/signed without a boundary falls through to the pkcs7-mime check, which cannot
        // match, so null is returned.
        if (contentType.equals("multipart/signed") && boundary != null) {
            ArrayList splitToMultiParts = splitMultipart(body, boundary);

            String signaturePart = null;

            int size = splitToMultiParts.size();
            int i = 0;
            // The first sub-part whose type is a PKCS7 signature is taken and any later ones are
            // ignored.
            while (true) {
                if (i >= size) break;

                Object obj = splitToMultiParts.get(i);
                i++;

                String candidate = (String) obj;
                Pair ctTreePair = splitHeaderBody(candidate);
                LinkedHashMap headerMap1 = parseHeaders((String) ctTreePair.first);

                String typeWithParams1 = (String) headerMap1.get("content-type");
                if (typeWithParams1 == null) typeWithParams1 = "text/plain";

                String contentTypeBeforeParam1 = StringUtils.trim(StringUtils.substringBefore(typeWithParams1, ';', typeWithParams1)).toString();
                String contentType1 = contentTypeBeforeParam1.toLowerCase(Locale.ROOT);
                if (PKCS7_SIGNATURE_TYPES.contains(contentType1)) {
                    signaturePart = candidate;
                    break;
                }
            }
            if (signaturePart != null) {
                // The signed content is found again in the raw body rather than taken from
                // splitMultipart, so its text, headers and line endings come out exactly as they
                // appear between the delimiters.
                String delimiter = "--".concat(boundary);
                int matchStart = StringUtils.indexOf(body, delimiter, 0, false, 6);
                String signedPartContent;
                findSigned:
                while (true) {
                    // A match that is neither at offset 0 nor right after "\n" is skipped by
                    // searching again one character further on.
                    if (matchStart > 0 && body.charAt(matchStart - 1) != '\n') {
                        // a delimiter only counts at the start of a line
                        matchStart = StringUtils.indexOf(body, delimiter, matchStart + 1, false, 4);
                        if (matchStart >= 0) {
                            continue;
                        }
                    } else if (matchStart >= 0) {
                        // The content starts after the newline that ends the opening delimiter
                        // line; if that line has no newline the content is null.
                        int lineEnd = delimiter.length() + matchStart;
                        while (lineEnd < body.length() && body.charAt(lineEnd) != '\n') {
                            lineEnd++;
                        }
                        if (lineEnd < body.length()) {
                            int partContentStart = lineEnd + 1;
                            int matchIndex = StringUtils.indexOf(body, "\n".concat(delimiter), lineEnd, false, 4);
                            // The closing "\n--boundary" must lie after the content start, and a
                            // CR just before it is dropped. For "--b\r\nX\r\n--b--" this gives
                            // content start 5, a match at 7 moved back to 6, and content "X".
                            while (matchIndex >= 0) {
                                if (matchIndex < partContentStart) {
                                    matchIndex = StringUtils.indexOf(body, "\n".concat(delimiter), matchIndex + 1, false, 4);
                                    continue;
                                }
                                if (matchIndex > partContentStart && body.charAt(matchIndex - 1) == '\r') {
                                    matchIndex--;
                                }
                                // Content of length zero yields null and therefore no MimeData.
                                if (matchIndex > partContentStart) {
                                    signedPartContent = body.substring(partContentStart, matchIndex);
                                    break findSigned;
                                }
                                break;
                            }
                        }
                    }
                    signedPartContent = null;
                    break;
                }
                if (signedPartContent != null) {
                    Pair signatureSplit = splitHeaderBody(signaturePart);
                    String signatureHeaders = (String) signatureSplit.first;
                    String signatureBody = (String) signatureSplit.second;
                    String encoding = (String) parseHeaders(signatureHeaders).get("content-transfer-encoding");
                    byte[] bytes = MimeParser.decodeToBytes(signatureBody,
                            encoding != null ? StringUtils.trim(StringUtils.substringBefore(encoding, ';', encoding)).toString() : null);
                    // A signature that decodes to zero bytes is treated as missing.
                    byte[] signature = bytes.length == 0 ? null : bytes;
                    if (signature != null) {
                        return new MimeData(MimeKind.DETACHED, signature, signedPartContent);
                    }
                }
                return null;
            }
            return null;
        }

        if (PKCS7_MIME_TYPES.contains(contentType)) {
            Iterable setOf = SMIME_TYPES;
            String smimeType = MimeParser.getParamValue(typeWithParams, "smime-type");
            if (smimeType != null) {
                smimeType = smimeType.toLowerCase(locale);
            }
            // An absent smime-type or one outside SMIME_TYPES leads to the opaque result, provided
            // the body decodes to at least one byte.
            if (!ListUtils.containsItem(setOf, smimeType)) {
                String encoding2 = (String) headerMap.get("content-transfer-encoding");
                if (encoding2 != null) {
                    encoding2 = StringUtils.trim(StringUtils.substringBefore(encoding2, ';', encoding2)).toString();
                }
                byte[] bytes2 = MimeParser.decodeToBytes(body, encoding2);
                byte[] anon = bytes2.length == 0 ? null : bytes2;
                if (anon != null) {
                    return new MimeData(MimeKind.OPAQUE, anon, null);
                }
            }
        }
        return null;
    }

    /**
     * The name is lower-cased because parseHeaders stores every key lower-cased; a missing header
     * returns null.
     */
    public static String getHeaderValue(String rawPart, String headerName) {
        LinkedHashMap headers = parseHeaders((String) splitHeaderBody(rawPart).first);

        String lowerName = headerName.toLowerCase(Locale.ROOT);
        return (String) headers.get(lowerName);
    }

    /**
     * Matches "name = value" anywhere in contentType, with an optional quote around the value.
     * Flag 66 is Pattern.CASE_INSENSITIVE plus UNICODE_CASE. The value stops at a quote or ";" and
     * is trimmed, so 'multipart/signed; boundary="abc"; x=y' with "boundary" gives "abc".
     */
    public static String getParamValue(String contentType, String paramName) {
        String str = contentType;
        Pattern compile = Pattern.compile(paramName.concat("\\s*=\\s*\"?([^\";]+)\"?"), 66);

        MatchResult matchResult = RegexUtils.findMatch(compile.matcher(str), 0, str);
        if (matchResult == null) {
            return null;
        }
        String valuePart = (String) ((MatchGroups) matchResult.groups()).get(1);
        if (valuePart == null) {
            return null;
        }
        return StringUtils.trim(valuePart).toString();
    }

    /**
     * Splits on LF or CRLF and skips empty lines. A line starting with a space or tab is joined to
     * the previous one with a single space, so "Subject: a\r\n  b" gives subject "a b". Keys are
     * lower-cased, a later duplicate name overwrites an earlier one, and insertion order is kept.
     */
    public static LinkedHashMap parseHeaders(String headerBlock) {
        LinkedHashMap headers = new LinkedHashMap();
        StringBuilder buf = new StringBuilder();
        Pattern lineBreak = Pattern.compile("\\r?\\n");
        StringUtils.checkLimit(0);
        Matcher matcher = lineBreak.matcher(headerBlock);
        List lines;
        // With no line break the whole block is one line.
        if (!matcher.find()) {
            lines = Lists.listOf(headerBlock.toString());
        } else {
            ArrayList found = new ArrayList(10);
            int lastEnd = 0;
            do {
                found.add(headerBlock.subSequence(lastEnd, matcher.start()).toString());
                lastEnd = matcher.end();
            } while (matcher.find());
            found.add(headerBlock.subSequence(lastEnd, headerBlock.length()).toString());
            lines = found;
        }
        for (String rawLine : (List<String>) lines) {
            if (rawLine.length() == 0) continue;
            if (rawLine.charAt(0) == ' ' || rawLine.charAt(0) == '\t') {
                // folded continuation line
                buf.append(' ').append(StringUtils.trim(rawLine).toString());
            } else {
                // A new header line first flushes the header collected so far, so folded lines
                // never join the wrong header.
                if (buf.length() > 0) {
                    MimeParser.addHeader(buf, headers);
                }
                buf.append(rawLine);
            }
        }
        StringBuilder stringBuilder = buf;
        // The last header is still in the buffer after the loop and is flushed here.
        if (stringBuilder.length() > 0) {
            MimeParser.addHeader(buf, headers);

        }
        return headers;

    }

    /**
     * The colon must be past index 0, so a line without a name or without a colon is dropped. The
     * buffer is cleared either way so the next header starts empty.
     */
    public static final void addHeader(StringBuilder buf, LinkedHashMap headers) {
        String line = buf.toString();
        int colon = StringUtils.indexOfChar(line, ':', 0, 6);
        if (colon > 0) {
            String name = StringUtils.trim(line.substring(0, colon)).toString().toLowerCase(Locale.ROOT);
            headers.put(name, StringUtils.trim(line.substring(colon + 1)).toString());
        }
        buf.setLength(0);
    }

    /**
     * Unlike addHeader, keeps the name's case, decodes the value with HeaderParams.decodeValue and
     * keeps duplicates in list order.
     */
    public static final void addHeaderPair(StringBuilder buf, ArrayList headers) {
        String line = buf.toString();
        int colon = StringUtils.indexOfChar(line, ':', 0, 6);
        if (colon > 0) {
            String name = StringUtils.trim(line.substring(0, colon)).toString();
            String value = StringUtils.trim(line.substring(colon + 1)).toString();

            String valueDecoded = HeaderParams.decodeValue(value);
            headers.add(new Pair(name, valueDecoded));
        }
        buf.setLength(0);
    }

    /**
     * The first blank line, with LF or CRLF endings, separates headers from body. With no blank
     * line the whole text is headers and the body is "".
     */
    public static Pair splitHeaderBody(String rawPart) {
        Pattern compile = Pattern.compile("\\r?\\n\\r?\\n");

        Matcher matcher = compile.matcher(rawPart);

        MatchResult sep = RegexUtils.findMatch(matcher, 0, rawPart);
        if (sep == null) {
            return new Pair(rawPart, "");
        }

        String head = rawPart.substring(0, sep.range().start);

        // The body begins one position past the end reported for the separator match.
        String body = rawPart.substring(sep.range().end + 1);

        return new Pair(head, body);
    }

    /**
     * Returns the text between delimiters with leading CR/LF stripped; any trailing line break
     * stays in the part. Text before the first delimiter also counts as a part if it is non-blank
     * and does not start with "--". At most 1024 parts are collected. For "--b\r\nA\r\n--b--\r\n"
     * the result is ["A\r\n"].
     */
    public static ArrayList splitMultipart(String body, String boundary) {
        String delim = "--".concat(boundary);
        ArrayList parts = new ArrayList<>();
        int pos = 0;
        while (parts.size() < 1024) {
            int bStart = StringUtils.indexOf(body, delim, pos, false, 4);

            int end = bStart >= 0 ? bStart : body.length();
            while (pos < end) {
                if (body.charAt(pos) == '\r' || body.charAt(pos) == '\n') {
                    pos++;
                    continue;
                }
                // the "--" after the closing delimiter ends the body
                if (!StringExt.startsWithAt(pos, body, "--", false)) {
                    parts.add(body.substring(pos, end));
                }
                break;
            }
            if (bStart < 0) return parts;
            // The search resumes right after the delimiter, so the rest of the delimiter line
            // becomes the start of the next region.
            pos = delim.length() + bStart;
        }
        return parts;
    }

    /**
     * Returns (html, text) for the part and appends attachment descriptors to attachments. Part
     * ids are 1-based and dotted by depth: from partId "" the sub-parts are "1", "2", and inside
     * "2" they are "2.1", "2.2". Nesting deeper than 24 levels, or a multipart part with no
     * boundary, yields (null, null).
     */
    public static Pair collectParts(
            String rawPart, String partId, ArrayList attachments, int depth) {
        Pair splitResult = splitHeaderBody(rawPart);
        String headerSection = (String) splitResult.first;
        String partBody = (String) splitResult.second;
        LinkedHashMap headerMap = parseHeaders(headerSection);

        String typeWithParams = (String) headerMap.get("content-type");
        if (typeWithParams == null) typeWithParams = "text/plain";

        String typeWithParamsTrimmed = StringUtils.trim(StringUtils.substringBefore(typeWithParams, ';', typeWithParams)).toString();

        Locale currentDefault = Locale.ROOT;
        String partBodyAlias = typeWithParamsTrimmed.toLowerCase(currentDefault);

        String disposition2;
        String transferEncoding = (String) headerMap.get("content-transfer-encoding");
        disposition2 = transferEncoding != null ? StringUtils.trim(StringUtils.substringBefore(transferEncoding, ';', transferEncoding)).toString() : null;
        // A missing Content-Transfer-Encoding defaults to "7bit", which decodeBody handles as
        // plain charset conversion.
        if (disposition2 == null) disposition2 = "7bit";

        String cteResult = disposition2.toLowerCase(currentDefault);

        String disposition = (String) headerMap.get("content-disposition");
        if (disposition == null) disposition = "";
        // The file name comes from Content-Disposition and otherwise from the Content-Type "name"
        // parameter.
        String filenameR = HeaderParams.findParam(disposition, "filename");

        String filename = filenameR;
        if (filename == null) {
            filename = HeaderParams.findParam(typeWithParams, "name");
        }

        if (StringExt.startsWith(partBodyAlias, "multipart/", false)) {
            if (depth >= 24) {
                return new Pair(null, null);
            }
            String boundary = MimeParser.getParamValue(typeWithParams, "boundary");
            if (boundary == null) {
                return new Pair(null, null);
            }
            ArrayList subParts = MimeParser.splitMultipart(partBody, boundary);
            String htmlFound = null;
            String textFound = null;
            int i1 = 0;
            for (Object subPart : (Iterable<?>) subParts) {
                int number = i1 + 1;
                // i1 can only go negative after int overflow, which is reported instead of
                // producing wrong ids.
                if (i1 < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }

                String subPartId2 = partId.length() == 0 ? String.valueOf(number) : "" + partId + '.' + number;
                Pair subResult3 = MimeParser.collectParts((String) subPart, subPartId2, attachments, depth + 1);
                String str2 = (String) subResult3.first;
                String str3 = (String) subResult3.second;
                // Sub-parts are visited depth-first in order, and the first non-null HTML and text
                // found win.
                if (htmlFound == null) htmlFound = str2;
                if (textFound == null) textFound = str3;

                i1 = number;
            }
            return new Pair(htmlFound, textFound);
        }

        // A leaf reached with an empty id, meaning a single-part message, is numbered "1".
        String partIdFinal = partId.length() == 0 ? "1" : partId;
        String partIdStr = (String) headerMap.get("content-id");
        String partIdStr1 = partIdStr != null ? StringUtils.trim(partIdStr).toString() : null;

        // Angle brackets are stripped from the Content-ID, and a blank result counts as no id.
        String cidResult = partIdStr1 != null ? StringUtils.substringBetween(partIdStr1, '<', '>') : null;
        if (cidResult != null && StringUtils.isBlank(cidResult)) cidResult = null;

        boolean isAttachmentDisposition = false;
        // A non-blank file name, or a disposition starting with "attachment", makes the part an
        // attachment whatever its type, so an attached HTML file is never used as the body.
        if (!(filename != null && !StringUtils.isBlank(filename))) {
            String transformedDisposition = disposition.toLowerCase(currentDefault);

            if (StringUtils.startsWith(transformedDisposition, "attachment", false)) {
                isAttachmentDisposition = true;
            }
        } else {
            isAttachmentDisposition = true;
        }

        // Images with a Content-ID are recorded as inline attachments, named "image" when they
        // have no file name.
        boolean isInline = cidResult != null && StringExt.startsWith(partBodyAlias, "image/", false);
        if (isAttachmentDisposition) {
            // The recorded size is the length of the still-encoded body text, not the decoded
            // size.
            attachments.add(new MimePart(partBody.length(), partIdFinal, filename == null ? "attachment" : filename, partBodyAlias, cteResult, cidResult));

            return new Pair(null, null);

        }

        if (isInline) {
            attachments.add(new MimePart(partBody.length(), partIdFinal, filename == null ? "image" : filename, partBodyAlias, cteResult, cidResult));

            return new Pair(null, null);

        }

        // Only an exact text/html or text/plain type, after lower-casing, supplies a body; other
        // text types fall through to the checks below.
        if (partBodyAlias.equals("text/html")) {
            String htmlDecoded = MimeParser.decodeBody(partBody, cteResult, MimeParser.extractCharset(typeWithParams));
            return new Pair(htmlDecoded, null);
        }

        if (partBodyAlias.equals("text/plain")) {
            Charset contentCharset = MimeParser.extractCharset(typeWithParams);
            return new Pair(null, MimeParser.decodeBody(partBody, cteResult, contentCharset));
        }

        // Calendar parts become attachments named "invite.ics" by default, without a Content-ID.
        if (StringExt.startsWith(partBodyAlias, "text/calendar", false)) {
            attachments.add(new MimePart(partBody.length(), partIdFinal, filename == null ? "invite.ics" : filename, partBodyAlias, cteResult, null));

            return new Pair(null, null);

        }

        if (partBodyAlias.equals("application/pgp-encrypted") || partBodyAlias.equals("application/pgp-signature")) {
            // Without a file name the subtype is used, so application/pgp-signature is named
            // "pgp-signature".
            String filenameStr = filename == null ? StringUtils.substringAfterLast(partBodyAlias, '/', partBodyAlias) : filename;
            attachments.add(new MimePart(partBody.length(), partIdFinal, filenameStr, partBodyAlias, cteResult, null));

            return new Pair(null, null);

        }

        // Any other type is neither a body nor an attachment and is dropped.
        return new Pair(null, null);
    }
}
