package app.mail.codec;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * IMAP mailbox names in modified UTF-7 (RFC 3501 5.1.3), the form CREATE, DELETE and RENAME send
 * them in: printable ASCII stands for itself ('&' as "&-"), every other run of characters is
 * '&', its UTF-16 in base64 with ',' for '/' and no padding, then '-'.
 */
public final class MailboxNameCodec {
    private MailboxNameCodec() {
    }

    public static String encodeModifiedUtf7(String name) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < name.length()) {
            char c = name.charAt(i);
            if (c >= 0x20 && c <= 0x7e) {
                out.append(c == '&' ? "&-" : String.valueOf(c));
                i++;
                continue;
            }
            int end = i;
            while (end < name.length() && (name.charAt(end) < 0x20 || name.charAt(end) > 0x7e)) {
                end++;
            }
            byte[] utf16 = name.substring(i, end).getBytes(StandardCharsets.UTF_16BE);
            out.append('&').append(Base64.getEncoder().withoutPadding().encodeToString(utf16).replace('/', ',')).append('-');
            i = end;
        }
        return out.toString();
    }
}
