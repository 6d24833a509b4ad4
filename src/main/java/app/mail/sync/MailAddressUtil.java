/*
 * Static helpers for mail headers: one flattens a value onto a single line, one builds the text of
 * a disposition notification report, and one pulls a bare address out of an address header. The
 * two patterns are compiled once, when the class loads.
 */
package app.mail.sync;

import kotlin.jvm.internal.Intrinsics;

public abstract class MailAddressUtil {
    public static final kotlin.text.Regex angleAddressPattern;
    public static final kotlin.text.Regex emailPattern;

    static {
        // Captures the text inside the first pair of angle brackets that has no bracket inside it.
        angleAddressPattern = new kotlin.text.Regex("<([^<>]+)>");
        emailPattern = new kotlin.text.Regex("[^\\s@,<>\"]+@[^\\s@,<>\"]+\\.[^\\s@,<>\"]+");
    }

    public static String cleanHeaderValue(String value) {
        // CR and LF each become a space, and then the ends are trimmed, so "a\r\nb" turns into "a
        // b" with two spaces.
        return kotlin.text.StringsKt.trim((CharSequence) 
            kotlin.text.StringsKt.replace(
                kotlin.text.StringsKt.replace(value, '\r', ' ', false),
                '\n',
                ' ',
                false
            )
        ).toString();
    }

    public static String buildMdnReport(String reportingUa, String finalRecipient, String originalMessageId) {
        Intrinsics.checkNotNullParameter(finalRecipient, "finalRecipient");
        StringBuilder sb = new StringBuilder("Reporting-UA: ");
        sb.append(cleanHeaderValue(reportingUa));
        sb.append("\r\nFinal-Recipient: rfc822; ");
        sb.append(cleanHeaderValue(finalRecipient));
        sb.append("\r\n");
        if (originalMessageId != null) {
            sb.append("Original-Message-ID: ");
            // Whitespace is trimmed first, then any leading or trailing angle brackets, before the
            // id is wrapped again; "<<id@x>>" and "id@x" both yield "<id@x>".
            String inner = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.trim((CharSequence) originalMessageId).toString(), '<', '>');
            sb.append(cleanHeaderValue("<" + inner + ">"));
            sb.append("\r\n");
        }
        sb.append("Disposition: manual-action/MDN-sent-manually; displayed\r\n");
        return sb.toString();
    }

    public static String extractEmailAddress(String header) {
        String raw = header != null ? kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringBefore(header, ',', header)).toString() : null;
        if (raw == null) raw = "";
        if (raw.length() == 0) return null;

        kotlin.text.MatchResult match = angleAddressPattern.find(raw, 0);
        if (match != null) {
            String groupVal = (String) match.getGroupValues().get(1);
            if (groupVal != null) {
                String inner = kotlin.text.StringsKt.trim((CharSequence) groupVal).toString();
                if (inner != null) raw = inner;
            }
        }
        // Without angle brackets the whole trimmed text must be an address, so "a@x", which has no
        // dot after the @, returns null.
        return emailPattern.matches(raw) ? raw : null;
    }
}
