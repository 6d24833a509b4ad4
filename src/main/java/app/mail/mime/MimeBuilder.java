/*
 * Builds the full text of an outgoing mail from an OutgoingMessage. buildMessage writes the header
 * lines, then picks one of four body layouts depending on which attachments are inline and which
 * are regular. It uses appendTextPart, appendRelatedParts and appendAttachment for the parts and
 * generateBoundary for distinct multipart boundaries. Addresses, ids, names and MIME types from
 * the message go through stripLineBreaks, and a subject holding any control character is
 * base64-encoded, so these values stay on one header line. Text and attachment parts are base64
 * encoded, and lines end in CRLF.
 */
package app.mail.mime;

import app.lansalin.AppOutlines;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;

import app.sync.HtmlFormat;

public abstract class MimeBuilder {
    /**
     * Holds the 13 characters of the string below in their string order; mapCapacity(13) sizes the
     * set so adding them needs no rehash.
     */
    public static final Set specialChars = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(13));

    static {
        for (int i = 0; i < 13; i++) {
            specialChars.add("()<>[]:;@\\,.\"".charAt(i));
        }
    }

    /**
     * Writes one regular attachment part: headers, a blank line, then the base64 body; the caller
     * writes the boundary line before it. Line breaks, control characters and double quotes are
     * dropped from the name and the type so they cannot end the quoted parameter or the header
     * line. For example, a name of report"1.pdf becomes report1.pdf.
     */
    public static void appendAttachment(StringBuilder builder, OutgoingAttachment a) {
        String name = kotlin.text.StringsKt.replace(stripLineBreaks(a.name), "\"", "", false);
        String nameParam = name;
        String mimeType = kotlin.text.StringsKt.replace(stripLineBreaks(a.mimeType), "\"", "", false);
        
        builder.append(app.util.SharedOutlines.concat("Content-Type: ", mimeType, "; name=\"", nameParam, "\"\r\n"));
        builder.append("Content-Transfer-Encoding: base64\r\n");
        builder.append("Content-Disposition: attachment; filename=\"" + nameParam + "\"\r\n\r\n");
        
        // The MIME encoder breaks its output into 76-character lines joined by CRLF and adds no
        // final line break, hence the CRLF appended after it.
        String b64 = encodeBase64Mime(a.bytes);
        builder.append(b64);
        builder.append("\r\n");
    }

    /**
     * Encodes the text as UTF-8, then base64, declaring charset utf-8. mediaType is written as
     * given; buildMessage passes only text/plain or text/html.
     */
    public static void appendTextPart(StringBuilder builder, String mediaType, String text) {
        builder.append("Content-Type: " + mediaType + "; charset=utf-8\r\n");
        builder.append("Content-Transfer-Encoding: base64\r\n\r\n");
        
        byte[] bs = text.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bs, "getBytes(...)");
        String b64 = encodeBase64Mime(bs);
        builder.append(b64);
        builder.append("\r\n");
    }

    /**
     * Writes a complete multipart/related body: the text part first, then one part per inline
     * attachment in list order, each with a Content-ID that HTML can refer to by cid, then the
     * closing delimiter. The caller writes the multipart/related Content-Type header before
     * calling this.
     */
    public static void appendRelatedParts(StringBuilder builder, String relatedBoundary, String mediaType, String content, ArrayList inline) {
        builder.append("--" + relatedBoundary + "\r\n");
        appendTextPart(builder, mediaType, content);
        
        for (Object obj : inline) {
            OutgoingAttachment a = (OutgoingAttachment) obj;
            String name = kotlin.text.StringsKt.replace(stripLineBreaks(a.name), "\"", "", false);
            String mimeType = kotlin.text.StringsKt.replace(stripLineBreaks(a.mimeType), "\"", "", false);
            // A null contentId becomes empty. Otherwise control characters are removed,
            // surrounding whitespace and angle brackets are trimmed and quotes are removed. For
            // example, " <img1@x> " becomes img1@x, and the header reads Content-ID: <img1@x>.
            String cid = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim((CharSequence) stripLineBreaks(a.contentId == null ? "" : a.contentId)).toString(), '<', '>'), "\"", "", false);
            
            builder.append("--" + relatedBoundary + "\r\n");
            builder.append(AppOutlines.finish(new StringBuilder("Content-Type: "), mimeType, "; name=\"", name, "\"\r\n"));
            builder.append("Content-Transfer-Encoding: base64\r\n");
            builder.append("Content-ID: <" + cid + ">\r\n");
            builder.append("Content-Disposition: inline; filename=\"" + name + "\"\r\n\r\n");
            
            String b64 = encodeBase64Mime(a.bytes);
            builder.append(b64);
            builder.append("\r\n");
        }
        
        // The delimiter with trailing dashes closes the related part; without it a reader cannot
        // tell where the inline parts stop.
        builder.append("--" + relatedBoundary + "--\r\n");
    }

    /**
     * Shared by every base64 part so all of them use the same line-wrapped form.
     */
    public static String encodeBase64Mime(byte[] b) {
        String result = Base64.getMimeEncoder().encodeToString(b);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "encodeToString(...)");
        return result;
    }

    // Non-printable or non-ASCII subjects become a UTF-8 base64 encoded-word.
    public static String encodeSubject(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // One such character encodes the whole subject, not just one word; tab and DEL count
            // too. Café gives UTF-8 bytes 43 61 66 C3 A9 and base64 Q2Fmw6k=. The basic encoder
            // adds no line breaks, so a long subject stays one long encoded word.
            if (c < ' ' || c >= 127) {
                Base64.Encoder encoder = Base64.getEncoder();
                byte[] bs = s.getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bs, "getBytes(...)");
                String b64 = encoder.encodeToString(bs);
                s = HtmlFormat.concat("=?utf-8?B?", b64, "?=");
                return s;
            }
        }
        return s;
    }

    public static String extractAddress(String header) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        int lt = kotlin.text.StringsKt.lastIndexOf(header, '<', kotlin.text.StringsKt.getLastIndex(header), false);
        String addr = header;
        if (lt >= 0) {
            String tmp = header.substring(lt + 1);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tmp, "substring(...)");
            addr = kotlin.text.StringsKt.substringBefore(tmp, '>', tmp);
        }
        return kotlin.text.StringsKt.trim((CharSequence) stripLineBreaks(addr)).toString();
    }

    /**
     * Drops every character below space, which covers CR, LF and tab, and keeps all others,
     * including non-ASCII. For example, a, tab, b, CR, LF gives ab.
     */
    public static String stripLineBreaks(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\r' && c != '\n' && c >= ' ') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Keeps only the letters and digits of the message id, so "<ab.12@x>" gives
     * "----lansalin_mixed_ab12x" for the tag "mixed". Different tags keep the nested boundaries of
     * one message distinct.
     */
    public static String generateBoundary(OutgoingMessage m, String tag) {
        String messageId = m.messageId;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < messageId.length(); i++) {
            char c = messageId.charAt(i);
            if (Character.isLetterOrDigit(c)) sb.append(c);
        }
        String s = sb.toString();
        // Only the first 24 kept characters are used. Two ids that agree in their first 24 letters
        // and digits therefore get the same boundary for a given tag.
        String idSafe = kotlin.text.StringsKt.take(s, 24);
        return HtmlFormat.concat("----lansalin_", tag, "_", idSafe);
    }

    /**
     * Writes the headers in a fixed order: From, To, Cc, Subject, Date, Message-ID, In-Reply-To,
     * References, MIME-Version. To and Cc are left out when their lists are empty, and In-Reply-To
     * and References when they are null.
     */
    public static String buildMessage(OutgoingMessage m) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m, "m");
        
        Instant instant = Instant.ofEpochMilli(m.dateMillis);
        // Formats the send time in UTC in the RFC 1123 form used by Date headers.
        String dateStr = ZonedDateTime.ofInstant(instant, ZoneOffset.UTC)
                .format(DateTimeFormatter.RFC_1123_DATE_TIME);

        StringBuilder header = new StringBuilder();
        String fromStripped = stripLineBreaks(m.from);
        header.append("From: " + fromStripped + "\r\n");

        if (!m.to.isEmpty()) {
            String toStr = kotlin.collections.CollectionsKt.joinToString(m.to, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<String, String>) MimeBuilder::stripLineBreaks);
            header.append("To: " + toStr + "\r\n");
        }

        if (!m.cc.isEmpty()) {
            String ccStr = kotlin.collections.CollectionsKt.joinToString(m.cc, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<String, String>) MimeBuilder::stripLineBreaks);
            header.append("Cc: " + ccStr + "\r\n");
        }

        String subject = m.subject;
        String subjStr = encodeSubject(subject);
        header.append("Subject: " + subjStr + "\r\n");
        header.append("Date: " + dateStr + "\r\n");
        
        // Angle brackets are trimmed and then added back, so an id given with or without them
        // gives the same header. For example, both abc@x and <abc@x> give Message-ID: <abc@x>.
        String messageId = stripLineBreaks(kotlin.text.StringsKt.trim(m.messageId, '<', '>'));
        header.append("Message-ID: <" + messageId + ">\r\n");
        
        // In-Reply-To comes from the text field, trimmed of brackets and wrapped again the same
        // way as the Message-ID.
        String replyTo = m.text;
        if (replyTo != null) {
            String replyStripped = stripLineBreaks(kotlin.text.StringsKt.trim(replyTo, '<', '>'));
            header.append("In-Reply-To: <" + replyStripped + ">\r\n");
        }
        
        String refs = m.references;
        if (refs != null) {
            String refsStripped = stripLineBreaks(refs);
            header.append("References: " + refsStripped + "\r\n");
        }
        
        header.append("MIME-Version: 1.0\r\n");

        // A non-null pgpEntity is appended verbatim after MIME-Version and ends the message. html,
        // body and attachments are then not used, and the entity's own text provides the rest of
        // the message.
        String pgpEntity = m.pgpEntity;
        if (pgpEntity != null) {
            header.append(pgpEntity);
            return header.toString();
        }

        Iterable attachments = m.attachments;
        StringBuilder sb = new StringBuilder();
        
        // HTML wins over the plain body when both are set, and mediaType follows the same choice.
        String htmlSection = m.html;
        String content = htmlSection != null ? htmlSection : m.body;
        String mediaType = htmlSection != null ? "text/html" : "text/plain";

        // Splits the attachments by their inline flag, keeping their original order within each
        // list.
        ArrayList inline = new ArrayList();
        ArrayList regular = new ArrayList();
        for (Object a : attachments) {
            if (((OutgoingAttachment)a).inline) inline.add(a);
            else regular.add(a);
        }

        boolean isInlineEmpty = inline.isEmpty();
        boolean isRegularEmpty = regular.isEmpty();

        // No attachments: a single base64 text part whose Content-Type goes straight into the
        // message header.
        if (isInlineEmpty && isRegularEmpty) {
            sb.append("Content-Type: " + mediaType + "; charset=utf-8\r\n");
            sb.append("Content-Transfer-Encoding: base64\r\n\r\n");
            byte[] bs = content.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bs, "getBytes(...)");
            sb.append(encodeBase64Mime(bs));
        } else if (isInlineEmpty) {
            String mixed = generateBoundary(m, "mixed");
            sb.append("Content-Type: multipart/mixed; boundary=\"" + mixed + "\"\r\n\r\n");
            
            sb.append("--" + mixed + "\r\n");
            appendTextPart(sb, mediaType, content);
            
            for (Object obj : regular) {
                OutgoingAttachment a = (OutgoingAttachment) obj;
                sb.append("--" + mixed + "\r\n");
                appendAttachment(sb, a);
            }
            sb.append("--" + mixed + "--\r\n");
        } else if (regular.isEmpty()) {
            String related = generateBoundary(m, "related");
            sb.append(app.util.SharedOutlines.concat("Content-Type: multipart/related; type=\"", mediaType, "\"; boundary=\"", related, "\"\r\n\r\n"));
            appendRelatedParts(sb, related, mediaType, content, inline);
        } else {
            String mixed = generateBoundary(m, "mixed");
            String related = generateBoundary(m, "related");
            sb.append("Content-Type: multipart/mixed; boundary=\"" + mixed + "\"\r\n\r\n");
            
            sb.append("--" + mixed + "\r\n");
            sb.append(AppOutlines.finish(new StringBuilder("Content-Type: multipart/related; type=\""), mediaType, "\"; boundary=\"", related, "\"\r\n\r\n"));
            appendRelatedParts(sb, related, mediaType, content, inline);
            
            for (Object obj : regular) {
                OutgoingAttachment a = (OutgoingAttachment) obj;
                sb.append("--" + mixed + "\r\n");
                appendAttachment(sb, a);
            }
            sb.append("--" + mixed + "--\r\n");
        }

        // The body's top-level Content-Type lines join the header block directly, so the first
        // blank line in sb ends the message header.
        header.append(sb.toString());
        return header.toString();
    }
}
