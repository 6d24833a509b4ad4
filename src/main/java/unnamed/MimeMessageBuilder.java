/*
 * Builds the text of an outgoing email as a MIME message with CRLF line ends. toMimeString writes
 * the headers, then either appends a prepared raw MIME body unchanged or picks one of four body
 * layouts from the attachments. All append helpers write into one shared StringBuilder. Header
 * values pass through stripLineBreaks, and the subject through encodeHeaderWord, before they are
 * joined in. multipartBoundary derives each boundary from the message id, so one message always
 * gets the same boundaries.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class MimeMessageBuilder {
    /**
     * The 13 characters of the string below, boxed as Character and kept in insertion order by the
     * LinkedHashSet.
     */
    public static final Set tokenSpecials;
    static {
        Set specials = new LinkedHashSet(Capacity.initialCapacity(13));
        String chars = "()<>[]:;@\\,.\"";

        for (int charIndex = 0; charIndex < 13; ++charIndex) {
            specials.add(chars.charAt(charIndex));
        }

        tokenSpecials = specials;
    }

    public static String toMimeString(OutgoingMessage message) {
        // The send time in epoch milliseconds is rendered in UTC with the JDK's RFC 1123
        // formatter.
        String formattedDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(message.dateMillis), ZoneOffset.UTC).format(DateTimeFormatter.RFC_1123_DATE_TIME);
        StringBuilder headers = new StringBuilder("From: " + stripLineBreaks(message.from) + "\r\n");
        // To and Cc lines are left out when their lists are empty; each address is rendered by
        // FormatLambda and the results are joined with ", ".
        if (!message.to.isEmpty()) {
            headers.append("To: " + ListUtils.joinToString(message.to, ", ", null, null, new FormatLambda((byte) 21), 30) + "\r\n");
        }

        if (!message.cc.isEmpty()) {
            headers.append("Cc: " + ListUtils.joinToString(message.cc, ", ", null, null, new FormatLambda((byte) 22), 30) + "\r\n");
        }

        headers.append("Subject: " + encodeHeaderWord(message.subject) + "\r\n");
        headers.append("Date: " + formattedDate + "\r\n");
        // The id goes through StringUtils.unwrap with '<' and '>' and is then put inside angle
        // brackets here; In-Reply-To below is built the same way.
        headers.append("Message-ID: <" + stripLineBreaks(StringUtils.unwrap(message.messageId, '<', '>')) + ">\r\n");
        String inReplyTo = message.inReplyTo;
        if (inReplyTo != null) {
            headers.append("In-Reply-To: <" + stripLineBreaks(StringUtils.unwrap(inReplyTo, '<', '>')) + ">\r\n");
        }

        String references = message.references;
        // References is written without unwrapping or added brackets, only with control characters
        // stripped.
        if (references != null) {
            headers.append("References: " + stripLineBreaks(references) + "\r\n");
        }

        headers.append("MIME-Version: 1.0\r\n");
        // A non-null rawMime is appended right after MIME-Version and no other body header is
        // added, so it must carry its own Content-Type line and body.
        String rawMimeBody = message.rawMime;
        if (rawMimeBody != null) {
            headers.append(rawMimeBody);
        } else {
            Iterable attachments = message.attachments;
            StringBuilder body = new StringBuilder();
            // HTML is preferred over plain text. When htmlBody is null, textBody is used and must
            // then be non-null, since its bytes are taken below.
            String bodyText = message.htmlBody;
            String contentType;
            if (bodyText == null) {
                bodyText = message.textBody;
                contentType = "text/plain";
            } else {
                contentType = "text/html";
            }

            // Attachments are split by their inline flag into two lists, each keeping the original
            // order.
            ArrayList inlineParts = new ArrayList<>();
            for (Object part : attachments) {
                if (((MimeAttachment) part).inline) {
                    inlineParts.add(part);
                }
            }

            ArrayList fileParts = new ArrayList<>();
            for (Object part : attachments) {
                if (!((MimeAttachment) part).inline) {
                    fileParts.add(part);
                }
            }

            // Layout by attachment kinds: none gives a single base64 part, only files give
            // multipart/mixed, only inline parts give multipart/related, and both kinds give a
            // mixed body whose first part is the related one.
            if (inlineParts.isEmpty() && fileParts.isEmpty()) {
                body.append("Content-Type: " + contentType + "; charset=utf-8\r\n");
                body.append("Content-Transfer-Encoding: base64\r\n\r\n");
                body.append(base64Body(bodyText.getBytes(TextCharsets.UTF8)));
            } else if (inlineParts.isEmpty()) {
                String boundary = multipartBoundary(message, "mixed");
                body.append("Content-Type: multipart/mixed; boundary=\"" + boundary + "\"\r\n\r\n");
                body.append("--" + boundary + "\r\n");
                appendTextPart(body, contentType, bodyText);
                for (Object part : fileParts) {
                    body.append("--" + boundary + "\r\n");
                    appendAttachment(body, (MimeAttachment) part);
                }

                body.append("--" + boundary + "--\r\n");
            } else if (fileParts.isEmpty()) {
                String boundary = multipartBoundary(message, "related");
                body.append("Content-Type: multipart/related; type=\"" + contentType + "\"; boundary=\"" + boundary + "\"\r\n\r\n");
                appendRelatedParts(body, boundary, contentType, bodyText, inlineParts);
            } else {
                // The different suffixes keep the nested boundary distinct from the outer one even
                // though both come from the same id.
                String mixedBoundary = multipartBoundary(message, "mixed");
                String relatedBoundary = multipartBoundary(message, "related");
                body.append("Content-Type: multipart/mixed; boundary=\"" + mixedBoundary + "\"\r\n\r\n");
                body.append("--" + mixedBoundary + "\r\n");
                // the related part (text plus inline images) is nested as the first part of the mixed one
                body.append("Content-Type: multipart/related; type=\"" + contentType + "\"; boundary=\"" + relatedBoundary + "\"\r\n\r\n");
                // appendRelatedParts writes the related closing delimiter itself, so the file
                // parts that follow sit in the outer mixed body.
                appendRelatedParts(body, relatedBoundary, contentType, bodyText, inlineParts);
                for (Object part : fileParts) {
                    body.append("--" + mixedBoundary + "\r\n");
                    appendAttachment(body, (MimeAttachment) part);
                }

                body.append("--" + mixedBoundary + "--\r\n");
            }

            headers.append(body.toString());
        }

        return headers.toString();
    }

    // RFC 2047 encoded word for any header that is not plain printable ASCII
    public static String encodeHeaderWord(String value) {
        int i = 0;

        // Scans until the first character outside space..tilde; if there is none, the value comes
        // back unchanged. Otherwise the whole value, not just that character, becomes one base64
        // encoded word of its UTF-8 bytes, so "Café" turns into "=?utf-8?B?" plus the base64 of
        // its five bytes plus "?=".
        while (i < value.length()) {
            char c = value.charAt(i);
            if (' ' <= c && c < '\u007f') {
                ++i;
                continue;
            }

            Base64.Encoder encoder = Base64.getEncoder();
            byte[] bytes = value.getBytes(TextCharsets.UTF8);
            value = "=?utf-8?B?" + encoder.encodeToString(bytes) + "?=";
            break;
        }

        return value;
    }

    /**
     * Takes the text between the first '<' and the next '>', or everything after '<' if no '>'
     * follows, or the whole value if there is no '<'. The result is then stripped of control
     * characters and trimmed, so "Ann <ann@host>" gives "ann@host".
     */
    public static String extractAddress(String value) {
        int start = StringUtils.indexOf(value, '<', 0, 6);
        if (start >= 0) {
            start++;
            String rest = value.substring(start);
            value = StringUtils.substringBefore(rest, '>', rest);
        }
        return StringUtils.trim(stripLineBreaks(value)).toString();
    }

    /**
     * Uses the JDK MIME base64 encoder, which breaks its output into lines of at most 76
     * characters.
     */
    public static String base64Body(byte[] data) {
        String encoded = Base64.getMimeEncoder().encodeToString(data);
        return StringExt.replace(encoded, "\n", "\r\n");
    }

    /**
     * Writes one base64 text part: headers, a blank line, the encoded text, and a closing CRLF so
     * the next boundary line starts on its own line.
     */
    public static void appendTextPart(StringBuilder sb, String contentType, String text) {
        sb.append("Content-Type: " + contentType + "; charset=utf-8\r\n");
        sb.append("Content-Transfer-Encoding: base64\r\n");
        sb.append("\r\n");
        byte[] bytes = text.getBytes(TextCharsets.UTF8);
        sb.append(base64Body(bytes));
        sb.append("\r\n");
    }

    /**
     * Quotes are removed from the file name and content type so neither can end the quoted
     * parameter early; the same name fills both name= and filename=.
     */
    public static void appendAttachment(StringBuilder sb, MimeAttachment part) {
        String name = StringExt.replace(stripLineBreaks(part.fileName), "\"", "");
        String ctype = StringExt.replace(stripLineBreaks(part.contentType), "\"", "");
        sb.append("Content-Type: " + ctype + "; name=\"" + name + "\"\r\n");
        sb.append("Content-Transfer-Encoding: base64\r\n");
        sb.append("Content-Disposition: attachment; filename=\"" + name + "\"\r\n");
        sb.append("\r\n");
        sb.append(base64Body(part.data));
        sb.append("\r\n");
    }

    /**
     * Writes a whole multipart/related body: the text part first, then each inline attachment with
     * its Content-ID, then the closing delimiter, so callers must not close this boundary again.
     */
    public static void appendRelatedParts(StringBuilder sb, String boundary, String altType, String altBody, ArrayList inlineParts) {
        sb.append("--" + boundary + "\r\n");
        appendTextPart(sb, altType, altBody);

        for (Object entry : inlineParts) {
            MimeAttachment part = (MimeAttachment) entry;
            String name = StringExt.replace(stripLineBreaks(part.fileName), "\"", "");
            String ctype = StringExt.replace(stripLineBreaks(part.contentType), "\"", "");
            String contentId = part.contentId;
            // A missing contentId becomes "", which yields an empty "Content-ID: <>" line.
            if (contentId == null) {
                contentId = "";
            }
            // The id is stripped of control characters, trimmed, unwrapped of angle brackets and
            // cleared of quotes before it is put back in brackets, so " <img1> " becomes "<img1>".
            String cid = StringExt.replace(StringUtils.unwrap(StringUtils.trim(stripLineBreaks(contentId)).toString(), '<', '>'), "\"", "");
            sb.append("--" + boundary + "\r\n");
            sb.append("Content-Type: " + ctype + "; name=\"" + name + "\"\r\n");
            sb.append("Content-Transfer-Encoding: base64\r\n");
            sb.append("Content-ID: <" + cid + ">\r\n");
            sb.append("Content-Disposition: inline; filename=\"" + name + "\"\r\n");
            sb.append("\r\n");
            sb.append(base64Body(part.data));
            sb.append("\r\n");
        }

        sb.append("--" + boundary + "--\r\n");
    }

    /**
     * Only the letters and digits of messageId are kept, and then StringUtils.truncate is applied
     * with 24. For example, "<ab.12@host>" with "mixed" gives "----lansalin_mixed_ab12host".
     */
    public static String multipartBoundary(OutgoingMessage message, String suffix) {
        String messageId = message.messageId;
        StringBuilder cleanId = new StringBuilder();
        // Character.isLetterOrDigit also accepts non-ASCII letters. An id with no letters or
        // digits leaves nothing after the suffix, as in "----lansalin_mixed_".
        for (int i = 0; i < messageId.length(); i++) {
            char ch = messageId.charAt(i);
            if (Character.isLetterOrDigit(ch)) {
                cleanId.append(ch);
            }
        }
        return "----lansalin_" + suffix + "_" + StringUtils.truncate(24, cleanId.toString());
    }

    // drops CR, LF and other control characters so values cannot inject header lines
    public static String stripLineBreaks(String value) {
        StringBuilder builder = new StringBuilder();
        int i = 0;

        while (i < value.length()) {
            char ch = value.charAt(i);
            // Only characters below space are dropped, so DEL and every non-ASCII character pass
            // through; "a\r\nb" becomes "ab".
            if (ch != '\r' && ch != '\n' && ch >= ' ') {
                builder.append(ch);
            }

            ++i;
        }

        return builder.toString();
    }
}
