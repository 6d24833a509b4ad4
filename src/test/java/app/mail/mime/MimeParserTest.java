/*
 * Checks MimeParser and MimeTextUtils on hand-written raw messages. collectParts should walk
 * nested multiparts and decode each text part with its own charset and transfer encoding. It
 * should return the HTML and plain texts as a pair and add the other parts to the given list as
 * attachments. Encoded words and part charsets that name an unknown charset must fall back to
 * UTF-8.
 */
package app.mail.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;
import org.junit.Test;

public class MimeParserTest {

    @Test
    public void walksPartsWithTheirCharsetsAndAttachments() {
        // The message folds the outer boundary onto a continuation line, puts a preamble before
        // the first boundary, leaves the inner boundary unquoted, and names the attachment through
        // an RFC 2231 filename* value.
        String raw = "From: a@example.org\r\n"
                + "Content-Type: multipart/mixed;\r\n boundary=\"outer\"\r\n\r\n"
                + "preamble\r\n--outer\r\n"
                + "Content-Type: multipart/alternative; boundary=inner\r\n\r\n"
                + "--inner\r\nContent-Type: text/plain; charset=iso-8859-1\r\nContent-Transfer-Encoding: quoted-printable\r\n\r\n"
                + "caf=E9 au=\r\n lait\r\n"
                + "--inner\r\nContent-Type: text/html; charset=utf-8\r\nContent-Transfer-Encoding: base64\r\n\r\n"
                + "PGI+w6k8L2I+\r\n"
                + "--inner--\r\n"
                + "--outer\r\nContent-Type: application/pdf\r\nContent-Disposition: attachment;\r\n filename*=utf-8''r%C3%A9sum%C3%A9.pdf\r\nContent-Transfer-Encoding: base64\r\n\r\n"
                + "JVBERg==\r\n"
                + "--outer--\r\n";
        ArrayList<AttachmentPart> attachments = new ArrayList<>();

        Pair<String, String> texts = MimeParser.collectParts(raw, "", attachments, 0);

        assertEquals("<b>é</b>", texts.getFirst());
        // The quoted-printable soft break "=\r\n" is removed, so "au=" and " lait" join as "au
        // lait", and =E9 read as ISO-8859-1 gives é.
        assertEquals("café au lait\r\n", texts.getSecond());
        // The size 10 is the length of the raw body "JVBERg==\r\n", the part number is "2" because
        // it is the second child of the outer multipart, and the filename is percent-decoded as
        // UTF-8.
        assertEquals(Arrays.asList(new AttachmentPart(10, "2", "résumé.pdf", "application/pdf", "base64", null)), attachments);
    }

    @Test
    public void decodesEncodedWordsAndFallsBackOnUnknownCharsets() {
        // The whitespace between two adjacent encoded words is dropped, while the space before the
        // plain word "ok" is kept.
        assertEquals("étécafé ok", MimeTextUtils.decodeEncodedWords("=?UTF-8?B?w6l0w6k=?= =?ISO-8859-1?Q?caf=E9?= ok"));
        // An encoded word whose charset is unknown is read as UTF-8.
        assertEquals("é", MimeTextUtils.decodeEncodedWords("=?x-unknown?Q?=C3=A9?="));
        // A part whose charset is unknown is read as UTF-8 too.
        assertEquals("é", MimeParser.decodeText("\u00c3\u00a9", "8bit", MimeParser.parseCharset("text/plain; charset=\"x-unknown\"")));
        // A header without the requested parameter yields null rather than an empty string.
        assertNull(MimeParser.getParameter("text/plain", "charset"));
    }
}
