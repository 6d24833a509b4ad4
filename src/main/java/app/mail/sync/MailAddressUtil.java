package app.mail.sync;

import kotlin.jvm.internal.Intrinsics;

public abstract class MailAddressUtil {
    public static final kotlin.text.Regex angleAddressPattern;
    public static final kotlin.text.Regex emailPattern;

    static {
        // Group 1 captures the non-empty text between '<' and '>'.
        angleAddressPattern = new kotlin.text.Regex("<([^<>]+)>");
        emailPattern = new kotlin.text.Regex("[^\\s@,<>\"]+@[^\\s@,<>\"]+\\.[^\\s@,<>\"]+");
    }

    public static String cleanHeaderValue(String value) {
        return kotlin.text.StringsKt.J0(
            kotlin.text.StringsKt.W(
                kotlin.text.StringsKt.W(value, '\r', ' '),
                '\n',
                ' '
            )
        ).toString();
    }

    /**
     * Lines end in CRLF. The Original-Message-ID line appears only for a non-null id.
     */
    public static String buildMdnReport(String reportingUa, String finalRecipient, String originalMessageId) {
        Intrinsics.checkNotNullParameter(finalRecipient, "finalRecipient");
        StringBuilder sb = new StringBuilder("Reporting-UA: ");
        sb.append(cleanHeaderValue(reportingUa));
        sb.append("\r\nFinal-Recipient: rfc822; ");
        sb.append(cleanHeaderValue(finalRecipient));
        sb.append("\r\n");
        if (originalMessageId != null) {
            sb.append("Original-Message-ID: ");
            String inner = kotlin.text.StringsKt.K0(kotlin.text.StringsKt.J0(originalMessageId).toString(), '<', '>');
            sb.append(cleanHeaderValue("<" + inner + ">"));
            sb.append("\r\n");
        }
        sb.append("Disposition: manual-action/MDN-sent-manually; displayed\r\n");
        return sb.toString();
    }

    public static String extractEmailAddress(String header) {
        String raw = header != null ? kotlin.text.StringsKt.J0(kotlin.text.StringsKt.G0(header, ',', header)).toString() : null;
        if (raw == null) raw = "";
        if (raw.length() == 0) return null;

        n8.i_2 match = angleAddressPattern.a(raw);
        if (match != null) {
            String groupVal = (String) ((n8.g_2) match.a()).get(1);
            if (groupVal != null) {
                String inner = kotlin.text.StringsKt.J0(groupVal).toString();
                if (inner != null) raw = inner;
            }
        }
        // Null or empty input gives null. Otherwise the bracketed part, if any, replaces the text,
        // which is returned only if emailPattern accepts it.
        return emailPattern.d(raw) ? raw : null;
    }
}
